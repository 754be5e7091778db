/*
 * Tests the language chooser under Robolectric, reading which row is ticked from each row's
 * ivSelect icon. It checks what Done saves into BaseActivity and BOOKER_SpManager, that it applies
 * the locale, and that it starts the tutorial screen. The static
 * RNCHDWBI_Splash_Activity.checknback sets whether the back arrow shows: with 0 the arrow is gone,
 * with 1 it is shown and closes the screen. setUp resets it to 0, since the second test sets it to
 * 1.
 */
package krn.ranchodwebi.easyscreenshot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import krn.ranchodwebi.easyscreenshot.utils.BOOKER_SpManager;
import krn.ranchodwebi.easyscreenshot.utils.BaseActivity;

/** The language screen ticks a tapped row, saves and applies it on Done, and goes on. */
@RunWith(RobolectricTestRunner.class)
public class LanguageJobTest {

    @Before
    public void setUp() {
        // Without this reset, a 1 left by the other test would make the back arrow visible.
        RNCHDWBI_Splash_Activity.checknback = 0;
    }

    private static RNCHDWBI_ActivityLanguage open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RNCHDWBI_ActivityLanguage.class);
        RNCHDWBI_ActivityLanguage activity = Robolectric.buildActivity(RNCHDWBI_ActivityLanguage.class, intent).setup().get();
        // Idling lets the RecyclerView lay out its rows; before that,
        // findViewHolderForAdapterPosition finds no holder.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * True when the row's ivSelect icon is visible. The row must be laid out, or the holder is
     * null and this throws.
     */
    private static boolean ticked(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.ivSelect).getVisibility() == View.VISIBLE;
    }

    @Test
    public void tappedRowIsTickedAndDoneSavesAppliesAndOpensTutorial() {
        RNCHDWBI_ActivityLanguage activity = open();
        RecyclerView list = activity.findViewById(R.id.rvLan);
        assertEquals(View.GONE, activity.findViewById(R.id.ivBack).getVisibility());
        assertTrue(ticked(list, 0)); // English is the default
        list.findViewHolderForAdapterPosition(1).itemView.performClick(); // Spanish
        // Lets the adapter rebind the rows after the tap before their ticks are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ticked(list, 1));
        // The tick moves rather than adds, so only one row is ticked at a time.
        assertTrue(!ticked(list, 0));

        activity.findViewById(R.id.ivDone).performClick();
        // Done saves the choice in two places, the code "es" in BaseActivity and the code plus the
        // name "Spanish" in BOOKER_SpManager.
        assertEquals("es", BaseActivity.getSelectedLanguage(activity));
        // Loads the preferences into BOOKER_SpManager before its getters are read.
        BOOKER_SpManager.initializingSharedPreference(activity);
        assertTrue(BOOKER_SpManager.getLanguageSelected());
        assertEquals("es", BOOKER_SpManager.getLanguageCodeSnip());
        assertEquals("Spanish", BOOKER_SpManager.getLanguageCode());
        // Done also applies the language to the activity's resources configuration.
        assertEquals("es", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RNCHDWBI_ActivityTutorial.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void doneWithoutTapGoesOn_savedLaterRowIsTicked_backOnlyFromMain() {
        RNCHDWBI_ActivityLanguage activity = open();
        // Done with no tap saves the default English, "en", and still goes on to the tutorial.
        activity.findViewById(R.id.ivDone).performClick();
        BOOKER_SpManager.initializingSharedPreference(activity);
        assertTrue(BOOKER_SpManager.getLanguageSelected());
        assertEquals("en", BOOKER_SpManager.getLanguageCodeSnip());
        assertEquals(RNCHDWBI_ActivityTutorial.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Japanese (row 9) saved earlier is shown ticked; opened from Main, the back arrow shows
        // and closes the screen.
        BaseActivity.setLocale(RuntimeEnvironment.getApplication(), "ja");
        RNCHDWBI_Splash_Activity.checknback = 1;
        activity = open();
        RecyclerView list = activity.findViewById(R.id.rvLan);
        // Row 9 is off-screen at first, so it is scrolled into view and laid out by the idle
        // before its holder exists.
        list.scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ticked(list, 9));
        View back = activity.findViewById(R.id.ivBack);
        assertEquals(View.VISIBLE, back.getVisibility());
        back.performClick();
        assertTrue(activity.isFinishing());
    }
}
