/*
 * Fills a caller's FrameLayout with a native ad and reports the outcome through AdsInterface.
 * callAdMobNativeDouble chooses the source: a preloaded ad taken through the overridable
 * takePreloaded hook, or a network load through loadNative, which can chain to one fallback id.
 * Whichever path yields an ad ends in showNative, which builds a NativeAdView with a headline and
 * a body and swaps it into the frame, and then in nextActivity. AdsNativeBigUtils overrides
 * takePreloaded to read the big slot instead.
 */
package krn.ranchodwebi.easyscreenshot.ads;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Shows a small native ad in a FrameLayout. The ad preloaded into smallNativeAdmob is used first;
 * without one, the high id is loaded and then the normal id. An id of "11" is skipped.
 */
public class AdsNativeSmallUtils {

    /**
     * Read only by getRoundRectForBg for resources. Loading and display use the activity argument
     * of each call instead.
     */
    Activity context;

    /**
     * Each path through callAdMobNativeDouble ends in one of these two calls.
     */
    public interface AdsInterface {
        /**
         * Called after showNative has placed the ad, so the caller goes on with the ad already
         * visible.
         */
        void nextActivity();

        /**
         * Called when no ad was obtained: both ids are "11", or the last id tried failed to load.
         */
        void loadToFail();
    }

    public AdsNativeSmallUtils(Activity context) {
        this.context = context;
    }

    /**
     * Rounded background in AdsVariable.native_bg_color for the ad area.
     */
    public GradientDrawable getRoundRectForBg() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // 10 dp are converted with the display density, so at a density of 2.0 the radius is 20
        // px.
        drawable.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics()));
        // Color.parseColor throws IllegalArgumentException when native_bg_color is not a colour
        // string it accepts.
        drawable.setColor(Color.parseColor(AdsVariable.native_bg_color));
        return drawable;
    }

    /**
     * adsPreloadUtils may be null. A preloaded ad is taken out of its slot, so the next preload
     * can fill it again.
     */
    public void callAdMobNativeDouble(AdsPreloadUtils adsPreloadUtils, FrameLayout frameLayout, String admobHigh, String admobNormal, Activity activity, AdsInterface adsInterface) {
        // takePreloaded empties the slot, so this path does not hand out the same NativeAd twice.
        NativeAd nativeAd = adsPreloadUtils == null ? null : takePreloaded(adsPreloadUtils);
        if (nativeAd != null) {
            showNative(nativeAd, frameLayout, activity);
            adsInterface.nextActivity();
        } else if (admobHigh.equalsIgnoreCase("11") && admobNormal.equalsIgnoreCase("11")) {
            // The id checks ignore case, and a null id throws NullPointerException here.
            adsInterface.loadToFail();
        } else if (admobHigh.equalsIgnoreCase("11")) {
            // Only the normal id is left, so there is one attempt, and its failure goes to
            // loadToFail.
            loadNative(admobNormal, null, frameLayout, activity, adsInterface);
        } else {
            // With a real high id and a real normal id, the high id is tried and the normal id is
            // kept as the fallback. With the normal id "11", the fallback is null and a single
            // attempt is made.
            loadNative(admobHigh, admobNormal.equalsIgnoreCase("11") ? null : admobNormal, frameLayout, activity, adsInterface);
        }
    }

    /**
     * Takes the preloaded small native ad out of its slot, or returns null.
     */
    protected NativeAd takePreloaded(AdsPreloadUtils adsPreloadUtils) {
        NativeAd nativeAd = adsPreloadUtils.smallNativeAdmob;
        adsPreloadUtils.smallNativeAdmob = null;
        return nativeAd;
    }

    /**
     * A null fallbackId marks the last attempt. The retry passes null, so each request makes at
     * most two loads.
     */
    private void loadNative(String admobId, String fallbackId, FrameLayout frameLayout, Activity activity, AdsInterface adsInterface) {
        AdLoader adLoader = new AdLoader.Builder(activity, admobId)
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        Log.e("TAG", "onAdFailedToLoad: " + adError);
                        // The fallback load reuses the same frame and callback, so the caller sees
                        // a single outcome.
                        if (fallbackId != null) {
                            loadNative(fallbackId, null, frameLayout, activity, adsInterface);
                        } else {
                            adsInterface.loadToFail();
                        }
                    }
                })
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                        showNative(nativeAd, frameLayout, activity);
                        adsInterface.nextActivity();
                    }
                })
                .build();
        // Loading is asynchronous. This method returns before either listener runs.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * A one-line headline over a two-line body, in the AdsVariable text colours.
     */
    private void showNative(NativeAd nativeAd, FrameLayout frameLayout, Activity activity) {
        NativeAdView adView = new NativeAdView(activity);
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        // 8 dp of padding on each side becomes 24 px at a density of 3.0.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, activity.getResources().getDisplayMetrics());
        column.setPadding(padding, padding, padding, padding);

        TextView headline = new TextView(activity);
        headline.setText(nativeAd.getHeadline());
        headline.setTextColor(Color.parseColor(AdsVariable.native_text_color_title));
        // The sizes are in sp, so they follow the user's font scale.
        headline.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        headline.setTypeface(Typeface.DEFAULT_BOLD);
        headline.setMaxLines(1);

        TextView body = new TextView(activity);
        body.setText(nativeAd.getBody());
        body.setTextColor(Color.parseColor(AdsVariable.native_text_color_body));
        body.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        body.setMaxLines(2);

        column.addView(headline);
        column.addView(body);
        adView.addView(column);
        // The headline and body are registered as the ad's asset views before setNativeAd binds
        // the ad to this view.
        adView.setHeadlineView(headline);
        adView.setBodyView(body);
        adView.setNativeAd(nativeAd);

        // Clears any placeholder or earlier ad, so the frame holds just this one.
        frameLayout.removeAllViews();
        // Fills the frame's width, and the height wraps the headline and body.
        frameLayout.addView(adView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
