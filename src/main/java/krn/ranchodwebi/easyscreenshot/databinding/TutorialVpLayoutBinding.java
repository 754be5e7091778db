/*
 * Binds the R.layout.tutorial_vp_layout tree, rooted at a ConstraintLayout, to a logo ImageView
 * and a TextView. inflate creates the views and passes the root to bind, which looks up ivLogo and
 * then text_tut. If either is missing, it throws a NullPointerException naming the first id it
 * cannot find.
 */
package krn.ranchodwebi.easyscreenshot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import krn.ranchodwebi.easyscreenshot.R;

public final class TutorialVpLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView textTut;

  private TutorialVpLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo,
      @NonNull TextView textTut) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.textTut = textTut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialVpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialVpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root; attaching relies on addView and a
    // non-null parent.
    View root = inflater.inflate(R.layout.tutorial_vp_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialVpLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.text_tut;
      TextView textTut = ViewBindings.findChildViewById(rootView, id);
      if (textTut == null) {
        break missingId;
      }

      return new TutorialVpLayoutBinding((ConstraintLayout) rootView, ivLogo, textTut);
    }
    // If both views are missing, id holds R.id.ivLogo and the message names that id, because the
    // search stopped at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
