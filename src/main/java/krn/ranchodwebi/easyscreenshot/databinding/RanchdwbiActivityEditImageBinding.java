/*
 * Binds the views of the ranchdwbi_activity_edit_image layout to typed final fields. Inflating
 * passes the layout root to bind, which looks up each required child by id in a fixed order. bind
 * uses the root itself for rlMain and wraps the toolbarEditImage child in
 * RanchdwbiToolbarMainEditBinding. The first id not found ends the lookups and becomes a
 * NullPointerException carrying that id's resource name. The private constructor is called with
 * all 36 views only when every check passes.
 */
package krn.ranchodwebi.easyscreenshot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import krn.ranchodwebi.easyscreenshot.R;
import krn.ranchodwebi.easyscreenshot.edit_img.RNCHDWBI_BrushingView;

public final class RanchdwbiActivityEditImageBinding implements ViewBinding {
  /**
   * The root bind received. bind casts it to RelativeLayout when calling the constructor, and
   * getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView backshot;

  @NonNull
  public final RelativeLayout bottomBarEdit;

  /**
   * The view with id brushDrawingView must be an RNCHDWBI_BrushingView or a subclass of it. The
   * generic lookup returns whatever view has that id, so a view of another class fails with
   * ClassCastException when bind assigns it to its local variable.
   */
  @NonNull
  public final RNCHDWBI_BrushingView brushDrawingView;

  @NonNull
  public final ImageView btnBrushSize;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnDelete2;

  @NonNull
  public final ImageView btnKeybroad;

  @NonNull
  public final RelativeLayout deleteViewEdit;

  @NonNull
  public final ImageView downloadshot;

  /**
   * fil1 to fil8 and fil10 to fil16 are fifteen RelativeLayout fields, with no fil9. bind checks
   * them in name order: fil1, fil10 to fil16, then fil2 to fil8. That order decides which one is
   * reported when several are missing.
   */
  @NonNull
  public final RelativeLayout fil1;

  @NonNull
  public final RelativeLayout fil10;

  @NonNull
  public final RelativeLayout fil11;

  @NonNull
  public final RelativeLayout fil12;

  @NonNull
  public final RelativeLayout fil13;

  @NonNull
  public final RelativeLayout fil14;

  @NonNull
  public final RelativeLayout fil15;

  @NonNull
  public final RelativeLayout fil16;

  @NonNull
  public final RelativeLayout fil2;

  @NonNull
  public final RelativeLayout fil3;

  @NonNull
  public final RelativeLayout fil4;

  @NonNull
  public final RelativeLayout fil5;

  @NonNull
  public final RelativeLayout fil6;

  @NonNull
  public final RelativeLayout fil7;

  @NonNull
  public final RelativeLayout fil8;

  @NonNull
  public final RelativeLayout filterNor;

  @NonNull
  public final LinearLayout filtersView;

  @NonNull
  public final ImageView imvEditPhoto;

  @NonNull
  public final RelativeLayout parentEditView;

  @NonNull
  public final RelativeLayout rely;

  @NonNull
  public final RelativeLayout rlBrush;

  /**
   * Same object as rootView and as the result of getRoot, because bind fills it by casting the
   * root rather than by a lookup.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlOption;

  @NonNull
  public final RelativeLayout rlText;

  @NonNull
  public final HorizontalScrollView scrolls;

  /**
   * Holds the binding built from the toolbarEditImage child, not the child view itself.
   */
  @NonNull
  public final RanchdwbiToolbarMainEditBinding toolbarEditImage;

  @NonNull
  public final LinearLayout topbarEdit;

