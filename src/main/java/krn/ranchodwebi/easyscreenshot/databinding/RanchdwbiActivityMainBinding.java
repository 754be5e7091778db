/*
 * Binds the ranchdwbi_activity_main layout to typed fields so callers can reach its views without
 * their own lookups. inflate builds the view tree from the layout and hands its root to bind. bind
 * looks up each required child by id, stops at the first one that is missing and throws an
 * exception naming it, and otherwise passes every reference to the private constructor. The root
 * ConstraintLayout is stored twice, as rootView for getRoot and as the public rr field. The
 * mainNative child is not kept as a view; it is wrapped in a MainSmallNativeBinding built from it.
 */
package krn.ranchodwebi.easyscreenshot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import krn.ranchodwebi.easyscreenshot.R;

/**
 * Instances come only from bind, so a caller holding one can use every view field without a null
 * check.
 */
public final class RanchdwbiActivityMainBinding implements ViewBinding {
    public final TextView creationDesc;
    public final Guideline creationGuide;
    public final TextView creationTxt;
    public final ImageView creationshot;
    public final ImageView ivLanguage;
    public final ImageView ivPrivacy;
    /**
     * Holds the binding built from the view found under R.id.mainNative, not that view itself.
     */
    public final MainSmallNativeBinding mainNative;
    public final TextView mainText;
    public final ImageView moreshot;
    /**
     * Same object as rr. getRoot returns it typed as ConstraintLayout instead of the View that the
     * ViewBinding interface declares.
     */
    private final ConstraintLayout rootView;
    public final ConstraintLayout rr;
    public final TextView screenShotDesc;
    public final Guideline screenShotGuide;
    public final TextView settingDesc;
    public final Guideline settingGuide;
    public final TextView settingTxt;
    public final ImageView settingshot;
    public final AppCompatImageView startshot;
    public final ImageView symbolshot;
    public final TextView tvstart;

    /**
     * Private so that bind is the only way in. bind passes the root both as rootView and as rr, so
     * those two fields hold the same layout.
     */
    private RanchdwbiActivityMainBinding(ConstraintLayout rootView, TextView creationDesc, Guideline creationGuide, TextView creationTxt, ImageView creationshot, ImageView ivLanguage, ImageView ivPrivacy, MainSmallNativeBinding mainNative, TextView mainText, ImageView moreshot, ConstraintLayout rr, TextView screenShotDesc, Guideline screenShotGuide, TextView settingDesc, Guideline settingGuide, TextView settingTxt, ImageView settingshot, AppCompatImageView startshot, ImageView symbolshot, TextView tvstart) {
        this.rootView = rootView;
        this.creationDesc = creationDesc;
        this.creationGuide = creationGuide;
        this.creationTxt = creationTxt;
        this.creationshot = creationshot;
        this.ivLanguage = ivLanguage;
        this.ivPrivacy = ivPrivacy;
        this.mainNative = mainNative;
        this.mainText = mainText;
        this.moreshot = moreshot;
        this.rr = rr;
        this.screenShotDesc = screenShotDesc;
        this.screenShotGuide = screenShotGuide;
        this.settingDesc = settingDesc;
        this.settingGuide = settingGuide;
        this.settingTxt = settingTxt;
        this.settingshot = settingshot;
        this.startshot = startshot;
        this.symbolshot = symbolshot;
        this.tvstart = tvstart;
    }

