/*
 * Splash screen that hands control to AdsSplashUtils, built with a config address and a callback,
 * and waits for that utility to call back. In callNativePreload, the saved language and guide
 * flags in BOOKER_SpManager choose which native ads are stored in the shared AdsVariable preload
 * holders. In nextActivity, the static main-screen ad flag is set and openNextScreen routes
 * onward. If no language is saved yet, the route goes to the language screen; otherwise it goes to
 * the main activity. That route is taken at once or after one second, depending on the splash ad
 * IDs and connectivity.
 */
package krn.ranchodwebi.easyscreenshot;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import krn.ranchodwebi.easyscreenshot.ads.AdsPreloadUtils;
import krn.ranchodwebi.easyscreenshot.ads.AdsSplashUtils;
import krn.ranchodwebi.easyscreenshot.ads.AdsVariable;
import krn.ranchodwebi.easyscreenshot.utils.BOOKER_SpManager;
import krn.ranchodwebi.easyscreenshot.utils.BaseActivity;
import krn.ranchodwebi.easyscreenshot.utils.NewHelperResizer;

public class RNCHDWBI_Splash_Activity extends BaseActivity {
    /**
     * Keeps a reference to the splash ad helper for as long as this activity lives.
     */
    AdsSplashUtils adsSplashUtils;
    public static ArrayList<String> packArr2;
    public static boolean packageisLoad2 = false;
    public static boolean isFromPlayStore = false;
    public static int checknback = 0;
    public AlertDialog alertDialog;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ranchdwbi_activity_splash_);


        // The activity stored as a plain Context.
        context = this;
        // The anonymous SplashInterface is the only way control leaves this screen, through
        // nextActivity. It also decides what the next screen preloads, through callNativePreload.
        adsSplashUtils = new AdsSplashUtils(this, "http://config.example/easyscreenshot_V6.txt", new AdsSplashUtils.SplashInterface() {
            @Override
            public void nextActivity() {
                // Sets a static field on RNCHDWBI_MainActivity before navigating, so the main
                // screen can read it when it opens.
                RNCHDWBI_MainActivity.Main_AdFlag = 1;
                openNextScreen();
            }

            @Override
            public void callNativePreload() {
                // The preference helper is initialized with this activity before any flag is read,
                // as every branch in this file does.
                BOOKER_SpManager.initializingSharedPreference(RNCHDWBI_Splash_Activity.this);
                // The preload target follows where openNextScreen will go. If no language is saved
                // yet, the language natives are preloaded; otherwise both remaining branches
                // preload the small main natives.
                if (!BOOKER_SpManager.getLanguageSelected()) {
                    AdsVariable.adsPreloadUtilsLanguage = new AdsPreloadUtils(RNCHDWBI_Splash_Activity.this);
                    AdsVariable.adsPreloadUtilsLanguage.callPreloadBigNativeDouble(AdsVariable.native_launguage_high, AdsVariable.native_launguage_normal);
                } else if (BOOKER_SpManager.getGuideCompleted()) {
                    AdsVariable.adsPreloadUtilsmain = new AdsPreloadUtils(RNCHDWBI_Splash_Activity.this);
                    AdsVariable.adsPreloadUtilsmain.callPreloadSmallNativeDouble(AdsVariable.native_main_high, AdsVariable.native_main_nomal);
                } else {
                    AdsVariable.adsPreloadUtilsmain = new AdsPreloadUtils(RNCHDWBI_Splash_Activity.this);
                    AdsVariable.adsPreloadUtilsmain.callPreloadSmallNativeDouble(AdsVariable.native_main_high, AdsVariable.native_main_nomal);
                }
            }
        });
        // The screen size is read first, then the logo and progress bar get fixed design
        // dimensions.
        NewHelperResizer.getheightandwidth(this);
        NewHelperResizer.setSize(findViewById(R.id.logo), 1080, 1082, true);

        NewHelperResizer.setSize(findViewById(R.id.ivProgress), 735, 12, true);

    }


    /**
     * Chooses between two timings: a one-second postDelayed, or an immediate run. The routing
     * logic is the same either way. As a worked example, with both IDs "11" the screen waits 1000
     * ms. With high "11" and normal anything else, the network check decides: connected means
     * navigate now, offline means wait 1000 ms.
     */
    private void openNextScreen() {
        // Both splash full-screen IDs must equal "11", ignoring case, to take the delayed branch.
        // If either one differs, the code falls through to the connectivity check.
        if (AdsVariable.full_Splash_Activity_high.equalsIgnoreCase("11") && AdsVariable.full_Splash_Activity_normal.equalsIgnoreCase("11")) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The Handler already posts to the main looper, so runOnUiThread runs this
                    // block immediately on that same thread.
                    runOnUiThread(() -> {
                        BOOKER_SpManager.initializingSharedPreference(RNCHDWBI_Splash_Activity.this);
                        if (!BOOKER_SpManager.getLanguageSelected()) {
                            // On the first-run path only, the string "true" is stored under
                            // soundKey in the private "mypref" file. apply writes it
                            // asynchronously, before the language screen opens.
                            SharedPreferences sharedPreferences = getSharedPreferences("mypref", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putString("soundKey", "true");
                            editor.apply();
                            Intent intent = new Intent(RNCHDWBI_Splash_Activity.this, RNCHDWBI_ActivityLanguage.class);
                            startActivity(intent);
                            // finish after startActivity removes the splash from the back stack,
                            // so Back from the next screen does not return here.
                            finish();
                        } else {
                            // Both outcomes of the guide flag start RNCHDWBI_MainActivity with the
                            // application context.
                            if (BOOKER_SpManager.getGuideCompleted()) {
                                Intent intent = new Intent(getApplicationContext(), RNCHDWBI_MainActivity.class);
                                startActivity(intent);
                                finish();
                            } else {
                                Intent intent = new Intent(getApplicationContext(), RNCHDWBI_MainActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        }

                    });
                }
            }, 1000);
        } else {
            // When connected, navigation happens without delay. When offline, the same routing
            // runs after one second.
            if (isNetworkAvailable()) {
                runOnUiThread(() -> {
                    BOOKER_SpManager.initializingSharedPreference(RNCHDWBI_Splash_Activity.this);
                    if (!BOOKER_SpManager.getLanguageSelected()) {
                        SharedPreferences sharedPreferences = getSharedPreferences("mypref", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("soundKey", "true");
                        editor.apply();
                        Intent intent = new Intent(RNCHDWBI_Splash_Activity.this, RNCHDWBI_ActivityLanguage.class);
                        startActivity(intent);
                        finish();
                    } else {
                        if (BOOKER_SpManager.getGuideCompleted()) {
                            Intent intent = new Intent(getApplicationContext(), RNCHDWBI_MainActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            Intent intent = new Intent(getApplicationContext(), RNCHDWBI_MainActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }

                });
            } else {
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(() -> {
                            BOOKER_SpManager.initializingSharedPreference(RNCHDWBI_Splash_Activity.this);
                            if (!BOOKER_SpManager.getLanguageSelected()) {
                                SharedPreferences sharedPreferences = getSharedPreferences("mypref", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                editor.putString("soundKey", "true");
                                editor.apply();
                                Intent intent = new Intent(RNCHDWBI_Splash_Activity.this, RNCHDWBI_ActivityLanguage.class);
                                startActivity(intent);
                                finish();
                            } else {
                                if (BOOKER_SpManager.getGuideCompleted()) {
                                    Intent intent = new Intent(getApplicationContext(), RNCHDWBI_MainActivity.class);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    Intent intent = new Intent(getApplicationContext(), RNCHDWBI_MainActivity.class);
                                    startActivity(intent);
                                    finish();
                                }
                            }

                        });
                    }
                }, 1000);
            }
        }


    }

    /**
     * Returns true only when an active network exists and reports itself connected. A null result
     * from getActiveNetworkInfo, meaning no active network, gives false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


}
