/*
 * Inflates or wraps the ranchdwbi_flash_view layout, whose RelativeLayout root must contain an
 * ImageView with id flash. Both inflate overloads hand the view to bind, which throws
 * NullPointerException naming that id if it is absent, so every instance holds both views.
 */
package krn.ranchodwebi.easyscreenshot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import krn.ranchodwebi.easyscreenshot.R;

public final class RanchdwbiFlashViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView flash;

  private RanchdwbiFlashViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView flash) {
    this.rootView = rootView;
    this.flash = flash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RanchdwbiFlashViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RanchdwbiFlashViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params. attachToParent set to true needs a non-null
    // parent for the addView that follows.
    View root = inflater.inflate(R.layout.ranchdwbi_flash_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RanchdwbiFlashViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flash;
      ImageView flash = ViewBindings.findChildViewById(rootView, id);
      if (flash == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; any other class throws
      // ClassCastException.
      return new RanchdwbiFlashViewBinding((RelativeLayout) rootView, flash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