    /**
     * Overrides ViewBinding.getRoot with a narrower return type, so callers get the
     * ConstraintLayout without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the inflater has no parent to build the root's layout params
     * from, and the root is not attached anywhere.
     */
    public static RanchdwbiActivityMainBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passing false to the inflater keeps its return value the layout's own root rather than
     * viewGroup, and bind needs that root. Attaching is then done by hand. With attachToParent
     * true, viewGroup must not be null, since addView is called on it.
     */
    public static RanchdwbiActivityMainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.ranchdwbi_activity_main, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the required views in a fixed order, from creation_desc through tvstart, with each
     * check nested inside the previous one, and returns only when all of them are found. A child
     * whose type differs from its field fails at the assignment with ClassCastException rather
     * than at the null check. A root that is not a ConstraintLayout fails at the rr cast, but only
     * after every lookup before it has succeeded.
     */
    public static RanchdwbiActivityMainBinding bind(View view) {
        // id always holds the id being looked up, so the final throw names the exact view that was
        // missing.
        int id = R.id.creation_desc;
        TextView creationDesc = ViewBindings.findChildViewById(view, R.id.creation_desc);
        if (creationDesc != null) {
            id = R.id.creation_guide;
            Guideline creationGuide = ViewBindings.findChildViewById(view, R.id.creation_guide);
            if (creationGuide != null) {
                id = R.id.creation_txt;
                TextView creationTxt = ViewBindings.findChildViewById(view, R.id.creation_txt);
                if (creationTxt != null) {
                    id = R.id.creationshot;
                    ImageView creationshot = ViewBindings.findChildViewById(view, R.id.creationshot);
                    if (creationshot != null) {
                        id = R.id.ivLanguage;
                        ImageView ivLanguage = ViewBindings.findChildViewById(view, R.id.ivLanguage);
                        if (ivLanguage != null) {
                            id = R.id.ivPrivacy;
                            ImageView ivPrivacy = ViewBindings.findChildViewById(view, R.id.ivPrivacy);
                            if (ivPrivacy != null) {
                                id = R.id.mainNative;
                                // Looked up as a plain View because only the nested binding made
                                // from it is kept. The view is handed to
                                // MainSmallNativeBinding.bind next.
                                View mainNativeView = ViewBindings.findChildViewById(view, R.id.mainNative);
                                if (mainNativeView != null) {
                                    // Runs before mainText is looked up, so anything this nested
                                    // bind throws surfaces ahead of a missing mainText.
                                    MainSmallNativeBinding mainNative = MainSmallNativeBinding.bind(mainNativeView);
                                    id = R.id.mainText;
                                    TextView mainText = ViewBindings.findChildViewById(view, R.id.mainText);
                                    if (mainText != null) {
                                        id = R.id.moreshot;
                                        ImageView moreshot = ViewBindings.findChildViewById(view, R.id.moreshot);
                                        if (moreshot != null) {
                                            // The root doubles as the rr field. It is cast, not
                                            // looked up among children, so it has no null check
                                            // and id is not updated for it.
                                            ConstraintLayout rr = (ConstraintLayout) view;
                                            id = R.id.screen_shot_desc;
                                            TextView screenShotDesc = ViewBindings.findChildViewById(view, R.id.screen_shot_desc);
                                            if (screenShotDesc != null) {
                                                id = R.id.screen_shot_guide;
                                                Guideline screenShotGuide = ViewBindings.findChildViewById(view, R.id.screen_shot_guide);
                                                if (screenShotGuide != null) {
                                                    id = R.id.setting_desc;
                                                    TextView settingDesc = ViewBindings.findChildViewById(view, R.id.setting_desc);
                                                    if (settingDesc != null) {
                                                        id = R.id.setting_guide;
                                                        Guideline settingGuide = ViewBindings.findChildViewById(view, R.id.setting_guide);
                                                        if (settingGuide != null) {
                                                            id = R.id.setting_txt;
                                                            TextView settingTxt = ViewBindings.findChildViewById(view, R.id.setting_txt);
                                                            if (settingTxt != null) {
                                                                id = R.id.settingshot;
                                                                ImageView settingshot = ViewBindings.findChildViewById(view, R.id.settingshot);
                                                                if (settingshot != null) {
                                                                    id = R.id.startshot;
                                                                    AppCompatImageView startshot = ViewBindings.findChildViewById(view, R.id.startshot);
                                                                    if (startshot != null) {
                                                                        id = R.id.symbolshot;
                                                                        ImageView symbolshot = ViewBindings.findChildViewById(view, R.id.symbolshot);
                                                                        if (symbolshot != null) {
                                                                            id = R.id.tvstart;
                                                                            TextView tvstart = ViewBindings.findChildViewById(view, R.id.tvstart);
                                                                            if (tvstart != null) {
                                                                                // rr is passed twice, first as the root and then as
                                                                                // the rr field. The argument order must match the
                                                                                // constructor's parameter list. Many neighbouring
                                                                                // parameters share a type, such as the TextViews and
                                                                                // ImageViews, so a swapped pair would still compile
                                                                                // and bind the wrong view.
                                                                                return new RanchdwbiActivityMainBinding(rr, creationDesc, creationGuide, creationTxt, creationshot, ivLanguage, ivPrivacy, mainNative, mainText, moreshot, rr, screenShotDesc, screenShotGuide, settingDesc, settingGuide, settingTxt, settingshot, startshot, symbolshot, tvstart);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns id into the readable name
        // of that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
