package krn.ranchodwebi.easyscreenshot.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Runs the splash ad flow. The ad configuration at the url is read off the main thread, then on
 * the main thread the native preload is requested, the splash interstitial is shown when one is
 * configured, and the caller is told to go on.
 *
 * Config format: plain text, one setting per line as {@code name=value}, where name is a public
 * static String field of AdsVariable (for example {@code full_Splash_Activity_high=ca-app-pub-...}).
 * Spaces around name and value are trimmed; blank lines, lines starting with '#' and lines with
 * no '=' are skipped; unknown names are ignored. Values are applied only when the whole text was
 * read with HTTP 200, so any failure (no network, unknown host, timeout, error status) keeps the
 * defaults.
 */
public class AdsSplashUtils {

    private static final String TAG = "AdsSplashUtils";
    private static final int TIMEOUT_MS = 5000;

    Activity context;
    SplashInterface splashInterface;

    public interface SplashInterface {
        void nextActivity();

        void callNativePreload();
    }

    public AdsSplashUtils(Activity context, String url, SplashInterface splashInterface) {
        this.context = context;
        this.splashInterface = splashInterface;

        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> values = readConfig(url);
                if (values != null) {
                    applyConfig(values);
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        splashInterface.callNativePreload();
                        showSplashInterstitial();
                    }
                });
            }
        }).start();
    }

    /**
     * Returns the name=value pairs of the text at url, or null on any failure.
     */
    private static Map<String, String> readConfig(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setUseCaches(false);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            Map<String, String> values = new LinkedHashMap<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    line = line.trim();
                    int eq = line.indexOf('=');
                    if (line.isEmpty() || line.startsWith("#") || eq <= 0) {
                        continue;
                    }
                    values.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
                }
            }
            return values;
        } catch (Exception e) {
            Log.e(TAG, "config not read, defaults kept: " + e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Sets each public static String field of AdsVariable that a name matches.
     */
    private static void applyConfig(Map<String, String> values) {
        for (Map.Entry<String, String> entry : values.entrySet()) {
            try {
                Field field = AdsVariable.class.getField(entry.getKey());
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == String.class) {
                    field.set(null, entry.getValue());
                }
            } catch (Exception e) {
                Log.e(TAG, "unknown config name: " + entry.getKey());
            }
        }
    }

    /**
     * The high id is tried first and the normal id after it fails. An id of "11" is skipped, and
     * with both "11" the caller goes on at once.
     */
    private void showSplashInterstitial() {
        String high = AdsVariable.full_Splash_Activity_high;
        String normal = AdsVariable.full_Splash_Activity_normal;
        if (high.equalsIgnoreCase("11") && normal.equalsIgnoreCase("11")) {
            splashInterface.nextActivity();
        } else if (high.equalsIgnoreCase("11")) {
            loadAndShow(normal, null);
        } else {
            loadAndShow(high, normal.equalsIgnoreCase("11") ? null : normal);
        }
    }

    private void loadAndShow(String admobId, String fallbackId) {
        InterstitialAd.load(context, admobId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        splashInterface.nextActivity();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        splashInterface.nextActivity();
                    }
                });
                interstitialAd.show(context);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.e(TAG, "onAdFailedToLoad: " + loadAdError);
                if (fallbackId != null) {
                    loadAndShow(fallbackId, null);
                } else {
                    splashInterface.nextActivity();
                }
            }
        });
    }
}
