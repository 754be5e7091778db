/*
 * Gives typed access to the views of R.layout.activity_rnchdwbi_language. inflate builds the view
 * tree without attaching it and attaches it by hand when asked. It then passes the tree to bind,
 * which checks each required id under the root, wraps the included block in a
 * MainSmallNativeBinding and builds the instance. A missing id makes bind throw a
 * NullPointerException that names the resource.
 */
package krn.ranchodwebi.easyscreenshot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import krn.ranchodwebi.easyscreenshot.R;

/**
 * Binds R.layout.activity_rnchdwbi_language; views are looked up in the order below, and only the
 * first absent one is reported.
 */
public final class ActivityRnchdwbiLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDone;

  /**
   * A nested binding rather than a raw view, so its inner views are reached as
   * mainNative.constraintAds and so on.
   */
  @NonNull
  public final MainSmallNativeBinding mainNative;

  @NonNull
  public final RecyclerView rvLan;

  private ActivityRnchdwbiLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivDone,
      @NonNull MainSmallNativeBinding mainNative, @NonNull RecyclerView rvLan) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDone = ivDone;
    this.mainNative = mainNative;
    this.rvLan = rvLan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRnchdwbiLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params written on the root in XML are not built.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRnchdwbiLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still builds the root's layout params for that parent. When
    // attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_rnchdwbi_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRnchdwbiLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before it checks, so a break leaves id set to the missing view.
    // The code after the block runs only after a break.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDone;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.mainNative;
      View mainNative = ViewBindings.findChildViewById(rootView, id);
      if (mainNative == null) {
        break missingId;
      }
      // MainSmallNativeBinding.bind throws for a view missing inside the block before rvLan is
      // checked.
      MainSmallNativeBinding binding_mainNative = MainSmallNativeBinding.bind(mainNative);

      id = R.id.rvLan;
      RecyclerView rvLan = ViewBindings.findChildViewById(rootView, id);
      if (rvLan == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout or this cast throws ClassCastException.
      return new ActivityRnchdwbiLanguageBinding((RelativeLayout) rootView, ivBack, ivDone,
          binding_mainNative, rvLan);
    }
    // getResourceName gives the full form, for example krn.ranchodwebi.easyscreenshot:id/rvLan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
