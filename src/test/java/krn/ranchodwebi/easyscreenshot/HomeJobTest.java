/*
 * Tests the home screen's taps under Robolectric. Permission requests are answered by calling
 * onRequestPermissionsResult directly, and each started screen is read from the shadow's queue.
 * setUp fixes the static ad flags and counters and reports no overlay permission, so Start reaches
 * the overlay step. One test follows Start through storage and overlay, the next does the storage
 * step for creations and then taps each other button, and the last checks the double Back.
 */
package krn.ranchodwebi.easyscreenshot;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import krn.ranchodwebi.easyscreenshot.Setting_activity.RNCHDWBI_My_Setting_activity;
import krn.ranchodwebi.easyscreenshot.ads.AdsVariable;
import krn.ranchodwebi.easyscreenshot.creation.RNCHDWBI_My_Creation_Img;

/** The home screen's buttons, its permission steps and its double Back to the exit screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {

    /**
     * The toast that both Start and creations show when storage stays denied.
     */
    private static final String STORAGE_DENIED = "Please allow Storage permission to continue";

    @Before
    public void setUp() {
        // These static fields outlive any one activity, so each test sets them to the same values
        // and the ad step behaves the same in every test.
        RNCHDWBI_MainActivity.Main_AdFlag = 0;
        RNCHDWBI_MainActivity.Main_AdFlagOnline = "1";
        RNCHDWBI_Splash_Activity.checknback = 0;
        AdsVariable.fullscreen_main = "11";
        ShadowSettings.setCanDrawOverlays(false);
    }

    /**
     * Builds the home screen through create, start and resume, then idles so work posted during
     * start-up has run.
     */
    private static RNCHDWBI_MainActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RNCHDWBI_MainActivity.class);
        RNCHDWBI_MainActivity activity = Robolectric.buildActivity(RNCHDWBI_MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * getNextStartedActivity takes the oldest started intent off the shadow's queue, so successive
     * calls follow the taps in order. It returns null when nothing was started, which makes
     * getComponent throw.
     */
    private static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** The user's denial: the wake lock, listed first, is granted without asking. */
    private static int[] denied(ShadowActivity.PermissionsRequest request) {
        int[] results = new int[request.requestedPermissions.length]; // all PERMISSION_GRANTED
        // Index 0 stays PERMISSION_GRANTED (0) and the rest become PERMISSION_DENIED (-1); for
        // three permissions the result is {0, -1, -1}.
        Arrays.fill(results, 1, results.length, PackageManager.PERMISSION_DENIED);
        return results;
    }

    private static void grantStorage() {
        // The shadow application then reports every permission in the array as held when later
        // checks read them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(RNCHDWBI_MainActivity.PERMISSIONS_SDK_33);
    }

    @Test
    public void startAsksStorageThenOverlayThenOpensCaptureScreen() {
        RNCHDWBI_MainActivity activity = open();
        activity.findViewById(R.id.startshot).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(RNCHDWBI_MainActivity.PERMISSIONS_SDK_33, request.requestedPermissions);
        // The result is handed straight to the activity, as the system would after the dialog;
        // with storage denied, only the toast follows.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied(request));
        assertEquals(STORAGE_DENIED, ShadowToast.getTextOfLatestToast());

        // Storage granted, overlay not yet: the overlay settings page for this app opens.
        grantStorage();
        // grantStorage runs first, so the permissions are also held when the screen checks them
        // again.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("Please allow overlay permission", ShadowToast.getTextOfLatestToast());
        Intent overlay = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.getAction());
        // The settings page is aimed at this app through a package: uri.
        assertEquals(Uri.parse("package:" + activity.getPackageName()), overlay.getData());
        // Cancelling leaves overlay off, so the screen only shows a toast and stays open.
        shadowOf(activity).receiveResult(overlay, Activity.RESULT_CANCELED, null);
        assertEquals("Please allow overlay permission to continue", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        ShadowSettings.setCanDrawOverlays(true);
        // With the shadow now reporting overlay as allowed, RESULT_OK leads to the capture screen
        // and the home screen finishes.
        shadowOf(activity).receiveResult(overlay, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RNCHDWBI_ActivitiesPrimary.class.getName(), started(activity));
        assertTrue(activity.isFinishing());

        // Both permissions in place: one tap goes straight on (odd count skips the ad step).
        RNCHDWBI_MainActivity again = open();
        again.findViewById(R.id.startshot).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RNCHDWBI_ActivitiesPrimary.class.getName(), started(again));
    }

    @Test
    public void creationsAfterPermissionAndEachButtonOpensItsScreen() {
        RNCHDWBI_MainActivity activity = open();
        // Creations asks for the same storage permissions; denied and then granted gives the same
        // toast and then the creations screen.
        activity.findViewById(R.id.creationshot).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied(request));
        assertEquals(STORAGE_DENIED, ShadowToast.getTextOfLatestToast());
        grantStorage();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RNCHDWBI_My_Creation_Img.class.getName(), started(activity));

        activity = open();
        activity.findViewById(R.id.ivLanguage).performClick();
        assertEquals(RNCHDWBI_ActivityLanguage.class.getName(), started(activity));
        // The language tap also sets the splash screen's static checknback to 1.
        assertEquals(1, RNCHDWBI_Splash_Activity.checknback);
        activity.findViewById(R.id.ivPrivacy).performClick();
        assertEquals(RNCHDWBI_PrivacyPolicy.class.getName(), started(activity));
        activity.findViewById(R.id.moreshot).performClick();
        Intent more = shadowOf(activity).getNextStartedActivity();
        // More apps opens a view intent whose data is the more_app string read as a uri.
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals(Uri.parse(activity.getString(R.string.more_app)), more.getData());
        activity.findViewById(R.id.settingshot).performClick();
        assertEquals(RNCHDWBI_My_Setting_activity.class.getName(), started(activity));
        // Once finish has been called, isFinishing stays true, so this check passes if any tap
        // above finished the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backOnceShowsHintTwiceExits() {
        RNCHDWBI_MainActivity activity = open();
        // The first Back only arms the exit. The second, with no wait between the two, opens the
        // exit screen and finishes home.
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.exit_txt), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertEquals(RNCHDWBI_ShotExit.class.getName(), started(activity));
        assertTrue(activity.isFinishing());
    }
}
