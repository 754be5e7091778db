/*
 * Binds one item of a creations image list: a RelativeLayout root holding a ShapeableImageView,
 * creationImage, and an AppCompatImageView, creationImageBg. bind looks up the two children and
 * reuses the root as rel. It throws a NullPointerException naming the first absent child.
 */
package krn.ranchodwebi.easyscreenshot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import krn.ranchodwebi.easyscreenshot.R;

public final class RanchdwbiMyCreationImgAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView creationImage;

  @NonNull
  public final AppCompatImageView creationImageBg;

  /**
   * rel is the root view itself, the same object that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout rel;

  private RanchdwbiMyCreationImgAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView creationImage, @NonNull AppCompatImageView creationImageBg,
      @NonNull RelativeLayout rel) {
    this.rootView = rootView;
    this.creationImage = creationImage;
    this.creationImageBg = creationImageBg;
    this.rel = rel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RanchdwbiMyCreationImgAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached; attachToParent true adds it with addView and so needs a
   * non-null parent.
   */
  @NonNull
  public static RanchdwbiMyCreationImgAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ranchdwbi_my_creation_img_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RanchdwbiMyCreationImgAdapterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    // creation_image is checked before creation_image_bg, so if both are absent the message names
    // creation_image only.
    missingId: {
      id = R.id.creation_image;
      ShapeableImageView creationImage = ViewBindings.findChildViewById(rootView, id);
      if (creationImage == null) {
        break missingId;
      }

      id = R.id.creation_image_bg;
      AppCompatImageView creationImageBg = ViewBindings.findChildViewById(rootView, id);
      if (creationImageBg == null) {
        break missingId;
      }

      // The root is taken by cast rather than a lookup, since it is not one of its own children.
      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout rel = (RelativeLayout) rootView;

      return new RanchdwbiMyCreationImgAdapterBinding((RelativeLayout) rootView, creationImage,
          creationImageBg, rel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
