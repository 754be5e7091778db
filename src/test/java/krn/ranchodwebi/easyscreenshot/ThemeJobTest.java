/*
 * Checks that the theme type stored under "theme_type" in the RNCHDWBI_Share_Pref file decides the
 * window background of RNCHDWBI_ActivitiesPrimary. background() stores a type, builds the activity
 * and confirms the shared manager read that type. It then resolves colorBackground from the
 * activity's theme, which the test compares with each expected resource colour.
 */
package krn.ranchodwebi.easyscreenshot;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.TypedValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The stored theme type picks the style of an RNCHDWBI_BaseActivities screen. */
@RunWith(RobolectricTestRunner.class)
public class ThemeJobTest {

    private static int background(String storedType) {
        Context app = RuntimeEnvironment.getApplication();
        // A null argument leaves the preference unset, and that is expected to read back as the
        // first entry of themeValues.
        if (storedType != null) {
            app.getSharedPreferences("RNCHDWBI_Share_Pref", Context.MODE_PRIVATE).edit()
                    .putString("theme_type", storedType).commit();
        }
        Intent intent = new Intent(app, RNCHDWBI_ActivitiesPrimary.class);
        RNCHDWBI_ActivitiesPrimary activity = Robolectric.buildActivity(RNCHDWBI_ActivitiesPrimary.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(storedType == null ? app.getResources().getStringArray(R.array.themeValues)[0] : storedType,
                RNCHDWBI_BaseActivities.sharedPreferencesManager.getThemeType());
        TypedValue value = new TypedValue();
        activity.getTheme().resolveAttribute(android.R.attr.colorBackground, value, true);
        return value.data;
    }

    @Test
    public void storedThemeTypePicksItsStyle() {
        Context app = RuntimeEnvironment.getApplication();
        String[] types = app.getResources().getStringArray(R.array.themeValues);
        // The unset case must run first, because each later call writes the file and nothing
        // clears it between calls; the last call stores types[0] explicitly and expects the same
        // light colour.
        assertEquals(app.getColor(R.color.light_background), background(null));
        assertEquals(app.getColor(R.color.dark_background), background(types[1]));
        assertEquals(app.getColor(R.color.black_background), background(types[2]));
        assertEquals(app.getColor(R.color.light_background), background(types[0]));
    }
}
