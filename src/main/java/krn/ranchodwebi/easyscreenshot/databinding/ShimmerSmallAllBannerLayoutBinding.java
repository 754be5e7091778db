/*
 * Binds the R.layout.shimmer_small_all_banner_layout tree, whose root is a ConstraintLayout, to
 * three fields: a FrameLayout container, a RelativeLayout, and a ShimmerFrameLayout from the
 * Facebook shimmer library. inflate builds the tree, and bind resolves the children by id in a
 * fixed order. It stops at the first child it does not find and throws a NullPointerException that
 * names it.
 */
package krn.ranchodwebi.easyscreenshot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import krn.ranchodwebi.easyscreenshot.R;

/**
 * Fields are final and set once by the private constructor, which bind calls only after all three
 * lookups succeed.
 */
public final class ShimmerSmallAllBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final RelativeLayout adsLay;

  @NonNull
  public final ShimmerFrameLayout shimmerEffect;

  private ShimmerSmallAllBannerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull RelativeLayout adsLay,
      @NonNull ShimmerFrameLayout shimmerEffect) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.adsLay = adsLay;
    this.shimmerEffect = shimmerEffect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerSmallAllBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerSmallAllBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root for bind; attachToParent true then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.shimmer_small_all_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerSmallAllBannerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches below rootView for each id, so the views may sit at any depth
    // under the root; a null ad_view_container ends the checks before ads_lay is tried.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.ads_lay;
      RelativeLayout adsLay = ViewBindings.findChildViewById(rootView, id);
      if (adsLay == null) {
        break missingId;
      }

      id = R.id.shimmerEffect;
      ShimmerFrameLayout shimmerEffect = ViewBindings.findChildViewById(rootView, id);
      if (shimmerEffect == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException.
      return new ShimmerSmallAllBannerLayoutBinding((ConstraintLayout) rootView, adViewContainer,
          adsLay, shimmerEffect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
