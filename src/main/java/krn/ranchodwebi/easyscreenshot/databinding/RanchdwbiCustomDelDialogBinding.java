/*
 * Inflates or wraps the ranchdwbi_custom_del_dialog layout and exposes two ImageViews, two
 * TextViews and the root as fields. Both inflate overloads end in bind, which resolves four
 * children by id and throws on the first one missing. deleteDialogParent is not looked up: bind
 * sets it to the root itself, so it and getRoot() are the same LinearLayout.
 */
package krn.ranchodwebi.easyscreenshot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import krn.ranchodwebi.easyscreenshot.R;

public final class RanchdwbiCustomDelDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView canclepopshot;

  @NonNull
  public final LinearLayout deleteDialogParent;

  @NonNull
  public final ImageView delpopshot;

  @NonNull
  public final TextView tvcanclepopshot;

  @NonNull
  public final TextView tvdelpopshot;

  /**
   * Private; only bind builds instances, after it has confirmed that each lookup is non-null.
   */
  private RanchdwbiCustomDelDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView canclepopshot, @NonNull LinearLayout deleteDialogParent,
      @NonNull ImageView delpopshot, @NonNull TextView tvcanclepopshot,
      @NonNull TextView tvdelpopshot) {
    this.rootView = rootView;
    this.canclepopshot = canclepopshot;
    this.deleteDialogParent = deleteDialogParent;
    this.delpopshot = delpopshot;
    this.tvcanclepopshot = tvcanclepopshot;
    this.tvdelpopshot = tvdelpopshot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RanchdwbiCustomDelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RanchdwbiCustomDelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. The attach step that follows needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ranchdwbi_custom_del_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RanchdwbiCustomDelDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order canclepopshot, delpopshot, tvcanclepopshot, tvdelpopshot. The first
    // null breaks out with id still holding its value.
    missingId: {
      id = R.id.canclepopshot;
      ImageView canclepopshot = ViewBindings.findChildViewById(rootView, id);
      if (canclepopshot == null) {
        break missingId;
      }

      // Cast rather than searched for, because findChildViewById never matches the root's own id.
      // A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout deleteDialogParent = (LinearLayout) rootView;

      id = R.id.delpopshot;
      ImageView delpopshot = ViewBindings.findChildViewById(rootView, id);
      if (delpopshot == null) {
        break missingId;
      }

      id = R.id.tvcanclepopshot;
      TextView tvcanclepopshot = ViewBindings.findChildViewById(rootView, id);
      if (tvcanclepopshot == null) {
        break missingId;
      }

      id = R.id.tvdelpopshot;
      TextView tvdelpopshot = ViewBindings.findChildViewById(rootView, id);
      if (tvdelpopshot == null) {
        break missingId;
      }

      return new RanchdwbiCustomDelDialogBinding((LinearLayout) rootView, canclepopshot,
          deleteDialogParent, delpopshot, tvcanclepopshot, tvdelpopshot);
    }
    // Converts the failing id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
