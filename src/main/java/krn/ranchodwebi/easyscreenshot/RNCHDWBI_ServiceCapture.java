package krn.ranchodwebi.easyscreenshot;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaActionSound;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import krn.ranchodwebi.easyscreenshot.databinding.RanchdwbiBubbleLayoutBinding;
import krn.ranchodwebi.easyscreenshot.databinding.RanchdwbiFlashViewBinding;
import krn.ranchodwebi.easyscreenshot.edit_img.RNCHDWBI_ImageSaver;

/**
 * Foreground service that takes screenshots when the overlay bubble is tapped or the phone is
 * shaken. Started with "initService" by RNCHDWBI_ActivitiesPrimary; "updateValueService" from the
 * settings screen and the "update" broadcast change its settings while it runs.
 */
public class RNCHDWBI_ServiceCapture extends Service implements SensorEventListener {

    private static final String CHANNEL_ID = "ServiceCapture";
    private static final int NOTIFICATION_ID = 1;
    private static final int SAVED_NOTIFICATION_ID = 2;
    /* An acceleration of this many g counts as a shake; shakes closer than SHAKE_GAP_MS count once */
    private static final float SHAKE_THRESHOLD_G = 2.7f;
    private static final long SHAKE_GAP_MS = 1000;
    private static final long FLASH_MS = 300;

    private RNCHDWBI_Share_Pref sharePref;
    private WindowManager windowManager;
    private SensorManager sensorManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaActionSound shutterSound;
    /* Listens for "update" sent when the capture switches change */
    private BroadcastReceiver updateReceiver;
    /* Non-null while the bubble is added to the window manager */
    private RanchdwbiBubbleLayoutBinding bubbleBinding;
    /* Non-null while the flash is shown */
    private RanchdwbiFlashViewBinding flashBinding;

    /* Settings, from RNCHDWBI_Share_Pref or the "updateValueService" extras */
    private boolean overlayIcon;
    private boolean shake;
    private boolean saveSilently;
    /* Seconds to wait before capturing */
    private int countDown;
    /* SimpleDateFormat pattern for the file name */
    private String fileName;

    private boolean shakeRegistered;
    /* Set from a bubble tap or shake until the capture is handled, so captures do not overlap */
    private boolean capturing;
    /* Set when a capture found no grant; the "initService" sent by RNCHDWBI_ActivitiesPrimary's grant listener then captures */
    private boolean grantRequested;
    private long lastShakeTime = -SHAKE_GAP_MS;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sharePref = new RNCHDWBI_Share_Pref(this);
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        shutterSound = new MediaActionSound();

        updateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                loadSettings();
                applySettings();
            }
        };
        registerReceiver(updateReceiver, new IntentFilter("update"));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent == null ? null : intent.getAction();
        if ("initService".equals(action)) {
            createChannel();
            startForeground(NOTIFICATION_ID, buildServiceNotification());
            loadSettings();
            applySettings();
            if (grantRequested) {
                grantRequested = false;
                startCapture();
            }
        } else if ("updateValueService".equals(action)) {
            // The extras are a full copy of the settings screen's values (RNCHDWBI_My_Setting_activity.updateService).
            overlayIcon = intent.getBooleanExtra(getString(R.string.save_overlay_icon), overlayIcon);
            shake = intent.getBooleanExtra(getString(R.string.save_shake), shake);
            saveSilently = intent.getBooleanExtra(getString(R.string.savesilently_key), saveSilently);
            countDown = intent.getIntExtra(getString(R.string.countdownValues_key), countDown);
            String name = intent.getStringExtra(getString(R.string.filename_key));
            if (name != null) {
                fileName = name;
            }
            applySettings();
        }
        // Not restarted by the system: a restart would have no capture grant.
        return START_NOT_STICKY;
    }

    private void loadSettings() {
        overlayIcon = sharePref.getOverlayIconMode();
        shake = sharePref.getShakeMode();
        saveSilently = sharePref.getSaveSilently();
        countDown = sharePref.getCountDown();
        fileName = sharePref.getFileName();
    }

    /* Shows or removes the bubble and arms or disarms shake to match the settings */
    private void applySettings() {
        if (overlayIcon) {
            showBubble();
        } else {
            removeBubble();
        }
        if (shake && !shakeRegistered) {
            shakeRegistered = sensorManager.registerListener(this,
                    sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
        } else if (!shake && shakeRegistered) {
            sensorManager.unregisterListener(this);
            shakeRegistered = false;
        }
    }

    private void createChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_LOW);
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }
    }

    private Notification buildServiceNotification() {
        Intent intent = new Intent(this, RNCHDWBI_ActivitiesPrimary.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_setting)
                .setContentTitle(getString(R.string.app_name))
                .setContentText("Screenshot capture is on")
                .setContentIntent(pendingIntent)
                .setOngoing(true)
                .build();
    }

    private WindowManager.LayoutParams overlayParams(int size, int flags) {
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(size, size, type, flags, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        return params;
    }

    private void showBubble() {
        if (bubbleBinding != null) {
            return;
        }
        bubbleBinding = RanchdwbiBubbleLayoutBinding.inflate(LayoutInflater.from(this));
        bubbleBinding.img.setOnClickListener(v -> startCapture());
        bubbleBinding.buttonClose.setOnClickListener(v -> {
            stopSelf();
            sendBroadcast(new Intent("ServiceCapture_SERVICE_STOP"));
        });
        // Hidden while a capture is waiting, so it stays out of the screenshot.
        bubbleBinding.getRoot().setVisibility(capturing ? View.GONE : View.VISIBLE);
        windowManager.addView(bubbleBinding.getRoot(),
                overlayParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE));
    }

    private void removeBubble() {
        if (bubbleBinding != null) {
            windowManager.removeView(bubbleBinding.getRoot());
            bubbleBinding = null;
        }
    }

    private void setBubbleVisible(boolean visible) {
        if (bubbleBinding != null) {
            bubbleBinding.getRoot().setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /* Bubble tap or shake: hides the bubble and captures after the countdown */
    private void startCapture() {
        if (capturing) {
            return;
        }
        capturing = true;
        setBubbleVisible(false);
        handler.postDelayed(this::capture, countDown * 1000L);
    }

    private void capture() {
        if (!RNCHDWBI_CaptureManager.getInstance().takeScreenshot(this, this::onScreenshotCaptured)) {
            // No usable grant: ask for it again.
            grantRequested = true;
            Intent intent = new Intent(this, RNCHDWBI_Permision_activity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finishCapture();
        }
    }

    /**
     * Receives the captured screen: flashes, plays the shutter sound when "soundKey" is "true",
     * saves the PNG, opens the viewer unless saving silently, notifies when "valueKey" is "true",
     * and shows the bubble again.
     */
    public void onScreenshotCaptured(Bitmap bitmap) {
        showFlash();
        SharedPreferences mypref = getSharedPreferences("mypref", Context.MODE_PRIVATE);
        if ("true".equals(mypref.getString("soundKey", "true"))) {
            shutterSound.play(MediaActionSound.SHUTTER_CLICK);
        }
        try {
            String name = new SimpleDateFormat(fileName, Locale.getDefault()).format(new Date());
            File file = RNCHDWBI_ImageSaver.getInstance().saveScreenshotToPicturesFolder(this, bitmap, name,
                    RNCHDWBI_Constants.defaultSaveLocation, "PNG");
            if (!saveSilently) {
                Intent intent = new Intent(this, RNCHDWBI_Image_show.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("path_name", file.getAbsolutePath());
                startActivity(intent);
            }
            if ("true".equals(mypref.getString("valueKey", "false"))) {
                notifySaved(file);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        finishCapture();
    }

    private void finishCapture() {
        capturing = false;
        setBubbleVisible(true);
    }

    private void showFlash() {
        if (flashBinding != null) {
            return;
        }
        flashBinding = RanchdwbiFlashViewBinding.inflate(LayoutInflater.from(this));
        windowManager.addView(flashBinding.getRoot(), overlayParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE));
        handler.postDelayed(this::removeFlash, FLASH_MS);
    }

    private void removeFlash() {
        if (flashBinding != null) {
            windowManager.removeView(flashBinding.getRoot());
            flashBinding = null;
        }
    }

    /* Tapping the notification opens the saved screenshot in the viewer */
    private void notifySaved(File file) {
        createChannel();
        Intent intent = new Intent(this, RNCHDWBI_Image_show.class);
        intent.putExtra("path_name", file.getAbsolutePath());
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 1, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_setting)
                .setContentTitle("Screenshot saved")
                .setContentText(file.getName())
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        NotificationManagerCompat.from(this).notify(SAVED_NOTIFICATION_ID, builder.build());
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0] / SensorManager.GRAVITY_EARTH;
        float y = event.values[1] / SensorManager.GRAVITY_EARTH;
        float z = event.values[2] / SensorManager.GRAVITY_EARTH;
        if (Math.sqrt(x * x + y * y + z * z) < SHAKE_THRESHOLD_G) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        if (now - lastShakeTime < SHAKE_GAP_MS) {
            return;
        }
        lastShakeTime = now;
        startCapture();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        unregisterReceiver(updateReceiver);
        sensorManager.unregisterListener(this);
        removeBubble();
        removeFlash();
        shutterSound.release();
        RNCHDWBI_CaptureManager.getInstance().stopProjection();
        super.onDestroy();
    }
}
