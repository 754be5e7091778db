/*
 * Binds the ranchdwbi_activity_splash_ layout, whose RelativeLayout root holds three TextViews, a
 * ProgressBar and a logo ImageView. inflate builds the tree and passes the root to bind. bind
 * resolves all five children and throws an exception naming the first absent one, so each field of
 * a returned binding is non-null.
 */
package krn.ranchodwebi.easyscreenshot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import krn.ranchodwebi.easyscreenshot.R;

public final class RanchdwbiActivitySplashBinding implements ViewBinding {
    public final TextView adstext;
    public final TextView imgText;
    public final TextView imgText1;
    public final ProgressBar ivProgress;
    public final ImageView logo;
    private final RelativeLayout rootView;

    /**
     * Reached only through bind, after all five lookups succeed.
     */
    private RanchdwbiActivitySplashBinding(RelativeLayout rootView, TextView adstext, TextView imgText, TextView imgText1, ProgressBar ivProgress, ImageView logo) {
        this.rootView = rootView;
        this.adstext = adstext;
        this.imgText = imgText;
        this.imgText1 = imgText1;
        this.ivProgress = ivProgress;
        this.logo = logo;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static RanchdwbiActivitySplashBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater returns the layout root because it is never asked to attach. addView does that
     * afterwards and needs a non-null viewGroup.
     */
    public static RanchdwbiActivitySplashBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.ranchdwbi_activity_splash_, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is adstext, imgText, imgText1, ivProgress, logo. id is set before each lookup so
     * the exception below names the first view that is absent.
     */
    public static RanchdwbiActivitySplashBinding bind(View view) {
        int id = R.id.adstext;
        TextView adstext = ViewBindings.findChildViewById(view, R.id.adstext);
        if (adstext != null) {
            id = R.id.imgText;
            TextView imgText = ViewBindings.findChildViewById(view, R.id.imgText);
            if (imgText != null) {
                id = R.id.imgText1;
                TextView imgText1 = ViewBindings.findChildViewById(view, R.id.imgText1);
                if (imgText1 != null) {
                    id = R.id.ivProgress;
                    ProgressBar ivProgress = ViewBindings.findChildViewById(view, R.id.ivProgress);
                    if (ivProgress != null) {
                        id = R.id.logo;
                        ImageView logo = ViewBindings.findChildViewById(view, R.id.logo);
                        if (logo != null) {
                            // The root cast is reached only after every lookup succeeds. A root of
                            // another type then throws ClassCastException instead of the
                            // NullPointerException below.
                            return new RanchdwbiActivitySplashBinding((RelativeLayout) view, adstext, imgText, imgText1, ivProgress, logo);
                        }
                    }
                }
            }
        }
        // Example: if imgText is absent, id was last set to R.id.imgText and the message ends with
        // that id's resource name. ivProgress and logo are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
