/*
 * Binds the ranchdwbi_activity_privacy_policy layout, whose RelativeLayout root holds a back
 * ImageView, the policywebi WebView, a TextView and a top ConstraintLayout. inflate builds the
 * tree and hands the root to bind. bind resolves the four children and throws a
 * NullPointerException naming the first missing one, so a returned binding never has a null view
 * field.
 */
package krn.ranchodwebi.easyscreenshot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import krn.ranchodwebi.easyscreenshot.R;

public final class RanchdwbiActivityPrivacyPolicyBinding implements ViewBinding {
    public final ImageView back;
    public final WebView policywebi;
    private final RelativeLayout rootView;
    public final TextView text;
    public final ConstraintLayout top;

    private RanchdwbiActivityPrivacyPolicyBinding(RelativeLayout rootView, ImageView back, WebView policywebi, TextView text, ConstraintLayout top) {
        this.rootView = rootView;
        this.back = back;
        this.policywebi = policywebi;
        this.text = text;
        this.top = top;
    }

    /**
     * Returns the same RelativeLayout that bind cast from the view it was given.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static RanchdwbiActivityPrivacyPolicyBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater is never told to attach, so it returns the layout's root for bind. addView then
     * attaches it when asked, and that needs a non-null viewGroup.
     */
    public static RanchdwbiActivityPrivacyPolicyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.ranchdwbi_activity_privacy_policy, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks back, policywebi, text and top in that order. id follows the current id so the
     * exception names the first one missing. A child of the wrong type fails at its cast instead.
     */
    public static RanchdwbiActivityPrivacyPolicyBinding bind(View view) {
        int id = R.id.back;
        ImageView back = ViewBindings.findChildViewById(view, R.id.back);
        if (back != null) {
            id = R.id.policywebi;
            WebView policywebi = ViewBindings.findChildViewById(view, R.id.policywebi);
            if (policywebi != null) {
                id = R.id.text;
                TextView text = ViewBindings.findChildViewById(view, R.id.text);
                if (text != null) {
                    id = R.id.top;
                    ConstraintLayout top = ViewBindings.findChildViewById(view, R.id.top);
                    if (top != null) {
                        // The root cast comes last, after every child is found, so a missing child
                        // is reported before a wrong root type. A root that is not a
                        // RelativeLayout throws ClassCastException here.
                        return new RanchdwbiActivityPrivacyPolicyBinding((RelativeLayout) view, back, policywebi, text, top);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
