/*
 * Binds an editing toolbar whose LinearLayout root holds four ImageView buttons and four
 * RelativeLayout containers. inflate always ends in bind, which finds those eight children by id
 * in a fixed order and takes toolbarEditImage from the root itself. It throws a
 * NullPointerException naming the first child it cannot find. Only bind calls the private
 * constructor, so a returned instance has every field set and none is reassigned.
 */
package krn.ranchodwebi.easyscreenshot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import krn.ranchodwebi.easyscreenshot.R;

public final class RanchdwbiToolbarMainEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAddText;

  @NonNull
  public final ImageView btnBrush;

  @NonNull
  public final ImageView btnColorPicker;

  @NonNull
  public final ImageView btnFilter;

  @NonNull
  public final RelativeLayout rlBrush;

  @NonNull
  public final RelativeLayout rlColor;

  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final RelativeLayout rlText;

  /**
   * toolbarEditImage is the same LinearLayout that getRoot() returns, not a separate child.
   */
  @NonNull
  public final LinearLayout toolbarEditImage;

  private RanchdwbiToolbarMainEditBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnAddText, @NonNull ImageView btnBrush,
      @NonNull ImageView btnColorPicker, @NonNull ImageView btnFilter,
      @NonNull RelativeLayout rlBrush, @NonNull RelativeLayout rlColor,
      @NonNull RelativeLayout rlFilter, @NonNull RelativeLayout rlText,
      @NonNull LinearLayout toolbarEditImage) {
    this.rootView = rootView;
    this.btnAddText = btnAddText;
    this.btnBrush = btnBrush;
    this.btnColorPicker = btnColorPicker;
    this.btnFilter = btnFilter;
    this.rlBrush = rlBrush;
    this.rlColor = rlColor;
    this.rlFilter = rlFilter;
    this.rlText = rlText;
    this.toolbarEditImage = toolbarEditImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the root gets no parent layout params.
   */
  @NonNull
  public static RanchdwbiToolbarMainEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so the parent supplies layout params only. addView then attaches the
   * root when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static RanchdwbiToolbarMainEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ranchdwbi_toolbar_main_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RanchdwbiToolbarMainEditBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    // The four buttons are searched before the four containers. For example, if btnFilter and
    // rl_text are both absent, the search stops at btnFilter, names it in the error and never
    // reaches rl_text.
    missingId: {
      id = R.id.btnAddText;
      ImageView btnAddText = ViewBindings.findChildViewById(rootView, id);
      if (btnAddText == null) {
        break missingId;
      }

      id = R.id.btnBrush;
      ImageView btnBrush = ViewBindings.findChildViewById(rootView, id);
      if (btnBrush == null) {
        break missingId;
      }

      id = R.id.btnColorPicker;
      ImageView btnColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (btnColorPicker == null) {
        break missingId;
      }

      id = R.id.btnFilter;
      ImageView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.rl_brush;
      RelativeLayout rlBrush = ViewBindings.findChildViewById(rootView, id);
      if (rlBrush == null) {
        break missingId;
      }

      id = R.id.rl_color;
      RelativeLayout rlColor = ViewBindings.findChildViewById(rootView, id);
      if (rlColor == null) {
        break missingId;
      }

      id = R.id.rl_filter;
      RelativeLayout rlFilter = ViewBindings.findChildViewById(rootView, id);
      if (rlFilter == null) {
        break missingId;
      }

      id = R.id.rl_text;
      RelativeLayout rlText = ViewBindings.findChildViewById(rootView, id);
      if (rlText == null) {
        break missingId;
      }

      // The root is taken by cast because findChildViewById only searches below it. A root that is
      // not a LinearLayout throws ClassCastException here, after all eight lookups have succeeded.
      LinearLayout toolbarEditImage = (LinearLayout) rootView;

      return new RanchdwbiToolbarMainEditBinding((LinearLayout) rootView, btnAddText, btnBrush,
          btnColorPicker, btnFilter, rlBrush, rlColor, rlFilter, rlText, toolbarEditImage);
    }
    // getResourceName yields a package:id/name string for the message and throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
