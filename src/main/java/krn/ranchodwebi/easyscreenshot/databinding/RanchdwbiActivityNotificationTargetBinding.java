/*
 * Binds the ranchdwbi_activity_notification_target layout, a LinearLayout root holding one
 * ImageView with id imgs. inflate creates the tree and passes its root to bind, which finds imgs
 * or throws naming it.
 */
package krn.ranchodwebi.easyscreenshot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import krn.ranchodwebi.easyscreenshot.R;

public final class RanchdwbiActivityNotificationTargetBinding implements ViewBinding {
    public final ImageView imgs;
    private final LinearLayout rootView;

    private RanchdwbiActivityNotificationTargetBinding(LinearLayout rootView, ImageView imgs) {
        this.rootView = rootView;
        this.imgs = imgs;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RanchdwbiActivityNotificationTargetBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater itself is never asked to attach. With attachToParent true, viewGroup must be
     * non-null for the addView call.
     */
    public static RanchdwbiActivityNotificationTargetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.ranchdwbi_activity_notification_target, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * With only one required view there is no id tracker, so the throw names R.id.imgs directly. A
     * root that is not a LinearLayout fails at the cast, and only after imgs is found.
     */
    public static RanchdwbiActivityNotificationTargetBinding bind(View view) {
        ImageView imgs = ViewBindings.findChildViewById(view, R.id.imgs);
        if (imgs != null) {
            return new RanchdwbiActivityNotificationTargetBinding((LinearLayout) view, imgs);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.imgs)));
    }
}
