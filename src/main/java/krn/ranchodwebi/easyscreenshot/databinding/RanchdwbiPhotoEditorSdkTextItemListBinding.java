/*
 * Binds a layout whose only view is a TextView root, so getRoot() and photoEditorSdkTextTv return
 * that same TextView. No child lookup is needed, and bind fails only on a null view or a view that
 * is not a TextView.
 */
package krn.ranchodwebi.easyscreenshot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import krn.ranchodwebi.easyscreenshot.R;

public final class RanchdwbiPhotoEditorSdkTextItemListBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView photoEditorSdkTextTv;

  private RanchdwbiPhotoEditorSdkTextItemListBinding(@NonNull TextView rootView,
      @NonNull TextView photoEditorSdkTextTv) {
    this.rootView = rootView;
    this.photoEditorSdkTextTv = photoEditorSdkTextTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RanchdwbiPhotoEditorSdkTextItemListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RanchdwbiPhotoEditorSdkTextItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ranchdwbi_photo_editor_sdk_text_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RanchdwbiPhotoEditorSdkTextItemListBinding bind(@NonNull View rootView) {
    // Checked by hand because there is no child lookup that could fail. A null rootView throws a
    // NullPointerException with the message "rootView" before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the view passed in is any type other than TextView.
    TextView photoEditorSdkTextTv = (TextView) rootView;

    return new RanchdwbiPhotoEditorSdkTextItemListBinding((TextView) rootView,
        photoEditorSdkTextTv);
  }
}
