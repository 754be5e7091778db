/*
 * Drives the capture screen under Robolectric and checks, through shadows, what it saves,
 * broadcasts, toasts and starts. The first test covers the two switches: each tap stores its flag
 * and sends an "update" broadcast, a fresh screen restores both, and with both off Start refuses.
 * The second follows Start through the consent request, the overlay dialog and the retry on
 * resume, then starts and stops RNCHDWBI_ServiceCapture.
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
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** The capture screen RNCHDWBI_ActivitiesPrimary starts and stops the capture service. */
@RunWith(RobolectricTestRunner.class)
public class CaptureControlJobTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Cleared with commit, which writes at once, so every test opens the screen with both
        // switches off.
        app.getSharedPreferences("RNCHDWBI_Share_Pref", Context.MODE_PRIVATE).edit().clear().commit();
        // Granted before any screen is built, so the screen finds both permissions already held.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_MEDIA_IMAGES);
    }

    @Test
    public void switchesPersistAndBroadcastAndStartNeedsOne() {
        RNCHDWBI_ActivitiesPrimary activity = Robolectric.buildActivity(RNCHDWBI_ActivitiesPrimary.class).setup().get();
        RNCHDWBI_Share_Pref pref = new RNCHDWBI_Share_Pref(app);
        // Drops broadcasts sent while the screen was set up, so index 0 and the count of 2 below
        // refer only to the two switch taps.
        shadowOf(app).clearBroadcastIntents();

        activity.swOverlayIcon.performClick();
        assertTrue(pref.getOverlayIconMode());
        assertEquals("update", shadowOf(app).getBroadcastIntents().get(0).getAction());
        activity.swShake.performClick();
        assertTrue(pref.getShakeMode());
        assertEquals(2, shadowOf(app).getBroadcastIntents().size());

        // A new screen restores both switches.
        RNCHDWBI_ActivitiesPrimary again = Robolectric.buildActivity(RNCHDWBI_ActivitiesPrimary.class).setup().get();
        assertTrue(again.swOverlayIcon.isChecked());
        assertTrue(again.swShake.isChecked());

        again.swOverlayIcon.performClick();
        again.swShake.performClick();
        assertFalse(pref.getOverlayIconMode());
        assertFalse(pref.getShakeMode());
        // Both switches are off again here, so Start only shows a toast; no consent request and no
        // service follow.
        again.btnStart.performClick();
        assertEquals("Please Start The Service and Enjoy...", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(again).getNextStartedActivityForResult());
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void consentStartsServiceAndStopStopsIt() {
        // The shadow reports the overlay permission as missing until it is set to true before the
        // resume below.
        ShadowSettings.setCanDrawOverlays(false);
        ActivityController<RNCHDWBI_ActivitiesPrimary> controller = Robolectric.buildActivity(RNCHDWBI_ActivitiesPrimary.class).setup();
        RNCHDWBI_ActivitiesPrimary activity = controller.get();
        // One switch is turned on so that Start gets past the check that needs at least one.
        activity.swOverlayIcon.performClick();

        // Consent given, but no overlay permission yet: the dialog leads to the overlay settings.
        activity.btnStart.performClick();
        ShadowActivity.IntentForResult consent = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(consent);
        // The consent request is answered with RESULT_OK; its intent is not inspected.
        shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_OK, new Intent());
        assertNull(shadowOf(app).getNextStartedService());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Idling the main looper runs the click's posted work before the started settings page is
        // read.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).getNextStartedActivity().getAction());

        // Back from the settings with the permission: Start is retried and asks for consent again.
        ShadowSettings.setCanDrawOverlays(true);
        // Pausing and resuming acts as the return from the settings page. The resume retries
        // Start, so a second consent request is waiting.
        controller.pause().resume();
        consent = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(consent);
        shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_OK, new Intent());

        // After the second consent the service is started with the initService action, and the
        // button label changes to stop2.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(RNCHDWBI_ServiceCapture.class.getName(), started.getComponent().getClassName());
        assertEquals("initService", started.getAction());
        assertEquals(activity.getString(R.string.stop2), activity.tvStart.getText().toString());

        // The service now runs: Start reads Stop, and a tap stops it.
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(app, RNCHDWBI_ServiceCapture.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(info));
        activity.btnStart.performClick();
        assertEquals(RNCHDWBI_ServiceCapture.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals(activity.getString(R.string.start2), activity.tvStart.getText().toString());
    }
}
