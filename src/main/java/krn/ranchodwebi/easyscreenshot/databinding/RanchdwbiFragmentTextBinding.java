/*
 * Inflates or wraps the ranchdwbi_fragment_text layout and exposes thirteen of its views as final
 * fields under a RelativeLayout root. The views are an EditText, a RecyclerView, a SeekBar, four
 * ImageViews, a LinearLayout, two RelativeLayouts, an RNCHDWBI_FontTShot and two TextViews. Both
 * inflate overloads end in bind, which looks up every field by id beneath the root and passes the
 * results to the private constructor. If any lookup fails, bind throws NullPointerException naming
 * the first id missing, so no instance is created.
 */
package krn.ranchodwebi.easyscreenshot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import krn.ranchodwebi.easyscreenshot.R;
import krn.ranchodwebi.easyscreenshot.RNCHDWBI_FontTShot;

public final class RanchdwbiFragmentTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView fontokshot;

  @NonNull
  public final ImageView ivBold;

  @NonNull
  public final ImageView ivItalic;

  @NonNull
  public final ImageView ivUnderline;

  @NonNull
  public final LinearLayout llFormat;

  @NonNull
  public final RelativeLayout rlFontsize;

  /**
   * Found by id beneath the root, so it is a separate view from getRoot() even though both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout rlMainF;

  @NonNull
  public final RecyclerView rvFont;

  @NonNull
  public final SeekBar sbSizepicker;

  /**
   * The view under tv_fontname in the layout must be an RNCHDWBI_FontTShot or a subclass;
   * otherwise bind throws ClassCastException.
   */
  @NonNull
  public final RNCHDWBI_FontTShot tvFontname;

  @NonNull
  public final TextView tvFontsize;

  @NonNull
  public final TextView tvfontokshot;

  /**
   * Private; bind calls it only after all thirteen lookups are non-null, so callers can use every
   * field without null checks.
   */
  private RanchdwbiFragmentTextBinding(@NonNull RelativeLayout rootView, @NonNull EditText etInput,
      @NonNull ImageView fontokshot, @NonNull ImageView ivBold, @NonNull ImageView ivItalic,
      @NonNull ImageView ivUnderline, @NonNull LinearLayout llFormat,
      @NonNull RelativeLayout rlFontsize, @NonNull RelativeLayout rlMainF,
      @NonNull RecyclerView rvFont, @NonNull SeekBar sbSizepicker,
      @NonNull RNCHDWBI_FontTShot tvFontname, @NonNull TextView tvFontsize,
      @NonNull TextView tvfontokshot) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.fontokshot = fontokshot;
    this.ivBold = ivBold;
    this.ivItalic = ivItalic;
    this.ivUnderline = ivUnderline;
    this.llFormat = llFormat;
    this.rlFontsize = rlFontsize;
    this.rlMainF = rlMainF;
    this.rvFont = rvFont;
    this.sbSizepicker = sbSizepicker;
    this.tvFontname = tvFontname;
    this.tvFontsize = tvFontsize;
    this.tvfontokshot = tvfontokshot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RanchdwbiFragmentTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and stays detached
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RanchdwbiFragmentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false. A non-null parent only supplies layout params, and the
    // attaching is done by addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.ranchdwbi_fragment_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so if an id is missing the exception is thrown with the root already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static RanchdwbiFragmentTextBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that failed.
    int id;
    // Lookups run in field order from et_input to tvfontokshot, and the first null breaks out of
    // this block. For example, with both iv_bold and rv_font missing, the message names iv_bold.
    missingId: {
      id = R.id.et_input;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches. A match of the wrong class throws ClassCastException instead of
      // returning null.
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.fontokshot;
      ImageView fontokshot = ViewBindings.findChildViewById(rootView, id);
      if (fontokshot == null) {
        break missingId;
      }

      id = R.id.iv_bold;
      ImageView ivBold = ViewBindings.findChildViewById(rootView, id);
      if (ivBold == null) {
        break missingId;
      }

      id = R.id.iv_italic;
      ImageView ivItalic = ViewBindings.findChildViewById(rootView, id);
      if (ivItalic == null) {
        break missingId;
      }

      id = R.id.iv_underline;
      ImageView ivUnderline = ViewBindings.findChildViewById(rootView, id);
      if (ivUnderline == null) {
        break missingId;
      }

      id = R.id.ll_format;
      LinearLayout llFormat = ViewBindings.findChildViewById(rootView, id);
      if (llFormat == null) {
        break missingId;
      }

      id = R.id.rl_fontsize;
      RelativeLayout rlFontsize = ViewBindings.findChildViewById(rootView, id);
      if (rlFontsize == null) {
        break missingId;
      }

      id = R.id.rl_main_f;
      RelativeLayout rlMainF = ViewBindings.findChildViewById(rootView, id);
      if (rlMainF == null) {
        break missingId;
      }

      id = R.id.rv_font;
      RecyclerView rvFont = ViewBindings.findChildViewById(rootView, id);
      if (rvFont == null) {
        break missingId;
      }

      id = R.id.sb_sizepicker;
      SeekBar sbSizepicker = ViewBindings.findChildViewById(rootView, id);
      if (sbSizepicker == null) {
        break missingId;
      }

      id = R.id.tv_fontname;
      RNCHDWBI_FontTShot tvFontname = ViewBindings.findChildViewById(rootView, id);
      if (tvFontname == null) {
        break missingId;
      }

      id = R.id.tv_fontsize;
      TextView tvFontsize = ViewBindings.findChildViewById(rootView, id);
      if (tvFontsize == null) {
        break missingId;
      }

      id = R.id.tvfontokshot;
      TextView tvfontokshot = ViewBindings.findChildViewById(rootView, id);
      if (tvfontokshot == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; any other class throws ClassCastException
      // here, after all lookups have succeeded.
      return new RanchdwbiFragmentTextBinding((RelativeLayout) rootView, etInput, fontokshot, ivBold,
          ivItalic, ivUnderline, llFormat, rlFontsize, rlMainF, rvFont, sbSizepicker, tvFontname,
          tvFontsize, tvfontokshot);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which the next line
    // appends to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
