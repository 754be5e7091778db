/*
 * Gives typed access to R.layout.main_small_native: a ConstraintLayout, a ShimmerFrameLayout and
 * the nested binding of the included native_ad_frame. bind looks up constraintAds, then
 * nativeView1, and binds nativeView1 in turn before shimmerEffect is checked. Any absent id ends
 * bind with a NullPointerException that names it.
 */
package krn.ranchodwebi.easyscreenshot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import krn.ranchodwebi.easyscreenshot.R;

/**
 * Binds R.layout.main_small_native, the small native-ad block included as mainNative by the main,
 * language and tutorial screens. Views are looked up in the order below, and only the first
 * absent one is reported.
 */
public final class MainSmallNativeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id under the root, so it can sit at any depth in the layout.
   */
  @NonNull
  public final ConstraintLayout constraintAds;

  /**
   * Binding of the included native_ad_frame (id nativeView1) holding flNativeAds.
   */
  @NonNull
  public final NativeAdFrameBinding nativeView1;

  /**
   * Typed as the shimmer library's layout, so the caller can use its methods directly.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerEffect;

  private MainSmallNativeBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintAds, @NonNull NativeAdFrameBinding nativeView1,
      @NonNull ShimmerFrameLayout shimmerEffect) {
    this.rootView = rootView;
    this.constraintAds = constraintAds;
    this.nativeView1 = nativeView1;
    this.shimmerEffect = shimmerEffect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainSmallNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSmallNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout params are built for parent even when it is not attached. Attaching with a
    // null parent throws.
    View root = inflater.inflate(R.layout.main_small_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSmallNativeBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id first, so a break reports exactly that view.
    missingId: {
      id = R.id.constraintAds;
      ConstraintLayout constraintAds = ViewBindings.findChildViewById(rootView, id);
      if (constraintAds == null) {
        break missingId;
      }

      id = R.id.nativeView1;
      View nativeView1 = ViewBindings.findChildViewById(rootView, id);
      if (nativeView1 == null) {
        break missingId;
      }
      // NativeAdFrameBinding looks up flNativeAds among the children of this included root and
      // throws if it is absent.
      NativeAdFrameBinding binding_nativeView1 = NativeAdFrameBinding.bind(nativeView1);

      id = R.id.shimmerEffect;
      ShimmerFrameLayout shimmerEffect = ViewBindings.findChildViewById(rootView, id);
      if (shimmerEffect == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout or this cast throws ClassCastException.
      return new MainSmallNativeBinding((RelativeLayout) rootView, constraintAds,
          binding_nativeView1, shimmerEffect);
    }
    // Reached only through a break. getResourceName returns a name such as
    // krn.ranchodwebi.easyscreenshot:id/shimmerEffect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
