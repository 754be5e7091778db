/*
 * Gives typed access to the views of the ranchdwbi_activity_creation layout. Inflating goes
 * through bind, which looks up five child views in a fixed order and uses the root itself for rr.
 * If an id cannot be found, bind throws a NullPointerException with the resource name of the first
 * one missing. Once built, the object only hands out the references it was given.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import krn.ranchodwebi.easyscreenshot.R;

public final class RanchdwbiActivityCreationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView backshot;

  @NonNull
  public final TextView datatxt;

  @NonNull
  public final RecyclerView mycreationlist;

  @NonNull
  public final ImageView nodata;

  /**
   * Always the same object as rootView, because bind fills it by casting the root rather than by a
   * lookup.
   */
  @NonNull
  public final RelativeLayout rr;

  @NonNull
  public final LinearLayout topbarCreation;

  private RanchdwbiActivityCreationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView backshot, @NonNull TextView datatxt,
      @NonNull RecyclerView mycreationlist, @NonNull ImageView nodata, @NonNull RelativeLayout rr,
      @NonNull LinearLayout topbarCreation) {
    this.rootView = rootView;
    this.backshot = backshot;
    this.datatxt = datatxt;
    this.mycreationlist = mycreationlist;
    this.nodata = nodata;
    this.rr = rr;
    this.topbarCreation = topbarCreation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RanchdwbiActivityCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RanchdwbiActivityCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root bind expects. A true
    // attachToParent requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.ranchdwbi_activity_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RanchdwbiActivityCreationBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the last id tried, and the code after the block turns it into a
    // readable name. For example, with nodata absent, the message names nodata and topbar_creation
    // is never checked.
    missingId: {
      id = R.id.backshot;
      AppCompatImageView backshot = ViewBindings.findChildViewById(rootView, id);
      if (backshot == null) {
        break missingId;
      }

      id = R.id.datatxt;
      TextView datatxt = ViewBindings.findChildViewById(rootView, id);
      if (datatxt == null) {
        break missingId;
      }

      id = R.id.mycreationlist;
      RecyclerView mycreationlist = ViewBindings.findChildViewById(rootView, id);
      if (mycreationlist == null) {
        break missingId;
      }

      id = R.id.nodata;
      ImageView nodata = ViewBindings.findChildViewById(rootView, id);
      if (nodata == null) {
        break missingId;
      }

      // This step has no lookup and no null check, so id still holds R.id.nodata here. A root that
      // is not a RelativeLayout throws ClassCastException at this cast, before topbar_creation is
      // looked up.
      RelativeLayout rr = (RelativeLayout) rootView;

      id = R.id.topbar_creation;
      LinearLayout topbarCreation = ViewBindings.findChildViewById(rootView, id);
      if (topbarCreation == null) {
        break missingId;
      }

      return new RanchdwbiActivityCreationBinding((RelativeLayout) rootView, backshot, datatxt,
          mycreationlist, nodata, rr, topbarCreation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
