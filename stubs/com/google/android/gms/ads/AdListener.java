// Stand-in for the Google Mobile Ads SDK class AdListener: load callbacks of AdLoader and AdView (no ad server here, only failures arrive).
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
