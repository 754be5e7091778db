/*
 * Holds typed references into the main activity layout: a ConstraintLayout root with two
 * ImageViews, two TextViews, two CardViews, two SwitchCompat toggles and an AppCompatImageView.
 * inflate creates the view tree and passes it to bind. bind resolves nine children by id in a
 * fixed order and stops with a NullPointerException at the first one it cannot find. The private
 * constructor is reached only from bind, so every field of a returned instance is non-null and
 * fixed for its lifetime.
 */
package krn.ranchodwebi.easyscreenshot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import krn.ranchodwebi.easyscreenshot.R;

public final class RanchdwbiMainActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backshot;

  @NonNull
  public final ImageView btnStart;

  @NonNull
  public final TextView infoTxt;

  @NonNull
  public final CardView overlayCard;

  /**
   * rr and getRoot() return the same ConstraintLayout, since bind fills rr from the root itself.
   */
  @NonNull
  public final ConstraintLayout rr;

  @NonNull
  public final CardView shakeCard;

  @NonNull
  public final SwitchCompat swoverlayicon;

  @NonNull
  public final SwitchCompat swshake;

  @NonNull
  public final AppCompatImageView topBg;

  @NonNull
  public final TextView tvStart;

  private RanchdwbiMainActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backshot, @NonNull ImageView btnStart, @NonNull TextView infoTxt,
      @NonNull CardView overlayCard, @NonNull ConstraintLayout rr, @NonNull CardView shakeCard,
      @NonNull SwitchCompat swoverlayicon, @NonNull SwitchCompat swshake,
      @NonNull AppCompatImageView topBg, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.backshot = backshot;
    this.btnStart = btnStart;
    this.infoTxt = infoTxt;
    this.overlayCard = overlayCard;
    this.rr = rr;
    this.shakeCard = shakeCard;
    this.swoverlayicon = swoverlayicon;
    this.swshake = swshake;
    this.topBg = topBg;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no parent layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static RanchdwbiMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; when attachToParent is true, the root is added afterwards with
   * addView, so parent must then be non-null.
   */
  @NonNull
  public static RanchdwbiMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ranchdwbi_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RanchdwbiMainActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    // Each failed check breaks out with id still set to that child's id. For example, with
    // overlay_card absent, backshot, btnStart and info_txt have been found. The error then names
    // overlay_card, and shake_card and later children are never searched.
    missingId: {
      id = R.id.backshot;
      ImageView backshot = ViewBindings.findChildViewById(rootView, id);
      if (backshot == null) {
        break missingId;
      }

      id = R.id.btnStart;
      ImageView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.info_txt;
      TextView infoTxt = ViewBindings.findChildViewById(rootView, id);
      if (infoTxt == null) {
        break missingId;
      }

      id = R.id.overlay_card;
      CardView overlayCard = ViewBindings.findChildViewById(rootView, id);
      if (overlayCard == null) {
        break missingId;
      }

      // Taken by cast because findChildViewById searches only the root's descendants and would not
      // return the root itself. A root of another type throws ClassCastException here.
      ConstraintLayout rr = (ConstraintLayout) rootView;

      id = R.id.shake_card;
      CardView shakeCard = ViewBindings.findChildViewById(rootView, id);
      if (shakeCard == null) {
        break missingId;
      }

      id = R.id.swoverlayicon;
      SwitchCompat swoverlayicon = ViewBindings.findChildViewById(rootView, id);
      if (swoverlayicon == null) {
        break missingId;
      }

      id = R.id.swshake;
      SwitchCompat swshake = ViewBindings.findChildViewById(rootView, id);
      if (swshake == null) {
        break missingId;
      }

      id = R.id.top_bg;
      AppCompatImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      return new RanchdwbiMainActivityBinding((ConstraintLayout) rootView, backshot, btnStart,
          infoTxt, overlayCard, rr, shakeCard, swoverlayicon, swshake, topBg, tvStart);
    }
    // Converts the int id to its package:id/name form for the message. An id without a resource
    // name would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
