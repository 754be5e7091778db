/*
 * Binds the ranchdwbi_bubble_layout, a LinearLayout root holding two ImageViews, buttonClose and
 * img. inflate builds the tree and passes its root to bind, which finds both or throws naming the
 * one that is missing.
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

public final class RanchdwbiBubbleLayoutBinding implements ViewBinding {
    public final ImageView buttonClose;
    public final ImageView img;
    private final LinearLayout rootView;

    private RanchdwbiBubbleLayoutBinding(LinearLayout rootView, ImageView buttonClose, ImageView img) {
        this.rootView = rootView;
        this.buttonClose = buttonClose;
        this.img = img;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RanchdwbiBubbleLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToParent true calls addView on viewGroup, so viewGroup must not be null in that case.
     */
    public static RanchdwbiBubbleLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.ranchdwbi_bubble_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * buttonClose is checked first, so if both views are absent the message names buttonClose. id
     * moves to img only after buttonClose is found, and the root cast happens after both lookups.
     */
    public static RanchdwbiBubbleLayoutBinding bind(View view) {
        int id = R.id.buttonClose;
        ImageView buttonClose = ViewBindings.findChildViewById(view, R.id.buttonClose);
        if (buttonClose != null) {
            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(view, R.id.img);
            if (img != null) {
                return new RanchdwbiBubbleLayoutBinding((LinearLayout) view, buttonClose, img);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
