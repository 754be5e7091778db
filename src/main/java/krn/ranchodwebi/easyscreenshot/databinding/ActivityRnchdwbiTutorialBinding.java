/*
 * Gives typed access to the root of R.layout.activity_rnchdwbi_tutorial and to its included
 * native-ad block. inflate passes the new tree to bind, which requires only the id mainNative
 * under the root.
 */
package krn.ranchodwebi.easyscreenshot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import krn.ranchodwebi.easyscreenshot.R;

/**
 * Binds R.layout.activity_rnchdwbi_tutorial. Only the included native-ad block is bound; the
 * tutorial screen finds its other views with findViewById.
 */
public final class ActivityRnchdwbiTutorialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MainSmallNativeBinding mainNative;

  /**
   * Private, so instances are made only through bind, which has checked every reference first.
   */
  private ActivityRnchdwbiTutorialBinding(@NonNull RelativeLayout rootView,
      @NonNull MainSmallNativeBinding mainNative) {
    this.rootView = rootView;
    this.mainNative = mainNative;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRnchdwbiTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRnchdwbiTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the root's layout params. Attaching with a
    // null parent throws.
    View root = inflater.inflate(R.layout.activity_rnchdwbi_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRnchdwbiTutorialBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup, so after a break it names the view that was missing.
    missingId: {
      id = R.id.mainNative;
      View mainNative = ViewBindings.findChildViewById(rootView, id);
      if (mainNative == null) {
        break missingId;
      }
      // This fails with its own NullPointerException when a view inside the included block is
      // absent.
      MainSmallNativeBinding binding_mainNative = MainSmallNativeBinding.bind(mainNative);

      // The layout root must be a RelativeLayout or this cast throws ClassCastException.
      return new ActivityRnchdwbiTutorialBinding((RelativeLayout) rootView, binding_mainNative);
    }
    // Reached only through the break, and the message names the resource, for example
    // krn.ranchodwebi.easyscreenshot:id/mainNative.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
