/*
 * Binds the ranchdwbi_activity_setting layout: a RelativeLayout root with a back image, three
 * MaterialCheckBox controls, three CardViews, a count row, a top bar, an RNCHDWBI_FontTShot
 * countdown field and a storage TextView. inflate builds the tree and passes its root to bind.
 * bind looks each child up in a fixed order and throws an exception naming the first missing id.
 * The root is stored twice, as rootView for getRoot and again as the public rr field.
 */
package krn.ranchodwebi.easyscreenshot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import krn.ranchodwebi.easyscreenshot.R;
import krn.ranchodwebi.easyscreenshot.RNCHDWBI_FontTShot;

public final class RanchdwbiActivitySettingBinding implements ViewBinding {
    public final AppCompatImageView backshot;
    public final MaterialCheckBox cbNotify;
    public final MaterialCheckBox cbSavesliently;
    public final MaterialCheckBox cbSound;
    public final RelativeLayout countCard;
    public final CardView notificationCard;
    /**
     * Points to the same RelativeLayout as rootView, because bind casts the root once and passes
     * it for both.
     */
    public final RelativeLayout rr;
    private final RelativeLayout rootView;
    public final CardView silentCard;
    public final CardView soundCard;
    public final LinearLayout topBarSettings;
    /**
     * An app-package view type. bind assigns its lookup result to this type, so a different kind
     * of view under tv_countdowntime fails with ClassCastException.
     */
    public final RNCHDWBI_FontTShot tvCountdowntime;
    public final TextView tvStorageChoose;

    /**
     * Only bind calls this constructor. It receives the same root for rootView and rr, plus eleven
     * child views that have each passed a null check.
     */
    private RanchdwbiActivitySettingBinding(RelativeLayout rootView, AppCompatImageView backshot, MaterialCheckBox cbNotify, MaterialCheckBox cbSavesliently, MaterialCheckBox cbSound, RelativeLayout countCard, CardView notificationCard, RelativeLayout rr, CardView silentCard, CardView soundCard, LinearLayout topBarSettings, RNCHDWBI_FontTShot tvCountdowntime, TextView tvStorageChoose) {
        this.rootView = rootView;
        this.backshot = backshot;
        this.cbNotify = cbNotify;
        this.cbSavesliently = cbSavesliently;
        this.cbSound = cbSound;
        this.countCard = countCard;
        this.notificationCard = notificationCard;
        this.rr = rr;
        this.silentCard = silentCard;
        this.soundCard = soundCard;
        this.topBarSettings = topBarSettings;
        this.tvCountdowntime = tvCountdowntime;
        this.tvStorageChoose = tvStorageChoose;
    }

    /**
     * Narrows ViewBinding's View return type to RelativeLayout so callers need no cast.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static RanchdwbiActivitySettingBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * false goes to the inflater so that it returns the layout's own root. Attaching is a separate
     * addView on viewGroup, which must then not be null.
     */
    public static RanchdwbiActivitySettingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.ranchdwbi_activity_setting, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run backshot, cb_notify, cb_savesliently, cb_sound, count_card and
     * notification_card, then the rr cast, then silent_card, sound_card, top_bar_settings,
     * tv_countdowntime and tv_storage_choose. id is set before each lookup, so when cb_sound is
     * missing, for example, the throw reports R.id.cb_sound and not an earlier id. A child found
     * under an id but of another type throws ClassCastException at its assignment.
     */
    public static RanchdwbiActivitySettingBinding bind(View view) {
        int id = R.id.backshot;
        AppCompatImageView backshot = ViewBindings.findChildViewById(view, R.id.backshot);
        if (backshot != null) {
            id = R.id.cb_notify;
            MaterialCheckBox cbNotify = ViewBindings.findChildViewById(view, R.id.cb_notify);
            if (cbNotify != null) {
                id = R.id.cb_savesliently;
                MaterialCheckBox cbSavesliently = ViewBindings.findChildViewById(view, R.id.cb_savesliently);
                if (cbSavesliently != null) {
                    id = R.id.cb_sound;
                    MaterialCheckBox cbSound = ViewBindings.findChildViewById(view, R.id.cb_sound);
                    if (cbSound != null) {
                        id = R.id.count_card;
                        RelativeLayout countCard = ViewBindings.findChildViewById(view, R.id.count_card);
                        if (countCard != null) {
                            id = R.id.notification_card;
                            CardView notificationCard = ViewBindings.findChildViewById(view, R.id.notification_card);
                            if (notificationCard != null) {
                                // Cast of the root, not a lookup, so it has no null check and
                                // leaves id unchanged. A root of any other type fails here with
                                // ClassCastException.
                                RelativeLayout rr = (RelativeLayout) view;
                                id = R.id.silent_card;
                                CardView silentCard = ViewBindings.findChildViewById(view, R.id.silent_card);
                                if (silentCard != null) {
                                    id = R.id.sound_card;
                                    CardView soundCard = ViewBindings.findChildViewById(view, R.id.sound_card);
                                    if (soundCard != null) {
                                        id = R.id.top_bar_settings;
                                        LinearLayout topBarSettings = ViewBindings.findChildViewById(view, R.id.top_bar_settings);
                                        if (topBarSettings != null) {
                                            id = R.id.tv_countdowntime;
                                            RNCHDWBI_FontTShot tvCountdowntime = ViewBindings.findChildViewById(view, R.id.tv_countdowntime);
                                            if (tvCountdowntime != null) {
                                                id = R.id.tv_storage_choose;
                                                TextView tvStorageChoose = ViewBindings.findChildViewById(view, R.id.tv_storage_choose);
                                                if (tvStorageChoose != null) {
                                                    // rr fills both the root parameter and the rr
                                                    // parameter. The three CardViews and the three
                                                    // checkboxes sit next to each other with equal
                                                    // types, so a swapped argument would still compile
                                                    // and bind the wrong view.
                                                    return new RanchdwbiActivitySettingBinding(rr, backshot, cbNotify, cbSavesliently, cbSound, countCard, notificationCard, rr, silentCard, soundCard, topBarSettings, tvCountdowntime, tvStorageChoose);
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
        // id still holds the id whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
