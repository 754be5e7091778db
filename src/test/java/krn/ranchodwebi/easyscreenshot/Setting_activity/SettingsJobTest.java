/*
 * Drives the settings screen under Robolectric and checks what it writes to two shared-preference
 * files and, when the capture service appears to be running, what it sends to that service. setUp
 * clears both preference files before each test, so start() always builds the activity from
 * defaults. Each test then clicks views and reads the stored values back, either through
 * RNCHDWBI_Share_Pref or from the raw "mypref" file. It also builds a fresh activity to see those
 * values restored. The countdown test opens the dialog twice per value: once to pick a value, and
 * once to check the highlight and Cancel.
 */
package krn.ranchodwebi.easyscreenshot.Setting_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import krn.ranchodwebi.easyscreenshot.R;
import krn.ranchodwebi.easyscreenshot.RNCHDWBI_Constants;
import krn.ranchodwebi.easyscreenshot.RNCHDWBI_ServiceCapture;
import krn.ranchodwebi.easyscreenshot.RNCHDWBI_Share_Pref;

/** Settings persist and restore; the countdown dialog stores, shows and highlights its value. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // commit() finishes each clear synchronously, before start() reads the files; a value left
        // by an earlier test would otherwise change the defaults the first assertions expect.
        app.getSharedPreferences("mypref", Context.MODE_PRIVATE).edit().clear().commit();
        app.getSharedPreferences("RNCHDWBI_Share_Pref", Context.MODE_PRIVATE).edit().clear().commit();
    }

    /**
     * setup() takes the activity through create, start, resume and visible; each call makes a new
     * instance, which is how the tests see what was restored from storage.
     */
    private RNCHDWBI_My_Setting_activity start() {
        return Robolectric.buildActivity(RNCHDWBI_My_Setting_activity.class).setup().get();
    }

    @Test
    public void checkboxesPersistAndRestoreAndFolderIsShown() {
        RNCHDWBI_My_Setting_activity activity = start();
        CheckBox silent = activity.findViewById(R.id.cb_savesliently);
        CheckBox notify = activity.findViewById(R.id.cb_notify);
        CheckBox sound = activity.findViewById(R.id.cb_sound);
        // Defaults after the clear are silent and notify off, sound on, and the folder label equal
        // to the default save location constant.
        assertFalse(silent.isChecked());
        assertFalse(notify.isChecked());
        assertTrue(sound.isChecked());
        assertEquals(RNCHDWBI_Constants.defaultSaveLocation,
                ((TextView) activity.findViewById(R.id.tv_storage_choose)).getText().toString());

        // Each click flips one box, and the flip alone is expected to write storage, with no
        // separate save step.
        silent.performClick();
        notify.performClick();
        sound.performClick();

        // Save-silently is read through RNCHDWBI_Share_Pref, while the other two flags are read as
        // the strings "true" and "false" under valueKey and soundKey in "mypref", so the settings
        // span both files.
        SharedPreferences my = app.getSharedPreferences("mypref", Context.MODE_PRIVATE);
        assertTrue(new RNCHDWBI_Share_Pref(app).getSaveSilently());
        assertEquals("true", my.getString("valueKey", null));
        assertEquals("false", my.getString("soundKey", null));

        // A second activity built from the same storage shows all three flipped states, so the
        // screen reads them back when it is created.
        RNCHDWBI_My_Setting_activity again = start();
        assertTrue(((CheckBox) again.findViewById(R.id.cb_savesliently)).isChecked());
        assertTrue(((CheckBox) again.findViewById(R.id.cb_notify)).isChecked());
        assertFalse(((CheckBox) again.findViewById(R.id.cb_sound)).isChecked());
    }

    @Test
    public void countdownDialogStoresShowsAndHighlightsEachValue() {
        // The four arrays are parallel: index i names the dialog row, its mark image, the seconds
        // stored and the label text; for example, i = 3 gives rel_five, img_five, 5 and "5", while
        // i = 0 shows the off string instead of 0.
        int[] rows = {R.id.rel_off, R.id.rel_two, R.id.rel_three, R.id.rel_five, R.id.rel_seven, R.id.rel_ten};
        int[] marks = {R.id.img_off, R.id.img_two, R.id.img_three, R.id.img_five, R.id.img_seven, R.id.img_ten};
        int[] seconds = {0, 2, 3, 5, 7, 10};
        String[] shown = {app.getString(R.string.off), "2", "3", "5", "7", "10"};
        RNCHDWBI_My_Setting_activity activity = start();
        TextView time = activity.findViewById(R.id.tv_countdowntime);

        // In reverse, so each pick changes the stored value.
        for (int i = rows.length - 1; i >= 0; i--) {
            // Each click on count_card shows a new dialog, and getLatestDialog returns that one,
            // so every round works on a fresh dialog.
            activity.findViewById(R.id.count_card).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // Picking a row closes the dialog, stores its seconds and updates the label on the
            // activity, all before the next assertion runs.
            dialog.findViewById(rows[i]).performClick();
            assertFalse(dialog.isShowing());
            assertEquals(seconds[i], new RNCHDWBI_Share_Pref(app).getCountDown());
            assertEquals(shown[i], time.getText().toString());

            // The next dialog marks only the stored row; Cancel keeps the value.
            activity.findViewById(R.id.count_card).performClick();
            Dialog again = ShadowDialog.getLatestDialog();
            // A row counts as marked when its image drawable was created from R.drawable.press,
            // and a null drawable maps to 0; for i = 4 only row 4 expects press and every other
            // row expects 0.
            for (int j = 0; j < marks.length; j++) {
                Drawable mark = ((ImageView) again.findViewById(marks[j])).getDrawable();
                assertEquals("row " + j + " with " + seconds[i], j == i ? R.drawable.press : 0,
                        mark == null ? 0 : shadowOf(mark).getCreatedFromResId());
            }
            again.findViewById(R.id.cancel).performClick();
            assertFalse(again.isShowing());
            assertEquals(seconds[i], new RNCHDWBI_Share_Pref(app).getCountDown());
        }

        // The loop ends with 0 stored; picking ten and then reading a freshly built activity
        // checks that the label comes from storage, not only from the dialog.
        activity.findViewById(R.id.count_card).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rel_ten).performClick();
        assertEquals("10", ((TextView) start().findViewById(R.id.tv_countdowntime)).getText().toString());
    }

    @Test
    public void changesArePushedOnlyToARunningService() {
        // With no service listed as running, storing three starts no service.
        RNCHDWBI_My_Setting_activity activity = start();
        activity.findViewById(R.id.count_card).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rel_three).performClick();
        assertNull(shadowOf(app).getNextStartedService());

        // Listing a RunningServiceInfo for RNCHDWBI_ServiceCapture on the shadow ActivityManager
        // makes the service appear to be running for the picks that follow.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, RNCHDWBI_ServiceCapture.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));

        activity.findViewById(R.id.count_card).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rel_seven).performClick();
        ((CheckBox) activity.findViewById(R.id.cb_savesliently)).performClick();
        // Two changes start two intents. The first, from the countdown pick, is discarded and the
        // second, from the checkbox, is checked. That second intent also carries the countdown of
        // 7, so one push sends both settings.
        shadowOf(app).getNextStartedService();
        Intent pushed = shadowOf(app).getNextStartedService();
        assertEquals(RNCHDWBI_ServiceCapture.class.getName(), pushed.getComponent().getClassName());
        assertEquals("updateValueService", pushed.getAction());
        assertEquals(7, pushed.getIntExtra(app.getString(R.string.countdownValues_key), -1));
        assertTrue(pushed.getBooleanExtra(app.getString(R.string.savesilently_key), false));
    }
}
