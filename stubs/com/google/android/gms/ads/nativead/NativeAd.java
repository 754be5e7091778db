// Stand-in for the Google Mobile Ads SDK class NativeAd: no ad server here, so no instance is ever made; only the type and its text assets exist.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {

    public abstract String getHeadline();

    public abstract String getBody();

    public interface OnNativeAdLoadedListener {

        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
