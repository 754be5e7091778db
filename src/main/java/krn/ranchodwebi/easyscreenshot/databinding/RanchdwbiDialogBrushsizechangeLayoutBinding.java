/*
 * Inflates or wraps the ranchdwbi_dialog_brushsizechange_layout layout and exposes an ImageView, a
 * SeekBar, an RNCHDWBI_FontTShot and the root as fields. Both inflate overloads end in bind, which
 * resolves the three children by id and throws NullPointerException naming the first one missing.
 * brushSizeDialogParent is the root itself rather than a looked-up child, so it and getRoot() are
 * the same object.
 */
package krn.ranchodwebi.easyscreenshot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import krn.ranchodwebi.easyscreenshot.R;
import krn.ranchodwebi.easyscreenshot.RNCHDWBI_FontTShot;

public final class RanchdwbiDialogBrushsizechangeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout brushSizeDialogParent;

  @NonNull
  public final ImageView fontokshot;

  @NonNull
  public final SeekBar seekbarSize;

  /**
   * The view under tvCurrentSize in the layout must be an RNCHDWBI_FontTShot or a subclass;
   * otherwise bind fails with ClassCastException.
   */
  @NonNull
  public final RNCHDWBI_FontTShot tvCurrentSize;

  private RanchdwbiDialogBrushsizechangeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout brushSizeDialogParent, @NonNull ImageView fontokshot,
      @NonNull SeekBar seekbarSize, @NonNull RNCHDWBI_FontTShot tvCurrentSize) {
    this.rootView = rootView;
    this.brushSizeDialogParent = brushSizeDialogParent;
    this.fontokshot = fontokshot;
    this.seekbarSize = seekbarSize;
    this.tvCurrentSize = tvCurrentSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RanchdwbiDialogBrushsizechangeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RanchdwbiDialogBrushsizechangeLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. The attach step that follows needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ranchdwbi_dialog_brushsizechange_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RanchdwbiDialogBrushsizechangeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by casting the root before any lookup. A root that is not a LinearLayout therefore
      // throws ClassCastException before any missing-id check runs. id is still unassigned at this
      // point, which compiles because no break can occur before the first assignment.
      LinearLayout brushSizeDialogParent = (LinearLayout) rootView;

      id = R.id.fontokshot;
      ImageView fontokshot = ViewBindings.findChildViewById(rootView, id);
      if (fontokshot == null) {
        break missingId;
      }

      id = R.id.seekbarSize;
      SeekBar seekbarSize = ViewBindings.findChildViewById(rootView, id);
      if (seekbarSize == null) {
        break missingId;
      }

      id = R.id.tvCurrentSize;
      RNCHDWBI_FontTShot tvCurrentSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSize == null) {
        break missingId;
      }

      return new RanchdwbiDialogBrushsizechangeLayoutBinding((LinearLayout) rootView,
          brushSizeDialogParent, fontokshot, seekbarSize, tvCurrentSize);
    }
    // Converts the failing id to its package:type/entry resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
