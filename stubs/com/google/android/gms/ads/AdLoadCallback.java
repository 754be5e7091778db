// Stand-in for the Google Mobile Ads SDK class AdLoadCallback: base of the full-screen ad load callbacks (no ad server here, only failures arrive).
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {

    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