  /**
   * Private, so instances come only from bind. The argument list in bind must match these
   * parameters position for position. Many neighbouring parameters share the RelativeLayout type,
   * so swapping two of them would still compile but bind the wrong views.
   */
  private RanchdwbiActivityEditImageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView backshot, @NonNull RelativeLayout bottomBarEdit,
      @NonNull RNCHDWBI_BrushingView brushDrawingView, @NonNull ImageView btnBrushSize,
      @NonNull ImageView btnDelete, @NonNull ImageView btnDelete2, @NonNull ImageView btnKeybroad,
      @NonNull RelativeLayout deleteViewEdit, @NonNull ImageView downloadshot,
      @NonNull RelativeLayout fil1, @NonNull RelativeLayout fil10, @NonNull RelativeLayout fil11,
      @NonNull RelativeLayout fil12, @NonNull RelativeLayout fil13, @NonNull RelativeLayout fil14,
      @NonNull RelativeLayout fil15, @NonNull RelativeLayout fil16, @NonNull RelativeLayout fil2,
      @NonNull RelativeLayout fil3, @NonNull RelativeLayout fil4, @NonNull RelativeLayout fil5,
      @NonNull RelativeLayout fil6, @NonNull RelativeLayout fil7, @NonNull RelativeLayout fil8,
      @NonNull RelativeLayout filterNor, @NonNull LinearLayout filtersView,
      @NonNull ImageView imvEditPhoto, @NonNull RelativeLayout parentEditView,
      @NonNull RelativeLayout rely, @NonNull RelativeLayout rlBrush, @NonNull RelativeLayout rlMain,
      @NonNull RelativeLayout rlOption, @NonNull RelativeLayout rlText,
      @NonNull HorizontalScrollView scrolls,
      @NonNull RanchdwbiToolbarMainEditBinding toolbarEditImage,
      @NonNull LinearLayout topbarEdit) {
    this.rootView = rootView;
    this.backshot = backshot;
    this.bottomBarEdit = bottomBarEdit;
    this.brushDrawingView = brushDrawingView;
    this.btnBrushSize = btnBrushSize;
    this.btnDelete = btnDelete;
    this.btnDelete2 = btnDelete2;
    this.btnKeybroad = btnKeybroad;
    this.deleteViewEdit = deleteViewEdit;
    this.downloadshot = downloadshot;
    this.fil1 = fil1;
    this.fil10 = fil10;
    this.fil11 = fil11;
    this.fil12 = fil12;
    this.fil13 = fil13;
    this.fil14 = fil14;
    this.fil15 = fil15;
    this.fil16 = fil16;
    this.fil2 = fil2;
    this.fil3 = fil3;
    this.fil4 = fil4;
    this.fil5 = fil5;
    this.fil6 = fil6;
    this.fil7 = fil7;
    this.fil8 = fil8;
    this.filterNor = filterNor;
    this.filtersView = filtersView;
    this.imvEditPhoto = imvEditPhoto;
    this.parentEditView = parentEditView;
    this.rely = rely;
    this.rlBrush = rlBrush;
    this.rlMain = rlMain;
    this.rlOption = rlOption;
    this.rlText = rlText;
    this.scrolls = scrolls;
    this.toolbarEditImage = toolbarEditImage;
    this.topbarEdit = topbarEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RanchdwbiActivityEditImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RanchdwbiActivityEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that LayoutInflater returns the layout's own root, not the parent,
    // which is what bind must receive. The parent is still used for the root's layout params. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.ranchdwbi_activity_edit_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RanchdwbiActivityEditImageBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id at the view that was not found.
    // For example, if backshot and bottom_bar_edit are present but brushDrawingView is absent, the
    // third check breaks, every later lookup is skipped, and the message names brushDrawingView.
    missingId: {
      id = R.id.backshot;
      AppCompatImageView backshot = ViewBindings.findChildViewById(rootView, id);
      if (backshot == null) {
        break missingId;
      }

      id = R.id.bottom_bar_edit;
      RelativeLayout bottomBarEdit = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarEdit == null) {
        break missingId;
      }

      id = R.id.brushDrawingView;
      RNCHDWBI_BrushingView brushDrawingView = ViewBindings.findChildViewById(rootView, id);
      if (brushDrawingView == null) {
        break missingId;
      }

      id = R.id.btnBrushSize;
      ImageView btnBrushSize = ViewBindings.findChildViewById(rootView, id);
      if (btnBrushSize == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnDelete2;
      ImageView btnDelete2 = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete2 == null) {
        break missingId;
      }

      id = R.id.btnKeybroad;
      ImageView btnKeybroad = ViewBindings.findChildViewById(rootView, id);
      if (btnKeybroad == null) {
        break missingId;
      }

      id = R.id.deleteViewEdit;
      RelativeLayout deleteViewEdit = ViewBindings.findChildViewById(rootView, id);
      if (deleteViewEdit == null) {
        break missingId;
      }

      id = R.id.downloadshot;
      ImageView downloadshot = ViewBindings.findChildViewById(rootView, id);
      if (downloadshot == null) {
        break missingId;
      }

      id = R.id.fil1;
      RelativeLayout fil1 = ViewBindings.findChildViewById(rootView, id);
      if (fil1 == null) {
        break missingId;
      }

      id = R.id.fil10;
      RelativeLayout fil10 = ViewBindings.findChildViewById(rootView, id);
      if (fil10 == null) {
        break missingId;
      }

      id = R.id.fil11;
      RelativeLayout fil11 = ViewBindings.findChildViewById(rootView, id);
      if (fil11 == null) {
        break missingId;
      }

      id = R.id.fil12;
      RelativeLayout fil12 = ViewBindings.findChildViewById(rootView, id);
      if (fil12 == null) {
        break missingId;
      }

      id = R.id.fil13;
      RelativeLayout fil13 = ViewBindings.findChildViewById(rootView, id);
      if (fil13 == null) {
        break missingId;
      }

      id = R.id.fil14;
      RelativeLayout fil14 = ViewBindings.findChildViewById(rootView, id);
      if (fil14 == null) {
        break missingId;
      }

      id = R.id.fil15;
      RelativeLayout fil15 = ViewBindings.findChildViewById(rootView, id);
      if (fil15 == null) {
        break missingId;
      }

      id = R.id.fil16;
      RelativeLayout fil16 = ViewBindings.findChildViewById(rootView, id);
      if (fil16 == null) {
        break missingId;
      }

      id = R.id.fil2;
      RelativeLayout fil2 = ViewBindings.findChildViewById(rootView, id);
      if (fil2 == null) {
        break missingId;
      }

      id = R.id.fil3;
      RelativeLayout fil3 = ViewBindings.findChildViewById(rootView, id);
      if (fil3 == null) {
        break missingId;
      }

      id = R.id.fil4;
      RelativeLayout fil4 = ViewBindings.findChildViewById(rootView, id);
      if (fil4 == null) {
        break missingId;
      }

      id = R.id.fil5;
      RelativeLayout fil5 = ViewBindings.findChildViewById(rootView, id);
      if (fil5 == null) {
        break missingId;
      }

      id = R.id.fil6;
      RelativeLayout fil6 = ViewBindings.findChildViewById(rootView, id);
      if (fil6 == null) {
        break missingId;
      }

      id = R.id.fil7;
      RelativeLayout fil7 = ViewBindings.findChildViewById(rootView, id);
      if (fil7 == null) {
        break missingId;
      }

      id = R.id.fil8;
      RelativeLayout fil8 = ViewBindings.findChildViewById(rootView, id);
      if (fil8 == null) {
        break missingId;
      }

      id = R.id.filter_nor;
      RelativeLayout filterNor = ViewBindings.findChildViewById(rootView, id);
      if (filterNor == null) {
        break missingId;
      }

      id = R.id.filters_view;
      LinearLayout filtersView = ViewBindings.findChildViewById(rootView, id);
      if (filtersView == null) {
        break missingId;
      }

      id = R.id.imvEditPhoto;
      ImageView imvEditPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imvEditPhoto == null) {
        break missingId;
      }

      id = R.id.parentEditView;
      RelativeLayout parentEditView = ViewBindings.findChildViewById(rootView, id);
      if (parentEditView == null) {
        break missingId;
      }

      id = R.id.rely;
      RelativeLayout rely = ViewBindings.findChildViewById(rootView, id);
      if (rely == null) {
        break missingId;
      }

      id = R.id.rl_brush;
      RelativeLayout rlBrush = ViewBindings.findChildViewById(rootView, id);
      if (rlBrush == null) {
        break missingId;
      }

      // rlMain is the root itself, so no id is set or checked here. A root that is not a
      // RelativeLayout throws ClassCastException at this cast, before the remaining lookups run.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.rl_option;
      RelativeLayout rlOption = ViewBindings.findChildViewById(rootView, id);
      if (rlOption == null) {
        break missingId;
      }

      id = R.id.rl_text;
      RelativeLayout rlText = ViewBindings.findChildViewById(rootView, id);
      if (rlText == null) {
        break missingId;
      }

      id = R.id.scrolls;
      HorizontalScrollView scrolls = ViewBindings.findChildViewById(rootView, id);
      if (scrolls == null) {
        break missingId;
      }

      id = R.id.toolbarEditImage;
      // The child is fetched as a plain View and null-checked before it goes to
      // RanchdwbiToolbarMainEditBinding.bind. A missing toolbar is therefore reported here under
      // toolbarEditImage instead of being passed on as null.
      View toolbarEditImage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEditImage == null) {
        break missingId;
      }
      RanchdwbiToolbarMainEditBinding binding_toolbarEditImage = RanchdwbiToolbarMainEditBinding.bind(toolbarEditImage);

      id = R.id.topbar_edit;
      LinearLayout topbarEdit = ViewBindings.findChildViewById(rootView, id);
      if (topbarEdit == null) {
        break missingId;
      }

      // Reached only when every lookup has found its view. The toolbar goes in as
      // binding_toolbarEditImage, its wrapped form.
      return new RanchdwbiActivityEditImageBinding((RelativeLayout) rootView, backshot,
          bottomBarEdit, brushDrawingView, btnBrushSize, btnDelete, btnDelete2, btnKeybroad,
          deleteViewEdit, downloadshot, fil1, fil10, fil11, fil12, fil13, fil14, fil15, fil16, fil2,
          fil3, fil4, fil5, fil6, fil7, fil8, filterNor, filtersView, imvEditPhoto, parentEditView,
          rely, rlBrush, rlMain, rlOption, rlText, scrolls, binding_toolbarEditImage, topbarEdit);
    }
    // getResourceName turns the numeric id into a package:type/name string. The message therefore
    // shows a name such as one ending in id/fil10 rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
