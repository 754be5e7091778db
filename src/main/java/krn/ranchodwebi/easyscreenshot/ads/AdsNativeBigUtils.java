package krn.ranchodwebi.easyscreenshot.ads;

import android.app.Activity;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Shows a big native ad in a FrameLayout, the same way as AdsNativeSmallUtils, but takes the ad
 * preloaded into bigNativeAdmob first.
 */
public class AdsNativeBigUtils extends AdsNativeSmallUtils {

    public AdsNativeBigUtils(Activity context) {
        super(context);
    }

    @Override
    protected NativeAd takePreloaded(AdsPreloadUtils adsPreloadUtils) {
        NativeAd nativeAd = adsPreloadUtils.bigNativeAdmob;
        adsPreloadUtils.bigNativeAdmob = null;
        return nativeAd;
    }
}
