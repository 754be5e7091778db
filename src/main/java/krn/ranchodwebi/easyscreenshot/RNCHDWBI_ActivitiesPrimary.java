/*
 * Runs the start/stop screen for a screenshot capture service. onCreate finds the views, restores
 * the overlay-icon and shake switches from shared preferences, registers a broadcast receiver, and
 * wires the click and switch handlers. Pressing start while the service runs stops it. Otherwise
 * the press passes a chain of gates before the service starts: notification permission on Android
 * 13+, at least one switch on, the storage or media permission, the screen-capture consent handled
 * through the capture manager, and finally the overlay permission. Flags set before leaving for a
 * system screen (isOpenSplash, isStartRequestOverlayPermission) are read in onResume to resume
 * that chain.
 */
package krn.ranchodwebi.easyscreenshot;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.Objects;

import krn.ranchodwebi.easyscreenshot.databinding.RanchdwbiMainActivityBinding;
import krn.ranchodwebi.easyscreenshot.utils.NewHelperResizer;

public class RNCHDWBI_ActivitiesPrimary extends RNCHDWBI_BaseActivities {

    /**
     * Request code for the notification permission; onRequestPermissionsResult matches it and
     * calls onStartClicked again once the user grants it.
     */
    private static final int NOTIFICATION_REQ = 9696;
    /*  Instance of Activity When in background */
    private static RNCHDWBI_ActivitiesPrimary instance;
    /* Set when the splash screen was shown, so permissions are checked on resume */
    public static boolean isOpenSplash;
    /*  Start Service  Button*/

    public ImageView btnStart;
    /* Text Of Start  to be update on State of Service */
    public TextView tvStart;
    /* Holder Of Switch For OverLay/Top Bar Icon*/
    public SwitchCompat swOverlayIcon;
    /* Holder Of Switch to Shake*/
    public SwitchCompat swShake;
    /* For Alert Dialog*/
    public AlertDialog alertDialog;
    /* Set when the overlay permission settings were opened, so start is retried on resume */
    public boolean   isStartRequestOverlayPermission = false;
    /**
     * Request code shared by both storage and media permission requests in requestPermission;
     * onRequestPermissionsResult matches it to log a grant or show the settings dialog on denial.
     */
    private static final int REQUEST_WRITE_PERMISSION = 786;
    /* Toast shown when no option is selected */
    private Toast toast;
    /* Handles the screenshot capture permission */
    private RNCHDWBI_CaptureManager                         captureManager;
    /* User to check Whether service is on or off to switch pressed from notification bar*/
    private BroadcastReceiver                               broadcastReceiver;
    /* GetS CAlled When we Get Permission For Screenshot Functinality*/
    private RNCHDWBI_CaptureManager.onGrantedPermissionListener onGrantedPermissionListener;
    /* Screen Shot Permission Request ID TO Keep Track Of it*/
    public int REQUEST_ID = 1;

    /* Returns Instance*/
    public static RNCHDWBI_ActivitiesPrimary getInstance() {
        // Returns the activity last assigned in onCreate; nothing in this class resets it, so it
        // is null only before the first onCreate.
        return instance;
    }

    /**
     * View binding whose root becomes the content view; the other views are then looked up with
     * findViewById inside that same hierarchy.
     */
    RanchdwbiMainActivityBinding binding;
    ImageView backshot;
    private AppCompatImageView topBg;
    ShimmerFrameLayout shimmerFrameLayout;
    FrameLayout frameLayout;
    /**
     * Same object as this activity, set in onCreate and passed to NewHelperResizer.
     */
    Context context;
    View view;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RanchdwbiMainActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        instance = this;
        context=this;

        topBg = findViewById(R.id.top_bg);
        backshot = findViewById(R.id.backshot);
        backshot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        // Order matters: AddControl finds the views, restores the switches and registers the
        // receiver. checkedChange then saves those restored states and sends "update". AddEvent
        // attaches the switch listeners only afterwards, so restoring the switches does not fire
        // them. resize needs btnStart, which only AddControl assigns.
        AddControl();
        checkedChange();
        AddEvent();
        resize();


    }
/**
 * Sizes the back button, header image and start button through NewHelperResizer after
 * getheightandwidth is called with this context; it must run after AddControl because btnStart is
 * assigned there.
 */
