/*
 * Wraps an inflated image-show layout whose root is a RelativeLayout and exposes its children as
 * typed final fields. Both inflate overloads end in bind, and bind is the only caller of the
 * private constructor, so every instance has passed its checks. bind resolves each child by id in
 * a fixed order and binds the banner child through ShimmerSmallAllBannerLayoutBinding. It throws
 * on the first id it cannot find. The fields are set once and never reassigned, so one instance
 * stays tied to one view tree.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import krn.ranchodwebi.easyscreenshot.R;

public final class RanchdwbiImageShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView backshot;

  @NonNull
  public final ImageView deletetopshot;

  @NonNull
  public final ImageView editshot;

  @NonNull
  public final AppCompatImageView fullimgshot;

  /**
   * mainbanner holds a nested binding rather than a View; the views inside that child are reached
   * through its fields.
   */
  @NonNull
  public final ShimmerSmallAllBannerLayoutBinding mainbanner;

  /**
   * rr is the same object as rootView, because bind takes it by casting the root instead of
   * searching for it.
   */
  @NonNull
  public final RelativeLayout rr;

  @NonNull
  public final ImageView sharetoppshot;

  @NonNull
  public final LinearLayout topbarImageShow;

  private RanchdwbiImageShowBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView backshot, @NonNull ImageView deletetopshot,
      @NonNull ImageView editshot, @NonNull AppCompatImageView fullimgshot,
      @NonNull ShimmerSmallAllBannerLayoutBinding mainbanner, @NonNull RelativeLayout rr,
      @NonNull ImageView sharetoppshot, @NonNull LinearLayout topbarImageShow) {
    this.rootView = rootView;
    this.backshot = backshot;
    this.deletetopshot = deletetopshot;
    this.editshot = editshot;
    this.fullimgshot = fullimgshot;
    this.mainbanner = mainbanner;
    this.rr = rr;
    this.sharetoppshot = sharetoppshot;
    this.topbarImageShow = topbarImageShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RanchdwbiImageShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so a given parent only supplies layout params. When
   * attachToParent is true, addView then attaches the root, which requires a non-null parent.
   */
  @NonNull
  public static RanchdwbiImageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ranchdwbi_image_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RanchdwbiImageShowBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    // id always holds the id being searched, so after a break it names the missing view. For
    // example, if editshot is absent, backshot and deletetopshot have been found. The message then
    // ends with the package:id/editshot resource name, and later children are never searched.
    missingId: {
      id = R.id.backshot;
      AppCompatImageView backshot = ViewBindings.findChildViewById(rootView, id);
      if (backshot == null) {
        break missingId;
      }

      id = R.id.deletetopshot;
      ImageView deletetopshot = ViewBindings.findChildViewById(rootView, id);
      if (deletetopshot == null) {
        break missingId;
      }

      id = R.id.editshot;
      ImageView editshot = ViewBindings.findChildViewById(rootView, id);
      if (editshot == null) {
        break missingId;
      }

      id = R.id.fullimgshot;
      AppCompatImageView fullimgshot = ViewBindings.findChildViewById(rootView, id);
      if (fullimgshot == null) {
        break missingId;
      }

      id = R.id.mainbanner;
      // Found as a plain View because only its nested binding is kept. Any exception from
      // ShimmerSmallAllBannerLayoutBinding.bind passes out of this method unchanged rather than
      // reaching the missing-id message.
      View mainbanner = ViewBindings.findChildViewById(rootView, id);
      if (mainbanner == null) {
        break missingId;
      }
      ShimmerSmallAllBannerLayoutBinding binding_mainbanner = ShimmerSmallAllBannerLayoutBinding.bind(mainbanner);

      // findChildViewById searches only below the root and could not return the root itself, so a
      // cast is used. It throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rr = (RelativeLayout) rootView;

      id = R.id.sharetoppshot;
      ImageView sharetoppshot = ViewBindings.findChildViewById(rootView, id);
      if (sharetoppshot == null) {
        break missingId;
      }

      id = R.id.topbar_image_show;
      LinearLayout topbarImageShow = ViewBindings.findChildViewById(rootView, id);
      if (topbarImageShow == null) {
        break missingId;
      }

      return new RanchdwbiImageShowBinding((RelativeLayout) rootView, backshot, deletetopshot,
          editshot, fullimgshot, binding_mainbanner, rr, sharetoppshot, topbarImageShow);
    }
    // getResourceName turns the numeric id back into its name for the message; it throws
    // Resources.NotFoundException instead if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
