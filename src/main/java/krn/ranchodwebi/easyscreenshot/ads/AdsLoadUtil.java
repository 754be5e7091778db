package krn.ranchodwebi.easyscreenshot.ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Shows a full-screen ad before the caller moves on. A dismissed ad ends in nextActivity; an id
 * of "11", no network, or a failed load or show ends in loadToFail.
 */
public class AdsLoadUtil {

    Activity context;

    public interface FullscreenAds {
        void nextActivity();

        void loadToFail();
    }

    public AdsLoadUtil(Activity context) {
        this.context = context;
    }

    /**
     * The interstitial preloaded in AdsPreloadUtils is used first and then dropped from the shared
     * slot, since an ad is shown only once. Without one, an ad is loaded with the given id.
     */
    public void callAdMobAds(String admobId, Activity activity, FullscreenAds fullscreenAds) {
        if (AdsPreloadUtils.interstitialAdmob != null) {
            InterstitialAd interstitialAd = AdsPreloadUtils.interstitialAdmob;
            AdsPreloadUtils.interstitialAdmob = null;
            show(interstitialAd, activity, fullscreenAds);
        } else if (admobId.equalsIgnoreCase("11") || !isNetworkAvailable()) {
            fullscreenAds.loadToFail();
        } else {
            InterstitialAd.load(activity, admobId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    show(interstitialAd, activity, fullscreenAds);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.e("TAG", "onAdFailedToLoad: " + loadAdError);
                    fullscreenAds.loadToFail();
                }
            });
        }
    }

    private void show(InterstitialAd interstitialAd, Activity activity, FullscreenAds fullscreenAds) {
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                fullscreenAds.nextActivity();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                fullscreenAds.loadToFail();
            }
        });
        interstitialAd.show(activity);
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