private void resize() {
        NewHelperResizer.getheightandwidth(context);
    NewHelperResizer.setSize(backshot, 115, 115, true);
    NewHelperResizer.setSize(topBg, 1080, 925, true);
    NewHelperResizer.setSize(btnStart, 635, 635, true);



}
    /**
     * Called from onResume once after the splash screen; on Android 6.0+ it asks for the storage
     * or media permission only if checkPermission reports it missing, and below 6.0 it does
     * nothing.
     */
    public void onCloseSplashScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!checkPermission()) {
                requestPermission();
            }
        }
    }

    /* Initializing Views */
    private void AddControl() {

        backshot = findViewById(R.id.backshot);
        btnStart = findViewById(R.id.btnStart);
        tvStart = findViewById(R.id.tvStart);
        swOverlayIcon = findViewById(R.id.swoverlayicon);
        swShake = findViewById(R.id.swshake);
        /* Retrieve Value From Shared Preference And keep in System*/
        swOverlayIcon.setChecked(sharedPreferencesManager.getOverlayIconMode());
        swShake.setChecked(sharedPreferencesManager.getShakeMode());

        // Back button opens RNCHDWBI_MainActivity and finishes this screen, the same as
        // onBackPressed.
        backshot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(RNCHDWBI_ActivitiesPrimary.this, RNCHDWBI_MainActivity.class);
                startActivity(intent);
                finish();
            }
        });

        /* Set Start To Stop as if service is on*/
        setStartButton();

        // Shared capture manager: onStartClicked asks it for screenshot consent, and
        // onActivityResult forwards the consent result to it.
        captureManager = RNCHDWBI_CaptureManager.getInstance();

        /* When Switch Pressed From Notification Bar  */

        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                /* When the service was stopped, reset the start button */
                if (intent != null && Objects.equals(intent.getAction(), "ServiceCapture_SERVICE_STOP")) {
                    btnStart.setBackgroundResource(R.drawable.startactivateshot);
                    tvStart.setText(getString(R.string.start2));
                } /* Otherwise reset it if the stop service preference is set */
                else if (sharedPreferencesManager.getStopService()) {
                    btnStart.setBackgroundResource(R.drawable.startactivateshot);
                    tvStart.setText(getString(R.string.start2));
                }
            }
        };

        // Listens for the screen turning off and the custom stop action; registered once per
        // onCreate and unregistered in onDestroy.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        intentFilter.addAction("ServiceCapture_SERVICE_STOP");
        registerReceiver(broadcastReceiver, intentFilter);
    }

    /* If Service is Running Set Stop Button Else Set Start Button*/
    public void setStartButton() {

        // Running state comes from isServiceRunning, so the label follows the live service rather
        // than the saved startPressed flag.
        if (isServiceRunning(RNCHDWBI_ServiceCapture.class)) {
            btnStart.setBackgroundResource(R.drawable.stopshot);
            tvStart.setText(getString(R.string.stop2));
        } else {
            btnStart.setBackgroundResource(R.drawable.startactivateshot);
            tvStart.setText(getString(R.string.start2));
        }

    }

    /* When Start/ Text View is Clicked */
    public void onStartClicked() {

        // On Android 13+ nothing else happens until notifications are enabled: the permission is
        // requested, and a grant makes onRequestPermissionsResult call this method again. The rest
        // of this branch runs the same logic as the pre-13 branch below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!NotificationManagerCompat.from(RNCHDWBI_ActivitiesPrimary.this).areNotificationsEnabled()) {
                ActivityCompat.requestPermissions(RNCHDWBI_ActivitiesPrimary.this, new String[]{android.Manifest.permission.POST_NOTIFICATIONS}, NOTIFICATION_REQ);
            } else {
                /* If Service is On Stop it*/
                if (isServiceRunning(RNCHDWBI_ServiceCapture.class)) {
                    // Stopping saves startPressed(false) before stopService, then resets the
                    // button here directly instead of waiting for a broadcast.
                    sharedPreferencesManager.startPressed(false);
                    Intent intent = new Intent(RNCHDWBI_ActivitiesPrimary.this, RNCHDWBI_ServiceCapture.class);
                    stopService(intent);
                    btnStart.setBackgroundResource(R.drawable.startactivateshot);
                    tvStart.setText(getString(R.string.start2));
                } else {
                    /* If Any of Icon Overlay/Shake selected Go For CaptureScreen*/
                    if (isAnyOptionSelected()) {

                        /* Screen Shot Functionality*/
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // The storage or media permission comes first; if it is missing, this
                            // press only asks for it, and the user must press start again because
                            // a grant in onRequestPermissionsResult only logs.
                            if (!checkPermission()) {
                                requestPermission();
                            } else {
                                captureManager.requestScreenshotPermission(RNCHDWBI_ActivitiesPrimary.this, REQUEST_ID);
                                // The listener field is assigned only while null, so one listener
                                // is created on the first consent request and reused for every
                                // later press.
                                captureManager.setOnGrantedPermissionListener(onGrantedPermissionListener == null ? (
                                        onGrantedPermissionListener =
                                                new RNCHDWBI_CaptureManager.onGrantedPermissionListener() {
                                                    @Override
                                                    public void onResult(boolean permissionGranted) {
                                                        Log.d("RNCHDWBI_MainActivity", "onResult: ");
                                                        // On denial REQUEST_ID grows by one, for example
                                                        // from 1 to 2, so the next request and the check in
                                                        // onActivityResult use the new code;
                                                        // checkOverlayOption still runs and shows the
                                                        // settings dialog if overlay permission is missing.
                                                        if (!permissionGranted) {
                                                            REQUEST_ID += 1;
                                                            checkOverlayOption();
                                                        } else {
                                                            // On consent the service starts only when overlay
                                                            // permission exists. Otherwise the dialog is shown,
                                                            // and on return from settings onResume calls
                                                            // onStartClicked, which asks for consent again.
                                                            if (checkOverlayOption()) {

                                                                // Switch states are saved before the service starts,
                                                                // in the same argument order checkedChange uses.
                                                                sharedPreferencesManager.saveSetting(false, swOverlayIcon.isChecked(), false, swShake.isChecked());

                                                                startServiceCapture();
                                                                // startPressed(true) is saved only after
                                                                // startServiceCapture, so a press that stops at any
                                                                // gate does not set it.
                                                                sharedPreferencesManager.startPressed(true);

                                                            }
                                                        }
                                                    }
                                                }) : onGrantedPermissionListener);
                            }
                        } else {
                            // Below Android 6.0 storage permission is granted at install, so
                            // consent is requested directly with the same listener logic as above.
                            captureManager.requestScreenshotPermission(RNCHDWBI_ActivitiesPrimary.this, REQUEST_ID);
                            captureManager.setOnGrantedPermissionListener(onGrantedPermissionListener == null ? (
                                    onGrantedPermissionListener =
                                            new RNCHDWBI_CaptureManager.onGrantedPermissionListener() {
                                                @Override
                                                public void onResult(boolean permissionGranted) {
                                                    Log.d("RNCHDWBI_MainActivity", "onResult: ");
                                                    if (!permissionGranted) {
                                                        REQUEST_ID += 1;
                                                        checkOverlayOption();
                                                    } else {
                                                        if (checkOverlayOption()) {

                                                            sharedPreferencesManager.saveSetting(false, swOverlayIcon.isChecked(), false, swShake.isChecked());
                                                            startServiceCapture();
                                                            sharedPreferencesManager.startPressed(true);

                                                        }
                                                    }
                                                }
                                            }) : onGrantedPermissionListener);
                        }
                    } else {
                        // A toast still showing is cancelled first, so repeated presses replace it
                        // instead of queuing several.
                        if (toast != null) {
                            toast.cancel();
                            toast = null;
                        }
                        toast = Toast.makeText(RNCHDWBI_ActivitiesPrimary.this, "Please Start The Service and Enjoy..."
                                , Toast.LENGTH_LONG);
                        toast.show();
                    }
                }
            }
        } else {
            // Before Android 13 no notification permission gate applies; the stop and start logic
            // below matches the Android 13+ branch.
            if (isServiceRunning(RNCHDWBI_ServiceCapture.class)) {
                sharedPreferencesManager.startPressed(false);
                Intent intent = new Intent(RNCHDWBI_ActivitiesPrimary.this, RNCHDWBI_ServiceCapture.class);
                stopService(intent);
                btnStart.setBackgroundResource(R.drawable.startactivateshot);
                tvStart.setText(getString(R.string.start2));
            } else {
                if (isAnyOptionSelected()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (!checkPermission()) {
                            requestPermission();
                        } else {
                            captureManager.requestScreenshotPermission(RNCHDWBI_ActivitiesPrimary.this, REQUEST_ID);
                            captureManager.setOnGrantedPermissionListener(onGrantedPermissionListener == null ? (
                                    onGrantedPermissionListener =
                                            new RNCHDWBI_CaptureManager.onGrantedPermissionListener() {
                                                @Override
                                                public void onResult(boolean permissionGranted) {
                                                    Log.d("RNCHDWBI_MainActivity", "onResult: ");
                                                    if (!permissionGranted) {
                                                        REQUEST_ID += 1;
                                                        checkOverlayOption();
                                                    } else {
                                                        if (checkOverlayOption()) {
                                                            sharedPreferencesManager.saveSetting(false, swOverlayIcon.isChecked(), false, swShake.isChecked());
                                                            startServiceCapture();
                                                            sharedPreferencesManager.startPressed(true);
                                                        }
                                                    }
                                                }
                                            }) : onGrantedPermissionListener);
                        }
                    } else {
                        captureManager.requestScreenshotPermission(RNCHDWBI_ActivitiesPrimary.this, REQUEST_ID);
                        captureManager.setOnGrantedPermissionListener(onGrantedPermissionListener == null ? (
                                onGrantedPermissionListener =
                                        new RNCHDWBI_CaptureManager.onGrantedPermissionListener() {
                                            @Override
                                            public void onResult(boolean permissionGranted) {
                                                Log.d("RNCHDWBI_MainActivity", "onResult: ");
                                                if (!permissionGranted) {
                                                    REQUEST_ID += 1;
                                                    checkOverlayOption();
                                                } else {
                                                    if (checkOverlayOption()) {
                                                        sharedPreferencesManager.saveSetting(false, swOverlayIcon.isChecked(), false, swShake.isChecked());
                                                        startServiceCapture();
                                                        sharedPreferencesManager.startPressed(true);
                                                    }
                                                }
                                            }
                                        }) : onGrantedPermissionListener);
                    }
                } else {
                    if (toast != null) {
                        toast.cancel();
                        toast = null;
                    }
                    toast = Toast.makeText(RNCHDWBI_ActivitiesPrimary.this, "Please Start The Service and Enjoy...", Toast.LENGTH_LONG);
                    toast.show();
                }
            }
        }
    }

    /* Events Of Views */
    private void AddEvent() {
        /* btn Start Event */
        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dims the button to half opacity as press feedback and restores it 100 ms later
                // on the main thread; onStartClicked runs at once, not after the delay.
                btnStart.setAlpha(0.5f);
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        btnStart.setAlpha(1f);
                    }
                }, 100);
                onStartClicked();
            }
        });
        /* Switch Event*/
        swOverlayIcon.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Each toggle of either switch saves both states and broadcasts "update"; toggling
                // does not start or stop the service.
                checkedChange();
            }
        });

        swShake.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                checkedChange();
            }
        });

    }

    /* Checks Whether Overlay Permission Is given or not  */
    public boolean checkOverlayOption() {
        // Below Android 6.0 this returns true without a check. Otherwise a missing overlay grant
        // shows the settings dialog and returns false, and the capture listener starts the service
        // only on true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(RNCHDWBI_ActivitiesPrimary.this)) {
                showDialogOpenSetting();
                return false;
            }
        }
        return true;
    }

    /* Open System Settings */
    private void showDialogOpenSetting() {
        Log.d("RNCHDWBI_MainActivity", "showDialogOpenSetting: ");
        // Each call builds a new dialog into alertDialog, so the field refers to the dialog most
        // recently built by either dialog method.
        alertDialog = new AlertDialog.Builder(RNCHDWBI_ActivitiesPrimary.this).create();
        alertDialog.setTitle("No OVERLAY permission");
        alertDialog.setMessage("Go to setting to open permission for SREENSHOT CAPTURE?");
        alertDialog.setIcon(R.drawable.ic_setting);
        alertDialog.setButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            /* Retry start when returning from the settings screen */
                            isStartRequestOverlayPermission = true;
                            // The package URI opens the overlay permission page for this app.
                            startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                    Uri.parse("package:" + getPackageName())));
                        }
                        if (alertDialog != null)
                            alertDialog.dismiss();
                    }
                });

        // Showing is skipped while the activity is finishing. An exception from show is only
        // printed, so the start flow halts until the next press.
        if (!isFinishing()) {
            try {
                alertDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /* Returns true if Overlay or Shake is selected */
    private boolean isAnyOptionSelected() {
        // Start gate: returns true if either switch is on; with both off, start only shows the
        // toast.
        return swOverlayIcon.isChecked()||swShake.isChecked();
    }

    /* Starts The Service with Intent Data*/
    public void startServiceCapture() {
        // Starts the service with the "initService" action, then switches the button to stop at
        // once, before the service could be checked as running.
        Intent intent = new Intent(RNCHDWBI_ActivitiesPrimary.this, RNCHDWBI_ServiceCapture.class);
        intent.setAction("initService");
        startService(intent);
        btnStart.setBackgroundResource(R.drawable.stopshot);
        tvStart.setText(getString(R.string.stop2));
    }

    /* Func To Ask For Read And Write Permission Of Storage for Saving or deleteing Images */
    public void requestPermission() {
        // Android 13+ asks for READ_MEDIA_IMAGES and older versions for WRITE_EXTERNAL_STORAGE,
        // matching checkPermission. Both use REQUEST_WRITE_PERMISSION, and the log line runs right
        // after the request, before any answer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissions(new String[]{android.Manifest.permission.READ_MEDIA_IMAGES}, REQUEST_WRITE_PERMISSION);
            Log.d("Permission", "not granted");
        } else {
            requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE_PERMISSION);
            Log.d("Permission", "not granted");
        }
    }

    /* Called with the result of the screenshot permission request */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for the current REQUEST_ID are handled, and only RESULT_OK is forwarded
        // with its data to captureManager; other result codes are dropped here.
        if (requestCode == REQUEST_ID) {
            if (resultCode == RESULT_OK) {
                captureManager.onActivityResult(resultCode, data);
            }
        }
    }

    /* When Permission To Access Storage Is Denied */
    private void showAlertDenieStoragePermission() {
        // Same pattern as the overlay dialog, but OK opens this app's details page in system
        // settings, where the storage permission can be turned on.
        alertDialog = new AlertDialog.Builder(RNCHDWBI_ActivitiesPrimary.this).create();
        alertDialog.setTitle("Storage Permission Required");
        alertDialog.setMessage("Go to setting to on Permisson?");
        alertDialog.setIcon(R.drawable.ic_setting);
        alertDialog.setButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.parse("package:" + getPackageName())));
                        }
                        if (alertDialog != null)
                            alertDialog.dismiss();
                    }
                });

        if (!isFinishing()) {
            try {
                alertDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /* Check Read and Write Permission */
    public boolean checkPermission() {
        // Reports whether the permission requested by requestPermission is held; below Android 6.0
        // it returns true because permissions were granted at install.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            return true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return checkSelfPermission(android.Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED;
        } else {
            return checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }

    }

    /* Unregister BroadCast To Listen Switch on And Off */
    @Override
    public void onDestroy() {
        // Pairs with registerReceiver in AddControl; this runs before super.onDestroy.
        unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }

    /* When Permission is  Granted Or Denied*/
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Empty grantResults, as after a cancelled request, are ignored. A storage grant only logs
        // and a storage denial shows the settings dialog; a notification grant resumes
        // onStartClicked and a notification denial does nothing.
        if (requestCode == REQUEST_WRITE_PERMISSION && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.d("Permission", "granted");
            } else {
                showAlertDenieStoragePermission();
            }
        } else if (requestCode == NOTIFICATION_REQ && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onStartClicked();
            }
        }
    }

    /* Check Whether Service is Running or Not*/
    private boolean isServiceRunning(Class<?> serviceClass) {

        // Asks for up to Integer.MAX_VALUE running services and matches by fully qualified class
        // name; a null ActivityManager counts as not running.
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        if (manager != null) {
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                if (serviceClass.getName().equals(service.service.getClassName())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each flag is cleared before its action runs, so it acts once per setting. For example,
        // after the overlay dialog sets isStartRequestOverlayPermission, returning here retries
        // onStartClicked a single time.
        if (isOpenSplash) {
            isOpenSplash = false;
            onCloseSplashScreen();
        }
        if (isStartRequestOverlayPermission) {
            isStartRequestOverlayPermission = false;
            onStartClicked();
        }
    }




    /* Saves the switch states and notifies listeners to update */
    public void checkedChange() {
        // The first and third arguments are false here as in the capture listener; only the two
        // switch states vary.
        sharedPreferencesManager.saveSetting(false, swOverlayIcon.isChecked(), false, swShake.isChecked());

        // Broadcast with the "update" action for any receiver registered for it; it is sent after
        // the save above.
        sendBroadcast(new Intent("update"));
    }

    @Override
    public void onBackPressed() {
        // Back leads to RNCHDWBI_MainActivity and finishes this activity; super.onBackPressed is
        // not called, so the default back behavior does not run.
        startActivity(new Intent(RNCHDWBI_ActivitiesPrimary.this,RNCHDWBI_MainActivity.class));
        finish();
    }
}
