/*
 * Home screen that sends taps to the screenshot start flow, the saved creations list, settings,
 * language, the privacy policy and a more-apps link, with a small native ad at the top. The start
 * and creations flows both check a set of runtime permissions that depends on the SDK level. Start
 * also needs the draw-over-other-apps grant, which is requested through the system settings screen
 * and checked again on return. When a request comes back, onRequestPermissionsResult or
 * onActivityResult picks up the matching flow by its request code. Before opening the start screen
 * or the creations list, a static counter shared by both decides whether a full-screen ad runs
 * first. The destination opens whether that ad shows or fails.
 */
package krn.ranchodwebi.easyscreenshot;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import krn.ranchodwebi.easyscreenshot.Setting_activity.RNCHDWBI_My_Setting_activity;
import krn.ranchodwebi.easyscreenshot.ads.AdsLoadUtil;
import krn.ranchodwebi.easyscreenshot.ads.AdsNativeSmallUtils;
import krn.ranchodwebi.easyscreenshot.ads.AdsVariable;
import krn.ranchodwebi.easyscreenshot.ads.MyApplication;
import krn.ranchodwebi.easyscreenshot.creation.RNCHDWBI_My_Creation_Img;
import krn.ranchodwebi.easyscreenshot.databinding.RanchdwbiActivityMainBinding;
import krn.ranchodwebi.easyscreenshot.utils.BaseActivity;
import krn.ranchodwebi.easyscreenshot.utils.NewHelperResizer;

public class RNCHDWBI_MainActivity extends BaseActivity {

    /**
     * Each request code sends its result to one flow: START_PERMISSION_CODE to start,
     * CREATION_PERMISSION_CODE to the creations list, OVERLAY_CODE to the overlay settings return.
     */
    private static final int START_PERMISSION_CODE = 9090;
    private static final int CREATION_PERMISSION_CODE = 7575;
    private static final int OVERLAY_CODE = 8080;
    private long firstBackPressTime;
    /**
     * Set to this activity in onCreate; toasts in the click listeners and in the permission result
     * use it.
     */
    Context context;
    ImageView startshot, moreshot, settingshot, creationshot, rateshot, privacypolicyshot, shareshot, symbolshot, ivLan, ivPrivacy;
    RanchdwbiActivityMainBinding binding;

    public boolean isStartRequestOverlayPermission = false;

    /**
     * Ad pacing state, static so it lasts across new instances of this screen. If
     * Main_AdFlagOnline is "0", the counter is reset before every check, so every start or
     * creations tap shows the full-screen ad; otherwise only every other tap does.
     */
    public static String Main_AdFlagOnline = "1";
    public static int Main_AdFlag = 0;

