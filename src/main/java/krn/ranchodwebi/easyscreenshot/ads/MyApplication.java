/*
 * Application entry point that sets up Mobile Ads, analytics and push handling, sorts the device
 * into a memory bucket, and runs app-open ads. Activity callbacks keep currentActivity pointing at
 * the latest started activity. The process lifecycle observer shows an app-open ad when the app
 * comes to the foreground and preloads one when it pauses. AppOpenAdManager owns the loaded ad,
 * its load time and its loading and showing flags, and decides when a new load starts. onCreate
 * must finish first, because every callback uses appOpenAdManager, which is created at its end.
 */
package krn.ranchodwebi.easyscreenshot.ads;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.onesignal.OneSignal;

import java.util.Date;

import krn.ranchodwebi.easyscreenshot.RNCHDWBI_PrivacyPolicy;
import krn.ranchodwebi.easyscreenshot.RNCHDWBI_Splash_Activity;
import krn.ranchodwebi.easyscreenshot.notification.ClickNotification;
import krn.ranchodwebi.easyscreenshot.notification.NotificationView;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * Static, so other classes can reach the single manager created in onCreate.
     */
    public static AppOpenAdManager appOpenAdManager;
    private Context mContext;
    private static MyApplication app;
    public static MyApplication instance ;
    /**
     * Target activity for app-open ads; updated in onActivityStarted except while an ad is
     * showing.
     */
    public Activity currentActivity;
    /**
     * Set together in onCreate from the heap memory class; see the worked example there.
     */
    public static boolean isLowMemoryDevice,isMiddleMemoryDevice,islargeMemoryDevice;
    /**
     * While true, foreground transitions show no app-open ad.
     */
    public static boolean needToShow;
    static Context context;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    FirebaseAnalytics mFirebaseAnalytics;
    int memoryClass;

    @Override
    public void onCreate() {
        super.onCreate();

        // Static copies of the application context and instance back getContext and getInstance
        // for code without a Context.
        context = getApplicationContext();
        app=this;

        // Any exception from Mobile Ads initialization is caught so the rest of onCreate still
        // runs.
        try{
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {

                }
            });

        }catch (Exception e){}


        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);


        // Handlers are registered before initWithContext so they are in place for the first
        // notification events.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);

        // Set your customer NotificationWillShowInForegroundHandler
        OneSignal.setNotificationWillShowInForegroundHandler(new NotificationView(this));
        // Set your customer NotificationOpenedHandler
        OneSignal.setNotificationOpenedHandler(new ClickNotification(this));

        // Initialize OneSignal
        OneSignal.initWithContext(this);

        // Set OneSignal App ID
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");


        ActivityManager activityManager = (ActivityManager)getApplicationContext().getSystemService( ACTIVITY_SERVICE );

        memoryClass = activityManager.getMemoryClass();

        // Buckets by memory class in MB: at most 32 is low, 33 to 63 is middle, 64 or more is
        // large. For example, 48 gives low false, middle true, large false.
        if (activityManager.getMemoryClass()<=32){
            isLowMemoryDevice = true;
        }else{
            isLowMemoryDevice = false;
        }

        // This flag is only ever set to true here; the other two flags are assigned in both
        // branches.
        if (activityManager.getMemoryClass()>32&&activityManager.getMemoryClass()<64){
            isMiddleMemoryDevice = true ;
        }

        if (activityManager.getMemoryClass()>=64){
            islargeMemoryDevice = true;
        }else{
            islargeMemoryDevice = false;
        }

        // Activity callbacks are registered before the process observer, so currentActivity can be
        // recorded as activities start.
        registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        appOpenAdManager = new AppOpenAdManager();

    }

    public static MyApplication getInstance() {

        return app;
    }

    public static Context getContext() {

        return context;
    }

    /**
     * Runs on the process-wide ON_START, once when the first activity becomes visible after the
     * app was in the background, not on every activity switch.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    protected void onMoveToForeground() {
        // Show the ad (if available) when the app moves to foreground.
            if (!(currentActivity instanceof RNCHDWBI_Splash_Activity) && !(currentActivity instanceof RNCHDWBI_PrivacyPolicy)) {
                // Splash and privacy-policy screens are excluded above; needToShow suppresses the
                // ad on the remaining screens.
                if (!needToShow) {
                        appOpenAdManager.showAdIfAvailable(currentActivity);
                }
            }
        }
    /**
     * Process-wide ON_PAUSE: an ad is preloaded so one can be ready when the app returns to the
     * foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    protected void onMoveToBackground() {
        if (!appOpenAdManager.isAdAvailable()){
            appOpenAdManager.loadAd(currentActivity);
        }
    }

    /**
     * Public entry for screens that must wait for the ad; the listener fires after the ad closes,
     * fails to show, or when no ad is ready.
     */
    public void showAdIfAvailable(
            @NonNull final Activity activity,
            @NonNull final OnShowAdCompleteListener onShowAdCompleteListener) {
        appOpenAdManager.showAdIfAvailable(activity, onShowAdCompleteListener);
    }

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    /**
     * Inner class, so it can write the enclosing loadCallback and show ads on the enclosing
     * currentActivity.
     */
    public class AppOpenAdManager {

        private static final String LOG_TAG = "AppOpenAdManager";

        private AppOpenAd appOpenAd = null;
        private boolean isLoadingAd = false;
        public boolean isFaildLoadingAd = false;
        private boolean isShowingAd = false;

        /**
         * Time of the last successful load in epoch milliseconds; 0 until a load succeeds.
         */
        private long loadTime = 0;


        public void loadAd (Context context) {

            // Prevents duplicate requests: returns when a load is pending or a fresh ad is already
            // held.
            if (isLoadingAd || isAdAvailable()) {
                return;
            }
            // The failure flag is cleared at the start of each attempt, so it only reports the
            // latest load.
            isFaildLoadingAd =false;
            isLoadingAd = true;
            loadCallback =
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            super.onAdLoaded(appOpenAd);
                            appOpenAd = ad;
                            isLoadingAd = false;
                            // Stamping the load time starts the four-hour window that
                            // isAdAvailable checks.
                            loadTime = (new Date()).getTime();
                            Log.d(LOG_TAG, "onAdLoaded.");
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            isLoadingAd = false;
                            // Sets the failure flag read through isFaildLoadingAd; the ad stays
                            // null, so the next loadAd call will try again.
                            isFaildLoadingAd = true;
                            Log.d(LOG_TAG, "onAdFailedToLoad: " + loadAdError.getMessage());
                        }

                    };
            AdRequest request = new AdRequest.Builder().build();

                AppOpenAd.load(
                        context, AdsVariable.appOpen,  request,
                        loadCallback);

        }

        /**
         * Example with numHours 4: the limit is 4 × 3,600,000 = 14,400,000 ms, so an ad loaded
         * three hours ago (10,800,000 ms) passes and one loaded five hours ago fails.
         */
        private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
            long dateDifference = (new Date()).getTime() - this.loadTime;
            long numMilliSecondsPerHour = DateUtils.HOUR_IN_MILLIS;
            return (dateDifference < (numMilliSecondsPerHour * numHours));
        }

        public boolean isAdAvailable() {
            // An ad older than four hours counts as unavailable even though it is still held, so
            // the next loadAd replaces it.
            return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
        }

        public boolean isFaildLoadingAd() {
            return isFaildLoadingAd;
        }

        /**
         * Variant with an empty listener, used by the foreground hook where nothing waits for the
         * ad.
         */
        private void showAdIfAvailable(@NonNull final Activity activity) {
            showAdIfAvailable(
                    activity,
                    new OnShowAdCompleteListener() {
                        @Override
                        public void onShowAdComplete() {
                        }
                    });
        }

        private void showAdIfAvailable(
                @NonNull final Activity activity,
                @NonNull OnShowAdCompleteListener onShowAdCompleteListener) {
            // If the app open ad is already showing, do not show the ad again.
            if (isShowingAd) {
                Log.d(LOG_TAG, "The app open ad is already showing.");
                return;
            }
            // With no fresh ad the caller is released at once and a load starts, so a later
            // foreground can show an ad.
            if (!isAdAvailable()) {
                Log.d(LOG_TAG, "The app open ad is not ready yet.");
                onShowAdCompleteListener.onShowAdComplete();

                loadAd(activity);

                return;
            }
            Log.d(LOG_TAG, "Will show ad.");
            // Both dismissal and show failure clear the ad, release the flag, notify the caller
            // and reload, so the next foreground can find a fresh ad.
            appOpenAd.setFullScreenContentCallback(
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            appOpenAd = null;
                            isShowingAd = false;

                            Log.d(LOG_TAG, "onAdDismissedFullScreenContent.");

                            onShowAdCompleteListener.onShowAdComplete();
                            loadAd(activity);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            appOpenAd = null;
                            isShowingAd = false;

                            Log.d(LOG_TAG, "onAdFailedToShowFullScreenContent: " + adError.getMessage());

                            onShowAdCompleteListener.onShowAdComplete();
                            loadAd(activity);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Set only once the ad is actually on screen; onActivityStarted checks
                            // it before updating currentActivity.
                            isShowingAd = true;
                            Log.d(LOG_TAG, "onAdShowedFullScreenContent.");
                        }
                    });
            // Shown on currentActivity, the activity tracked by the lifecycle callbacks, not on
            // the activity passed in, which is only used to reload.
            appOpenAd.show(currentActivity);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // While an app-open ad is showing, started activities are not recorded, so an activity
        // started by the ad, such as its own full-screen one, does not become the target for later
        // ads.
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }


    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
