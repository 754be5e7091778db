/*
 * Preloads Google Mobile Ads interstitial and native ads so they are already held when a screen
 * needs them; each load is skipped when the id passed is the string "11". The interstitial is kept
 * in one static field shared by every instance. The two native ads are kept per instance. The
 * "Double" variants try a first id and, if that load fails, a second id. Callers read the public
 * fields directly. Interstitial loads need a live network, and each instance runs only one
 * interstitial load at a time, tracked by isRunning.
 */
package krn.ranchodwebi.easyscreenshot.ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdsPreloadUtils {

    /**
     * Static, so every AdsPreloadUtils instance fills and reads this same slot; a value loaded
     * through one instance is seen by all of them, and all interstitial methods skip loading while
     * it is non-null.
     */
    public static InterstitialAd interstitialAdmob;

    /**
     * Per-instance slots for the loaded native ads; each preload method starts a load only while
     * its slot is null.
     */
    public NativeAd smallNativeAdmob , bigNativeAdmob;

    /**
     * In-flight guard for interstitial loads on this instance: set to false when a load starts and
     * back to true in every terminal callback, so calls made while a load is pending do nothing.
     */
    public boolean isRunning = true;

    /**
     * The load callbacks read these fields when they run, not when they were built, so they always
     * see the most recently assigned loader, including a fallback loader that replaced the first
     * one.
     */
    public AdLoader smallNativeAdLoader,bigNativeAdLoader;
    /**
     * Activity used to build every ad request and to look up the connectivity service.
     */
    Activity context;

    public AdsPreloadUtils(Activity context) {
        this.context = context;
    }

    // An ad unit id of "11" means the ad is disabled
    public void callPreloadInterstitial(String admobId) {
        // With no connected network the call returns at once and leaves both isRunning and the
        // slot unchanged.
        if (isNetworkAvailable()) {
            if (!admobId.equalsIgnoreCase("11")) {
                // A second call made while a load is pending fails this check and returns without
                // queuing anything.
                if (isRunning) {
                    isRunning = false;
                    // Only an empty shared slot triggers a load; the else branch below releases
                    // the guard right away when an ad is already held.
                    if (interstitialAdmob == null) {
                        InterstitialAd.load(context, admobId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(InterstitialAd interstitialAd) {
                                interstitialAdmob = interstitialAd;
                                // The guard is released only once the ad has been stored, so a
                                // caller seeing isRunning true after a load also sees the filled
                                // slot.
                                isRunning = true;
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError e) {
                                interstitialAdmob = null;
                                // The first failure leads to exactly one retry with the same id;
                                // there is no further retry after that.
                                InterstitialAd.load(context, admobId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdLoaded(InterstitialAd interstitialAd) {
                                        interstitialAdmob = interstitialAd;
                                        isRunning = true;
                                    }

                                    @Override
                                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                                        Log.e("TAG", "onAdFailedToLoad: " + loadAdError);
                                        // Second failure: the slot stays null and the guard is
                                        // released so a later call can start a fresh attempt.
                                        interstitialAdmob = null;
                                        isRunning = true;
                                    }
                                });

                            }
                        });
                    } else {
                        isRunning = true;
                    }
                }
            }
        }
    }

    /**
     * Tries the high id first and, if it fails, tries the normal id once unless that is "11". If
     * the high id is "11", the normal id is loaded with one retry of itself. If both are "11", the
     * shared slot is cleared. The whole method is gated on the network check.
     */
    public void callPreloadInterstitialDouble(String admobId, String admobIdNormal) {
        if (isNetworkAvailable()) {
            if (!admobId.equalsIgnoreCase("11")) {
                if (isRunning) {
                    // Taking the guard here covers both the high-id load and the possible fallback
                    // load; it is released only when the last attempt in the chain finishes.
                    isRunning = false;
                    if (interstitialAdmob == null) {

                        InterstitialAd.load(context, admobId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(InterstitialAd interstitialAd) {
                                interstitialAdmob = interstitialAd;
                                isRunning = true;
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError e) {
                                interstitialAdmob = null;
                                // A disabled fallback id ends the chain after one failed attempt,
                                // leaving the slot null and the guard released.
                                if (admobIdNormal.equalsIgnoreCase("11")) {
                                    isRunning = true;
                                    return;
                                }
                                // Fallback load with the normal id; this is a single attempt, so a
                                // failure here stops the chain.
                                InterstitialAd.load(context, admobIdNormal, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdLoaded(InterstitialAd interstitialAd) {
                                        interstitialAdmob = interstitialAd;
                                        isRunning = true;
                                    }

                                    @Override
                                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                                        Log.e("TAG", "onAdFailedToLoad: " + loadAdError);
                                        interstitialAdmob = null;
                                        isRunning = true;
                                    }
                                });

                            }
                        });

                    } else {
                        isRunning = true;
                    }
                }
            } else {
                // High id is "11": the normal id is used on its own, with one retry of the same id
                // on failure, like callPreloadInterstitial.
                if (!admobIdNormal.equalsIgnoreCase("11")) {
                    if (isRunning) {
                        isRunning = false;
                        if (interstitialAdmob == null) {

                            InterstitialAd.load(context, admobIdNormal, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(InterstitialAd interstitialAd) {
                                    interstitialAdmob = interstitialAd;
                                    isRunning = true;
                                }

                                @Override
                                public void onAdFailedToLoad(LoadAdError e) {
                                    interstitialAdmob = null;
                                    InterstitialAd.load(context, admobIdNormal, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                                        @Override
                                        public void onAdLoaded(InterstitialAd interstitialAd) {
                                            interstitialAdmob = interstitialAd;
                                            isRunning = true;
                                        }

                                        @Override
                                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                                            Log.e("TAG", "onAdFailedToLoad: " + loadAdError);
                                            interstitialAdmob = null;
                                            isRunning = true;
                                        }
                                    });

                                }
                            });

                        } else {
                            isRunning = true;
                        }
                    }
                } else {
                    // Both ids are "11": the shared slot is cleared, so any interstitial already
                    // loaded through another instance is dropped as well.
                    interstitialAdmob = null;
                }
            }
        }
    }


    // small native
    public void callPreloadSmallNative(String admobId) {

        // Unlike the interstitial methods, the native preloads run no network check and take no
        // in-flight guard; the null slot is the only gate.
        if (!admobId.equals("11")) {
            if (smallNativeAdmob==null) {
                // Video assets in the native ad start with sound on.
                VideoOptions videoOptions = new VideoOptions.Builder()
                        .setStartMuted(false)
                        .build();

                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build();

                // The failure listener only calls the base method, so a failed single-id load
                // leaves smallNativeAdmob null until this method is called again.
                AdLoader.Builder builder = new AdLoader.Builder(context, admobId)
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError adError) {
                                super.onAdFailedToLoad(adError);
                            }
                        })
                        .withNativeAdOptions(adOptions)
                        .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                                // The ad is stored only when the loader reports that no load is
                                // still in progress.
                                if (!smallNativeAdLoader.isLoading()) {
                                    smallNativeAdmob = nativeAd;
                                }
                            }
                        });

                // The field is assigned before loadAd so the loaded callback above never reads a
                // null loader.
                smallNativeAdLoader = builder.build();
                smallNativeAdLoader.loadAd(new AdRequest.Builder().build());
            }
        }
    }

    // small native
    public void callPreloadSmallNativeDouble(String admobId, String admobIdNormal) {

        // Same flow as callPreloadSmallNative, but a failure on admobId starts one load with
        // admobIdNormal instead of stopping.
        if (!admobId.equalsIgnoreCase("11")) {
            if (smallNativeAdmob==null) {
                VideoOptions videoOptions = new VideoOptions.Builder()
                        .setStartMuted(false)
                        .build();

                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build();

                AdLoader.Builder builder = new AdLoader.Builder(context, admobId)
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError adError) {
                                // A disabled fallback id ends the chain with the slot still null.
                                if (admobIdNormal.equalsIgnoreCase("11")) return;
                                // The fallback reuses the adOptions from the first attempt, so its
                                // video settings match.
                                AdLoader.Builder builder2 = new AdLoader.Builder(context, admobIdNormal)
                                        .withAdListener(new AdListener() {
                                            @Override
                                            public void onAdFailedToLoad(LoadAdError adError) {
                                                super.onAdFailedToLoad(adError);
                                            }
                                        })
                                        .withNativeAdOptions(adOptions)
                                        .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                            @Override
                                            public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                                                if (!smallNativeAdLoader.isLoading()) {
                                                    smallNativeAdmob = nativeAd;
                                                }
                                            }
                                        });

                                // Replacing the shared loader field makes the isLoading check in
                                // the fallback callback follow this new loader, not the one that
                                // failed.
                                smallNativeAdLoader = builder2.build();
                                smallNativeAdLoader.loadAd(new AdRequest.Builder().build());
                            }
                        })
                        .withNativeAdOptions(adOptions)
                        .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                                if (!smallNativeAdLoader.isLoading()) {
                                    smallNativeAdmob = nativeAd;
                                }
                            }
                        });

                smallNativeAdLoader = builder.build();
                smallNativeAdLoader.loadAd(new AdRequest.Builder().build());
            }
        }else {
            // admobId is disabled, so admobIdNormal is loaded directly with no further fallback.
            if (!admobIdNormal.equalsIgnoreCase("11")) {
                // Like the first branch, this path is gated only on the slot being empty.
                if (smallNativeAdmob == null) {
                    VideoOptions videoOptions = new VideoOptions.Builder()
                            .setStartMuted(false)
                            .build();

                    NativeAdOptions adOptions = new NativeAdOptions.Builder()
                            .setVideoOptions(videoOptions)
                            .build();

                    AdLoader.Builder builder = new AdLoader.Builder(context, admobIdNormal)
                            .withAdListener(new AdListener() {
                                @Override
                                public void onAdFailedToLoad(LoadAdError adError) {
                                    super.onAdFailedToLoad(adError);
                                }
                            })
                            .withNativeAdOptions(adOptions)
                            .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                @Override
                                public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                                    if (!smallNativeAdLoader.isLoading()) {
                                        smallNativeAdmob = nativeAd;
                                    }
                                }
                            });

                    smallNativeAdLoader = builder.build();
                    smallNativeAdLoader.loadAd(new AdRequest.Builder().build());
                }
            }
        }
    }


    // Big Native

    public void callPreloadBigNative(String admobId) {

        // Big-slot counterpart of callPreloadSmallNative; it fills bigNativeAdmob and uses
        // bigNativeAdLoader, with the same single attempt and no network check.
        if (!admobId.equals("11")) {
            if (bigNativeAdmob==null) {
                VideoOptions videoOptions = new VideoOptions.Builder()
                        .setStartMuted(false)
                        .build();

                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build();

                AdLoader.Builder builder = new AdLoader.Builder(context, admobId)
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError adError) {
                                super.onAdFailedToLoad(adError);
                            }
                        })
                        .withNativeAdOptions(adOptions)
                        .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                                if (!bigNativeAdLoader.isLoading()) {
                                    bigNativeAdmob = nativeAd;
                                }
                            }
                        });
                // Assigned before loadAd so the callback reads this loader and not a previous or
                // null one.
                bigNativeAdLoader = builder.build();
                bigNativeAdLoader.loadAd(new AdRequest.Builder().build());
            }
        }
    }

    // Big Native
    public void callPreloadBigNativeDouble(String admobId, String admobIdNormal) {

        // Big-slot counterpart of callPreloadSmallNativeDouble: the high id first, then one
        // fallback load with admobIdNormal unless it is "11".
        if (!admobId.equalsIgnoreCase("11")) {
            if (bigNativeAdmob==null) {
                VideoOptions videoOptions = new VideoOptions.Builder()
                        .setStartMuted(false)
                        .build();

                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build();

                AdLoader.Builder builder = new AdLoader.Builder(context, admobId)
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError adError) {
                                if (admobIdNormal.equalsIgnoreCase("11")) return;
                                // Fallback to admobIdNormal. It replaces bigNativeAdLoader, so the
                                // isLoading checks then follow this loader, and a failure here
                                // leaves the slot null.
                                AdLoader.Builder builder2 = new AdLoader.Builder(context, admobIdNormal)
                                        .withAdListener(new AdListener() {
                                            @Override
                                            public void onAdFailedToLoad(LoadAdError adError) {
                                                super.onAdFailedToLoad(adError);
                                            }
                                        })
                                        .withNativeAdOptions(adOptions)
                                        .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                            @Override
                                            public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                                                if (!bigNativeAdLoader.isLoading()) {
                                                    bigNativeAdmob = nativeAd;
                                                }
                                            }
                                        });

                                bigNativeAdLoader = builder2.build();
                                bigNativeAdLoader.loadAd(new AdRequest.Builder().build());
                            }
                        })
                        .withNativeAdOptions(adOptions)
                        .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                                if (!bigNativeAdLoader.isLoading()) {
                                    bigNativeAdmob = nativeAd;
                                }
                            }
                        });

                bigNativeAdLoader = builder.build();
                bigNativeAdLoader.loadAd(new AdRequest.Builder().build());
            }
        }else {
            // High id disabled: admobIdNormal is loaded directly, with no further fallback if it
            // fails.
            if (!admobIdNormal.equalsIgnoreCase("11")) {
                if (bigNativeAdmob == null) {
                    VideoOptions videoOptions = new VideoOptions.Builder()
                            .setStartMuted(false)
                            .build();

                    NativeAdOptions adOptions = new NativeAdOptions.Builder()
                            .setVideoOptions(videoOptions)
                            .build();

                    AdLoader.Builder builder = new AdLoader.Builder(context, admobIdNormal)
                            .withAdListener(new AdListener() {
                                @Override
                                public void onAdFailedToLoad(LoadAdError adError) {
                                    super.onAdFailedToLoad(adError);
                                }
                            })
                            .withNativeAdOptions(adOptions)
                            .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                @Override
                                public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                                    if (!bigNativeAdLoader.isLoading()) {
                                        bigNativeAdmob = nativeAd;
                                    }
                                }
                            });

                    bigNativeAdLoader = builder.build();
                    bigNativeAdLoader.loadAd(new AdRequest.Builder().build());
                }
            }
        }
    }

    /**
     * Used only by the interstitial methods.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, which counts as
        // unavailable, as does a network that exists but is not connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

}