    /**
     * Checked and requested below Android 13 (API 33).
     */
    public static String[] PERMISSIONS = {
            Manifest.permission.WAKE_LOCK,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    /**
     * Used from Android 13 (API 33) up, where reads need the media-specific permissions and
     * notifications need their own grant.
     */
    public static String[] PERMISSIONS_SDK_33 = {
            Manifest.permission.WAKE_LOCK,
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.POST_NOTIFICATIONS,
            Manifest.permission.READ_MEDIA_VIDEO,
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = RanchdwbiActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context=this;
        symbolshot=findViewById(R.id.symbolshot);

        // native
        AdsNativeSmallUtils adsNativeSmallUtils = new AdsNativeSmallUtils(this);
        // The shimmer runs until the ad callback either shows the loaded ad in place of the
        // shimmer or hides the whole ad block on failure.
        binding.mainNative.constraintAds.setBackground(adsNativeSmallUtils.getRoundRectForBg());
        binding.mainNative.shimmerEffect.startShimmer();
        binding.mainNative.getRoot().setVisibility(View.VISIBLE);
        adsNativeSmallUtils.callAdMobNativeDouble(
                AdsVariable.adsPreloadUtilsmain, binding.mainNative.nativeView1.flNativeAds,
                AdsVariable.native_main_high, AdsVariable.native_main_nomal, this,
                new AdsNativeSmallUtils.AdsInterface() {
                    @Override
                    public void nextActivity() {
                        binding.mainNative.nativeView1.flNativeAds.setVisibility(View.VISIBLE);
                        binding.mainNative.shimmerEffect.setVisibility(View.GONE);
                    }

                    @Override
                    public void loadToFail() {
                        binding.mainNative.getRoot().setVisibility(View.GONE);
                    }
                });

        startshot = findViewById(R.id.startshot);
        moreshot = findViewById(R.id.moreshot);
        settingshot = findViewById(R.id.settingshot);
        creationshot = findViewById(R.id.creationshot);
        ivLan = findViewById(R.id.ivLanguage);
        ivPrivacy = findViewById(R.id.ivPrivacy);

        startshot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Storage is checked before overlay. A missing storage grant goes to the system
                // prompt, and the flow resumes in onRequestPermissionsResult under
                // START_PERMISSION_CODE.
                if (checkStoragePermission(getApplicationContext())) {
                    if (checkOverlayOption()){
                        onStartButtonPressed();
                    }
                    else {
                        Toast.makeText(context, "Please allow overlay permission", Toast.LENGTH_SHORT).show();
                        openOverlaySettings();
                    }

                } else {

                    requestStoragePermission(getApplicationContext(), START_PERMISSION_CODE);

                }
            }
        });
        ivLan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent languageIntent=new Intent(getApplicationContext(),RNCHDWBI_ActivityLanguage.class);
                // Sets a static flag on the splash activity, then resets the saved lan_count count
                // to 0.
                RNCHDWBI_Splash_Activity.checknback=1;
                startActivity(languageIntent);

                SharedPreferences sharedPref = getSharedPreferences("lan_count", MODE_PRIVATE);
                sharedPref.edit().putInt("count",0).apply();

            }
        });


        creationshot.setOnClickListener(v -> {

            // Creations needs only the storage set, with no overlay check.
            if (checkStoragePermission(getApplicationContext())) {
                onMyCreationPressed();
            } else {

                requestStoragePermission(getApplicationContext(), CREATION_PERMISSION_CODE);

            }
        });
        settingshot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike language and privacy, settings replaces this screen, because finish()
                // takes it off the back stack.
                Intent intent = new Intent(RNCHDWBI_MainActivity.this, RNCHDWBI_My_Setting_activity.class);
                startActivity(intent);
                finish();
            }
        });
        moreshot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The more-apps address comes from a string resource and opens in whichever app
                // handles ACTION_VIEW for it.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.more_app)));
                startActivity(intent);
            }
        });

        ivPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RNCHDWBI_MainActivity.this, RNCHDWBI_PrivacyPolicy.class);
                startActivity(intent);
            }
        });
        resize();
    }

    /**
     * Returns false at the first permission not granted, so true means every entry in the list for
     * this SDK level is held. On API 33 and up it also sets MyApplication.needToShow to the
     * opposite of isappopen_permission being "1", ignoring case.
     */
    private boolean checkStoragePermission(Context context) {
        // Check if permission is granted
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            MyApplication.needToShow = !AdsVariable.isappopen_permission.equalsIgnoreCase("1");
            for (String permission : PERMISSIONS_SDK_33) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false; // Permission not granted
                }
            }
        } else {
            for (String permission : PERMISSIONS) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false; // Permission not granted
                }
            }
        }
        return true; // All permissions granted
    }

    /**
     * Sets needToShow the same way on every SDK level, then requests the full list for the current
     * level. The answer comes back in onRequestPermissionsResult carrying permissionCode.
     */
    private void requestStoragePermission(Context context, int permissionCode) {
        // Request permission
        if (AdsVariable.isappopen_permission.equalsIgnoreCase("1")) {
            MyApplication.needToShow = false;
        } else {
            MyApplication.needToShow = true;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(this, PERMISSIONS_SDK_33, permissionCode);

        } else {
            ActivityCompat.requestPermissions(this, PERMISSIONS, permissionCode);

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == START_PERMISSION_CODE) {
            // An empty result array, as when the request is interrupted, counts as a denial. The
            // first entry is the wake lock, granted without asking, so the whole set is checked.
            if (grantResults.length > 0 && checkStoragePermission(this)) {
                if (checkOverlayOption()){
                    onStartButtonPressed();
                }
                else {
                    Toast.makeText(this, "Please allow overlay permission", Toast.LENGTH_SHORT).show();
                    openOverlaySettings();
                }

            } else {
                Toast.makeText(context, "Please allow Storage permission to continue", Toast.LENGTH_SHORT).show();
            }
        }

        if (requestCode == CREATION_PERMISSION_CODE) {
            // Same rule as the start flow, but success goes straight to the creations list.
            if (grantResults.length > 0 && checkStoragePermission(this)) {
                onMyCreationPressed();
            } else {
                Toast.makeText(this, "Please allow Storage permission to continue", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The screen size is read once before the setSize calls, which take width and height in the
     * design units shown, such as 1080 for the full-width symbol image.
     */
    private void resize() {
        NewHelperResizer.getheightandwidth(context);
        NewHelperResizer.setSize(symbolshot, 1080, 797, true);
        NewHelperResizer.setSize(ivLan, 115, 115, true);
        NewHelperResizer.setSize(ivPrivacy, 115, 115, true);
        NewHelperResizer.setSize(startshot, 960, 300, true);
        NewHelperResizer.setSize(creationshot, 480, 230, true);
        NewHelperResizer.setSize(settingshot, 480, 230, true);
    }

    void setButtonLayoutParams() {
        // Scales a 1080 by 1920 reference to the real screen with integer division. On a 720 by
        // 1280 screen, 224*720/1080 gives 149 and 214*1280/1920 gives 142 after truncation. The
        // three buttons share one params object.
        LinearLayout.LayoutParams moreParams = new LinearLayout.LayoutParams(((224 * getResources().getDisplayMetrics().widthPixels) / 1080), ((214 * getResources().getDisplayMetrics().heightPixels) / 1920));
        moreParams.gravity = Gravity.CENTER;
        moreParams.setMargins(0, 0, 0, 0);
        moreshot.setLayoutParams(moreParams);

        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(((345 * getResources().getDisplayMetrics().widthPixels) / 1080), ((425 * getResources().getDisplayMetrics().heightPixels) / 1920));
        buttonParams.gravity = Gravity.CENTER;
        buttonParams.setMargins(0, 0, 0, 0);
        startshot.setLayoutParams(buttonParams);
        creationshot.setLayoutParams(buttonParams);
        settingshot.setLayoutParams(buttonParams);

    }



    @Override
    public void onBackPressed() {
        // firstBackPressTime is only tested against zero here. The first press shows the exit
        // hint, and any later press, however long after, exits.
        if (firstBackPressTime == 0) {
            firstBackPressTime = SystemClock.elapsedRealtime();
            Toast.makeText(this, R.string.exit_txt, Toast.LENGTH_SHORT).show();
        } else {
            startActivity(new Intent(this, RNCHDWBI_ShotExit.class));
            finishAffinity();

        }

    }

    public boolean checkOverlayOption() {
        // Below Android 6.0 (API 23) the overlay permission comes with the install, so no runtime
        // check is made.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(this);
    }

    private void openOverlaySettings() {
        // The package URI opens this app's own entry in the overlay settings instead of the full
        // list.
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
        startActivityForResult(intent, OVERLAY_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == OVERLAY_CODE) {
            // resultCode is not read; the overlay grant itself is checked again on return.
            if (checkOverlayOption()) {
                onStartButtonPressed();
            }
            else {

                Toast.makeText(this, "Please allow overlay permission to continue", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void onStartButtonPressed() {
        // Even counter values take the ad path. With the counter at 0 the ad runs and the counter
        // becomes 1; on the next tap 1 is odd, so the screen opens directly and the counter
        // becomes 2.
        if (Main_AdFlagOnline.equalsIgnoreCase("0")) {
            Main_AdFlag = 0;
        }
        if (Main_AdFlag % 2 == 0) {
            AdsLoadUtil adsLoadUtil = new AdsLoadUtil(this);
            adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_main, this, new AdsLoadUtil.FullscreenAds() {
                @Override
                public void nextActivity() {
                    Intent intent = new Intent(RNCHDWBI_MainActivity.this, RNCHDWBI_ActivitiesPrimary.class);
                    startActivity(intent);
                    finish();
                }

                @Override
                public void loadToFail() {
                    Intent intent = new Intent(RNCHDWBI_MainActivity.this, RNCHDWBI_ActivitiesPrimary.class);
                    startActivity(intent);
                    finish();
                }
            });
        } else {
            startActivity(new Intent(RNCHDWBI_MainActivity.this, RNCHDWBI_ActivitiesPrimary.class));
            finish();
        }
        // Incremented on both paths, right after the ad call is made.
        Main_AdFlag = Main_AdFlag + 1;
    }

    private void onMyCreationPressed() {
        // Uses the same pacing and the same counter as onStartButtonPressed, so start and
        // creations taps take turns with the ad between them.
        if (Main_AdFlagOnline.equalsIgnoreCase("0")) {
            Main_AdFlag = 0;
        }
        if (Main_AdFlag % 2 == 0) {
            AdsLoadUtil adsLoadUtil = new AdsLoadUtil(this);
            adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_main, this, new AdsLoadUtil.FullscreenAds() {
                @Override
                public void nextActivity() {
                    Intent intent = new Intent(RNCHDWBI_MainActivity.this, RNCHDWBI_My_Creation_Img.class);
                    startActivity(intent);
                    finish();
                }

                @Override
                public void loadToFail() {
                    Intent intent = new Intent(RNCHDWBI_MainActivity.this, RNCHDWBI_My_Creation_Img.class);
                    startActivity(intent);
                    finish();
                }
            });
        } else {
            startActivity(new Intent(RNCHDWBI_MainActivity.this, RNCHDWBI_My_Creation_Img.class));
            finish();
        }
        Main_AdFlag = Main_AdFlag + 1;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isStartRequestOverlayPermission) {
            isStartRequestOverlayPermission = false;
        }
    }
}
