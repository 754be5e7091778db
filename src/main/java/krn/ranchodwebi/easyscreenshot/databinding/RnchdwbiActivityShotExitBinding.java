/*
 * Binds the R.layout.rnchdwbi_activity_shot_exit layout to typed fields: inflate creates the tree,
 * and bind finds the two images and the text view by id, failing with the name of the first id it
 * cannot find. The layout field is not looked up but is the root itself, so it and getRoot give
 * the same RelativeLayout.
 */
package krn.ranchodwebi.easyscreenshot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import krn.ranchodwebi.easyscreenshot.R;

public final class RnchdwbiActivityShotExitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView exitshot;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ImageView symbolshot;

  @NonNull
  public final TextView tvexitshot;

  private RnchdwbiActivityShotExitBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView exitshot, @NonNull RelativeLayout layout, @NonNull ImageView symbolshot,
      @NonNull TextView tvexitshot) {
    this.rootView = rootView;
    this.exitshot = exitshot;
    this.layout = layout;
    this.symbolshot = symbolshot;
    this.tvexitshot = tvexitshot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RnchdwbiActivityShotExitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root keeps no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RnchdwbiActivityShotExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than the parent, which bind
    // expects; attachToParent true then relies on addView with a non-null parent.
    View root = inflater.inflate(R.layout.rnchdwbi_activity_shot_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RnchdwbiActivityShotExitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.exitshot;
      ImageView exitshot = ViewBindings.findChildViewById(rootView, id);
      if (exitshot == null) {
        break missingId;
      }

      // The root doubles as the layout field, so no id lookup or missing-view check applies to it;
      // the cast fails if the root is not a RelativeLayout.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.symbolshot;
      ImageView symbolshot = ViewBindings.findChildViewById(rootView, id);
      if (symbolshot == null) {
        break missingId;
      }

      id = R.id.tvexitshot;
      TextView tvexitshot = ViewBindings.findChildViewById(rootView, id);
      if (tvexitshot == null) {
        break missingId;
      }

      return new RnchdwbiActivityShotExitBinding((RelativeLayout) rootView, exitshot, layout,
          symbolshot, tvexitshot);
    }
    // id still holds the last id tried, the one whose lookup returned null, so the message names
    // that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
