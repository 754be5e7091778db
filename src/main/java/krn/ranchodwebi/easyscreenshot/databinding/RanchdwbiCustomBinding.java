/*
 * Inflates or wraps the ranchdwbi_custom layout and exposes its views as final fields, so callers
 * can reach each widget without looking it up themselves. Both inflate overloads end in bind. bind
 * looks up every required child by id and passes them to the private constructor, so an instance
 * exists only when all twenty views were found. The views form six parallel groups named off, two,
 * three, five, seven and ten, each with a RelativeLayout, an ImageView and a TextView, plus a
 * cancel button and a countdownParent container.
 */
package krn.ranchodwebi.easyscreenshot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import krn.ranchodwebi.easyscreenshot.R;

public final class RanchdwbiCustomBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot(). It is typed as LinearLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton cancel;

  /**
   * Found by id beneath the root, so it is a separate child and not the same object as getRoot().
   */
  @NonNull
  public final LinearLayout countdownParent;

  @NonNull
  public final TextView five;

  @NonNull
  public final ImageView imgFive;

  @NonNull
  public final ImageView imgOff;

  @NonNull
  public final ImageView imgSeven;

  @NonNull
  public final ImageView imgTen;

  @NonNull
  public final ImageView imgThree;

  @NonNull
  public final ImageView imgTwo;

  @NonNull
  public final TextView off;

  @NonNull
  public final RelativeLayout relFive;

  @NonNull
  public final RelativeLayout relOff;

  @NonNull
  public final RelativeLayout relSeven;

  @NonNull
  public final RelativeLayout relTen;

  @NonNull
  public final RelativeLayout relThree;

  @NonNull
  public final RelativeLayout relTwo;

  @NonNull
  public final TextView seven;

  @NonNull
  public final TextView ten;

  @NonNull
  public final TextView three;

  @NonNull
  public final TextView two;

  /**
   * Private, so bind is the only way to build an instance. It stores references without checks
   * because bind has already rejected every null.
   */
  private RanchdwbiCustomBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton cancel,
      @NonNull LinearLayout countdownParent, @NonNull TextView five, @NonNull ImageView imgFive,
      @NonNull ImageView imgOff, @NonNull ImageView imgSeven, @NonNull ImageView imgTen,
      @NonNull ImageView imgThree, @NonNull ImageView imgTwo, @NonNull TextView off,
      @NonNull RelativeLayout relFive, @NonNull RelativeLayout relOff,
      @NonNull RelativeLayout relSeven, @NonNull RelativeLayout relTen,
      @NonNull RelativeLayout relThree, @NonNull RelativeLayout relTwo, @NonNull TextView seven,
      @NonNull TextView ten, @NonNull TextView three, @NonNull TextView two) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.countdownParent = countdownParent;
    this.five = five;
    this.imgFive = imgFive;
    this.imgOff = imgOff;
    this.imgSeven = imgSeven;
    this.imgTen = imgTen;
    this.imgThree = imgThree;
    this.imgTwo = imgTwo;
    this.off = off;
    this.relFive = relFive;
    this.relOff = relOff;
    this.relSeven = relSeven;
    this.relTen = relTen;
    this.relThree = relThree;
    this.relTwo = relTwo;
    this.seven = seven;
    this.ten = ten;
    this.three = three;
    this.two = two;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RanchdwbiCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view gets no parent layout params and stays detached.
    // The caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RanchdwbiCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested. A non-null parent only
    // supplies layout params here, and the next step does the attaching, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ranchdwbi_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if an id is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static RanchdwbiCustomBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still names the view that came back null.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path; only the final
    // return leaves it with a result. Checks run in field order, so if both cancel and two are
    // missing, the message names cancel.
    missingId: {
      id = R.id.cancel;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches. The generic result is cast to the declared type, so a view of
      // another class under this id throws ClassCastException instead of returning null.
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.countdown_parent;
      LinearLayout countdownParent = ViewBindings.findChildViewById(rootView, id);
      if (countdownParent == null) {
        break missingId;
      }

      id = R.id.five;
      TextView five = ViewBindings.findChildViewById(rootView, id);
      if (five == null) {
        break missingId;
      }

      id = R.id.img_five;
      ImageView imgFive = ViewBindings.findChildViewById(rootView, id);
      if (imgFive == null) {
        break missingId;
      }

      id = R.id.img_off;
      ImageView imgOff = ViewBindings.findChildViewById(rootView, id);
      if (imgOff == null) {
        break missingId;
      }

      id = R.id.img_seven;
      ImageView imgSeven = ViewBindings.findChildViewById(rootView, id);
      if (imgSeven == null) {
        break missingId;
      }

      id = R.id.img_ten;
      ImageView imgTen = ViewBindings.findChildViewById(rootView, id);
      if (imgTen == null) {
        break missingId;
      }

      id = R.id.img_three;
      ImageView imgThree = ViewBindings.findChildViewById(rootView, id);
      if (imgThree == null) {
        break missingId;
      }

      id = R.id.img_two;
      ImageView imgTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgTwo == null) {
        break missingId;
      }

      id = R.id.off;
      TextView off = ViewBindings.findChildViewById(rootView, id);
      if (off == null) {
        break missingId;
      }

      id = R.id.rel_five;
      RelativeLayout relFive = ViewBindings.findChildViewById(rootView, id);
      if (relFive == null) {
        break missingId;
      }

      id = R.id.rel_off;
      RelativeLayout relOff = ViewBindings.findChildViewById(rootView, id);
      if (relOff == null) {
        break missingId;
      }

      id = R.id.rel_seven;
      RelativeLayout relSeven = ViewBindings.findChildViewById(rootView, id);
      if (relSeven == null) {
        break missingId;
      }

      id = R.id.rel_ten;
      RelativeLayout relTen = ViewBindings.findChildViewById(rootView, id);
      if (relTen == null) {
        break missingId;
      }

      id = R.id.rel_three;
      RelativeLayout relThree = ViewBindings.findChildViewById(rootView, id);
      if (relThree == null) {
        break missingId;
      }

      id = R.id.rel_two;
      RelativeLayout relTwo = ViewBindings.findChildViewById(rootView, id);
      if (relTwo == null) {
        break missingId;
      }

      id = R.id.seven;
      TextView seven = ViewBindings.findChildViewById(rootView, id);
      if (seven == null) {
        break missingId;
      }

      id = R.id.ten;
      TextView ten = ViewBindings.findChildViewById(rootView, id);
      if (ten == null) {
        break missingId;
      }

      id = R.id.three;
      TextView three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.two;
      TextView two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; any other root class throws
      // ClassCastException here, after every lookup has passed.
      return new RanchdwbiCustomBinding((LinearLayout) rootView, cancel, countdownParent, five,
          imgFive, imgOff, imgSeven, imgTen, imgThree, imgTwo, off, relFive, relOff, relSeven,
          relTen, relThree, relTwo, seven, ten, three, two);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
