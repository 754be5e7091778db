/*
 * Tests the capture service, its floating bubble, shake detection and the capture screen under
 * Robolectric with native graphics. Without extra shadows a capture ends in a delayed start of the
 * permission activity. With the two projection shadows a capture runs, and the test hands a
 * made-up Frame to RNCHDWBI_CaptureManager itself. It then checks the PNG written to the save
 * folder, the shutter sound, the viewer or notification that follows, and how settings pushed to
 * the running service change the next capture. Preferences and the static flg_intent are reset in
 * setUp, and every file found by newFile is deleted in tearDown.
 */
package krn.ranchodwebi.easyscreenshot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.Image;
import android.media.MediaActionSound;
import android.media.projection.IMediaProjection;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaActionSound;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.io.FileInputStream;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import krn.ranchodwebi.easyscreenshot.Setting_activity.RNCHDWBI_My_Setting_activity;

/**
 * RNCHDWBI_ServiceCapture takes a screenshot. The host gives no MediaProjection, so a capture
 * here ends in the grant request, unless a test shadow gives one; its frame then reaches
 * RNCHDWBI_CaptureManager.onImageCaptured as the ImageReader would hand it on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenshotJobTest {

    private Application app;
    private RNCHDWBI_Share_Pref pref;
    /**
     * Files each test found in the save folder, deleted in tearDown so they do not stay in the
     * shared folder.
     */
    private final List<File> made = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Both preference files are cleared so that saved settings and sound values from an
        // earlier test do not carry over.
        app.getSharedPreferences("RNCHDWBI_Share_Pref", Context.MODE_PRIVATE).edit().clear().commit();
        app.getSharedPreferences("mypref", Context.MODE_PRIVATE).edit().clear().commit();
        RNCHDWBI_Constants.flg_intent = false;
        // Built after the clear, so it writes its settings onto empty preferences.
        pref = new RNCHDWBI_Share_Pref(app);
    }

    @After
    public void tearDown() {
        for (File file : made) {
            file.delete();
        }
    }

    private ServiceController<RNCHDWBI_ServiceCapture> startService() {
        // "initService" is the action the capture screen itself sends; startCommand(0, 1) delivers
        // it with flags 0 and start id 1.
        Intent intent = new Intent(app, RNCHDWBI_ServiceCapture.class).setAction("initService");
        return Robolectric.buildService(RNCHDWBI_ServiceCapture.class, intent).create().startCommand(0, 1);
    }

    /**
     * Finds the overlay window the service added, the one holding R.id.img; it returns null once
     * the bubble has been removed, which the update check relies on.
     */
    private View bubble(Context service) {
        ShadowWindowManagerImpl windows = Shadow.extract(service.getSystemService(Context.WINDOW_SERVICE));
        for (View view : windows.getViews()) {
            if (view.findViewById(R.id.img) != null) {
                return view;
            }
        }
        return null;
    }

    /**
     * Advances the clock to 100 ms before the deadline and checks that nothing started, then 100
     * ms more; with 3 seconds the request must come after 2900 ms and by 3000 ms. The intent it
     * reads is removed from the queue.
     */
    private void assertPermissionRequestAfter(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(seconds * 1000L - 100));
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(RNCHDWBI_Permision_activity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Lists the capture service among the running services before the settings screen opens; in
     * that state its checkbox click starts the service with "updateValueService".
     */
    private void markRunning() {
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(app, RNCHDWBI_ServiceCapture.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(info));
    }

    @Test
    public void bubbleTapAndShakeCaptureAfterCountdownAndUpdateHidesBubble() {
        // These stored settings leave the bubble shown and shake armed, as the checks below show.
        pref.saveSetting(false, true, false, true);
        pref.setCountDown(2); // 3 seconds
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // An accelerometer is registered so the service has a sensor to listen to; hasListener is
        // checked at the end.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        ShadowSensorManager shadowSensors = shadowOf(sensors);
        shadowSensors.addSensor(accelerometer);
        RNCHDWBI_ServiceCapture service = startService().get();
        // The service runs in the foreground, so it has posted a notification.
        assertNotNull(shadowOf(service).getLastForegroundNotification());

        View bubble = bubble(service);
        assertEquals(View.VISIBLE, bubble.getVisibility());
        bubble.findViewById(R.id.img).performClick();
        // The bubble hides during the countdown and shows again once the capture step has run.
        assertEquals(View.GONE, bubble.getVisibility());
        // No projection has been granted in this test, so the capture ends in the permission
        // activity.
        assertPermissionRequestAfter(3);
        assertEquals(View.VISIBLE, bubble.getVisibility());

        // Resting gravity is no shake; a hard jolt is.
        shadowSensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{0f, 0f, 9.8f}).build());
        // Five seconds after the resting reading, which is longer than the countdown, nothing has
        // started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(app).getNextStartedActivity());
        // The length of this vector is about 42.4 m/s², against about 9.8 for resting gravity.
        shadowSensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{30f, 0f, 30f}).build());
        // A shake goes through the same countdown as a tap on the bubble.
        assertPermissionRequestAfter(3);

        // The capture screen turns both switches off: its "update" removes the bubble and disarms shake.
        RNCHDWBI_ActivitiesPrimary screen = Robolectric.buildActivity(RNCHDWBI_ActivitiesPrimary.class).setup().get();
        screen.swOverlayIcon.performClick();
        screen.swShake.performClick();
        // Lets the update reach the service before the window and the sensor listener are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(bubble(service));
        assertFalse(shadowSensors.hasListener(service));
    }

    @Test
    @Config(shadows = {ShadowGrantedProjectionManager.class, ShadowHostProjection.class})
    public void grantedCaptureSavesTheFrameShowsItAndSettingsChangeTheNextOne() throws Exception {
        // Sound on for the first capture, so exactly one shutter click is expected.
        app.getSharedPreferences("mypref", Context.MODE_PRIVATE).edit().putString("soundKey", "true").commit();
        // Granted up front so that no runtime permission prompt comes between the steps.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_MEDIA_IMAGES);
        // Overlay drawing is allowed so the service can add the bubble window.
        ShadowSettings.setCanDrawOverlays(true);
        // The capture screen starts the service on the consent result it asked for.
        RNCHDWBI_ActivitiesPrimary screen = Robolectric.buildActivity(RNCHDWBI_ActivitiesPrimary.class).setup().get();
        screen.swOverlayIcon.performClick();
        screen.btnStart.performClick();
        // The recorded consent request is answered with RESULT_OK and empty data; the
        // granted-manager shadow turns that into a projection.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        // Robolectric does not run a started service, so the test builds the service from the
        // intent the screen sent.
        Intent init = shadowOf(app).getNextStartedService();
        assertEquals("initService", init.getAction());
        ServiceController<RNCHDWBI_ServiceCapture> controller =
                Robolectric.buildService(RNCHDWBI_ServiceCapture.class, init).create().startCommand(0, 1);
        RNCHDWBI_ServiceCapture service = controller.get();
        File folder = new File(RNCHDWBI_Constants.defaultSaveLocation);
        // A snapshot of the folder's names, so the saved file can be found as the single new name.
        List<String> before = names(folder);

        // The bubble's capture gets a projection from the grant; its frame arrives with padded rows.
        shadowOf(app).clearNextStartedActivities();
        bubble(service).findViewById(R.id.img).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No permission activity, because the grant from the consent result served this capture.
        assertNull(shadowOf(app).getNextStartedActivity());
        // createVirtualDisplay returns null under the shadow, so no ImageReader delivers frames;
        // the test hands over a 40 by 30 frame with rows of 164 bytes.
        RNCHDWBI_CaptureManager.getInstance().onImageCaptured(new Frame(40, 30, 4));

        File saved = newFile(folder, before);
        assertTrue(saved.getName().endsWith(".png"));
        Bitmap read;
        try (FileInputStream in = new FileInputStream(saved)) {
            read = BitmapFactory.decodeStream(in);
        }
        // The 4 padding bytes per row are dropped, so the width is 40, not 41.
        assertEquals(40, read.getWidth());
        assertEquals(30, read.getHeight());
        assertEquals(Color.GREEN, read.getPixel(0, 0));
        assertEquals(Color.GREEN, read.getPixel(39, 29));
        // The black pixel sits at byte 7 * 164 + 5 * 4 = 1168; read with 160-byte rows it would
        // land at (12, 7), so black at (5, 7) shows the row stride was honoured.
        assertEquals(Color.BLACK, read.getPixel(5, 7));
        assertEquals(1, ShadowMediaActionSound.getPlayCount(MediaActionSound.SHUTTER_CLICK));
        Intent viewer = shadowOf(app).getNextStartedActivity();
        assertEquals(RNCHDWBI_Image_show.class.getName(), viewer.getComponent().getClassName());
        // The viewer gets the saved file through "path_name", and flg_intent stays false.
        assertEquals(saved.getAbsolutePath(), viewer.getStringExtra("path_name"));
        assertFalse(RNCHDWBI_Constants.flg_intent);

        // Settings turns on save-silently and pushes "updateValueService"; sound off, notify on.
        markRunning();
        RNCHDWBI_My_Setting_activity settings = Robolectric.buildActivity(RNCHDWBI_My_Setting_activity.class).setup().get();
        settings.findViewById(R.id.cb_savesliently).performClick();
        Intent update = shadowOf(app).getNextStartedService();
        assertEquals("updateValueService", update.getAction());
        // The update is delivered to the same service instance with start id 2.
        controller.withIntent(update).startCommand(0, 2);
        app.getSharedPreferences("mypref", Context.MODE_PRIVATE).edit()
                .putString("soundKey", "false").putString("valueKey", "true").commit();
        List<String> beforeSecond = names(folder);

        // A consent result serves one projection: the next capture asks again, then runs on the new grant.
        bubble(service).findViewById(R.id.img).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent ask = shadowOf(app).getNextStartedActivity();
        assertEquals(RNCHDWBI_Permision_activity.class.getName(), ask.getComponent().getClassName());
        RNCHDWBI_Permision_activity permission = Robolectric.buildActivity(RNCHDWBI_Permision_activity.class, ask).setup().get();
        // The permission screen takes the consent, finishes and starts the service again with
        // "initService".
        shadowOf(permission).receiveResult(shadowOf(permission).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        assertTrue(permission.isFinishing());
        // Cleared so that the null check below only sees activities started by the second capture.
        shadowOf(app).clearNextStartedActivities();
        Intent restart = shadowOf(app).getNextStartedService();
        assertEquals("initService", restart.getAction());
        // Start id 3 delivers the restart to the same service.
        controller.withIntent(restart).startCommand(0, 3);
        shadowOf(Looper.getMainLooper()).idle();
        RNCHDWBI_CaptureManager.getInstance().onImageCaptured(new Frame(40, 30, 4));

        File second = newFile(folder, beforeSecond);
        assertTrue(second.length() > 0);
        // With save-silently on, no viewer is started.
        assertNull(shadowOf(app).getNextStartedActivity());
        // The count stays 1, so the second capture, with sound off, played no shutter.
        assertEquals(1, ShadowMediaActionSound.getPlayCount(MediaActionSound.SHUTTER_CLICK));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // A notification whose text is the new file's name is posted.
        assertTrue(shadowOf(notifications).getAllNotifications().stream().anyMatch(n ->
                second.getName().equals(String.valueOf(n.extras.getCharSequence("android.text")))));

        // The bubble's close button stops the service and tells the capture screen.
        shadowOf(app).clearBroadcastIntents();
        bubble(service).findViewById(R.id.buttonClose).performClick();
        assertTrue(shadowOf(service).isStoppedBySelf());
        // After the clear, the first broadcast is the stop action meant for the capture screen.
        assertEquals("ServiceCapture_SERVICE_STOP", shadowOf(app).getBroadcastIntents().get(0).getAction());
    }

    /**
     * File.list() returns null when the folder does not exist yet, so an empty list is returned
     * and the first snapshot works before any save.
     */
    private static List<String> names(File folder) {
        String[] names = folder.list();
        return names == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(names));
    }

    /**
     * Exactly one new name must appear; that file is recorded so tearDown deletes it.
     */
    private File newFile(File folder, List<String> before) {
        List<String> after = names(folder);
        after.removeAll(before);
        assertEquals(1, after.size());
        File file = new File(folder, after.get(0));
        made.add(file);
        return file;
    }

    /** Host stand-in: the consent result gives a projection, which Robolectric itself never does. */
    @Implements(MediaProjectionManager.class)
    public static class ShadowGrantedProjectionManager {
        @Implementation
        protected MediaProjection getMediaProjection(int resultCode, Intent resultData) {
            // The projection is built with a null implementation; its constructor is shadowed, so
            // no system service is reached.
            return new MediaProjection(RuntimeEnvironment.getApplication(), null);
        }
    }

    /** Host stand-in for the projection: no system service behind it and no real display. */
    @Implements(MediaProjection.class)
    public static class ShadowHostProjection {
        /**
         * Empty, so the real constructor never touches the null implementation or a display
         * manager.
         */
        @Implementation
        protected void __constructor__(Context context, IMediaProjection impl, DisplayManager displayManager) {
        }

        @Implementation
        protected void registerCallback(MediaProjection.Callback callback, Handler handler) {
        }

        /**
         * Returning null means no display feeds frames; the test supplies frames itself.
         */
        @Implementation
        protected VirtualDisplay createVirtualDisplay(String name, int width, int height, int dpi, int flags,
                                                      Surface surface, VirtualDisplay.Callback callback, Handler handler) {
            return null;
        }

        @Implementation
        protected void stop() {
        }
    }

    /**
     * A green RGBA frame with one black pixel at (5, 7), each row padded past width * 4 bytes. Red
     * and blue stay equal, since the host's native bitmaps read those two channels swapped.
     */
    private static class Frame extends Image {
        private final int width;
        private final int height;
        private final int rowStride;

        Frame(int width, int height, int padding) {
            this.width = width;
            this.height = height;
            // For example, width 40 with padding 4 gives 40 * 4 + 4 = 164 bytes per row.
            this.rowStride = width * 4 + padding;
        }

        @Override public int getFormat() { return PixelFormat.RGBA_8888; }
        @Override public int getWidth() { return width; }
        @Override public int getHeight() { return height; }
        @Override public long getTimestamp() { return 0; }
        @Override public int getTransform() { return 0; }
        @Override public int getScalingMode() { return 0; }
        @Override public void close() { }

        @Override
        public Plane[] getPlanes() {
            // A freshly allocated buffer is all zeros, so red, blue and the padding bytes stay 0.
            ByteBuffer buffer = ByteBuffer.allocate(rowStride * height);
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Offset 1 in each pixel is green: 255 everywhere except (5, 7), which stays 0
                    // and so reads black.
                    buffer.put(y * rowStride + x * 4 + 1, (byte) (x == 5 && y == 7 ? 0 : 255));
                    // Offset 3 is alpha, set to 255 so every pixel is opaque.
                    buffer.put(y * rowStride + x * 4 + 3, (byte) 255);
                }
            }
            // A single plane with a pixel stride of 4, as the RGBA_8888 format needs.
            return new Plane[]{new Plane() {
                @Override public int getRowStride() { return rowStride; }
                @Override public int getPixelStride() { return 4; }
                @Override public ByteBuffer getBuffer() { return buffer; }
            }};
        }
    }
}
