/*
 * Walks the tutorial screen page by page and checks that finishing it stores a seen count and
 * opens the main screen. open() builds the activity and idles the main looper; assertPage then
 * checks the page index, title, image resource and button label together. The second open() runs
 * with the count already stored, so it exercises the forwarding path.
 */
package krn.ranchodwebi.easyscreenshot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Next walks the three pages, Done stores the flag and opens Main; later visits forward. */
@RunWith(RobolectricTestRunner.class)
public class TutorialJobTest {

    private static RNCHDWBI_ActivityTutorial open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RNCHDWBI_ActivityTutorial.class);
        RNCHDWBI_ActivityTutorial activity = Robolectric.buildActivity(RNCHDWBI_ActivityTutorial.class, intent).setup().get();
        // Idling runs work posted to the main looper during setup, such as the pager's layout,
        // before any assertions read the pages.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void assertPage(RNCHDWBI_ActivityTutorial a, int page, int title, int image, int button) {
        assertEquals(page, ((ViewPager2) a.findViewById(R.id.vpTutorial)).getCurrentItem());
        assertEquals(a.getString(title), ((TextView) a.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(image, shadowOf(((ImageView) a.findViewById(R.id.ivIntro)).getDrawable()).getCreatedFromResId());
        assertEquals(a.getString(button), ((TextView) a.findViewById(R.id.tvNext)).getText().toString());
    }

    @Test
    public void nextWalksThreePagesThenDoneStoresFlagAndOpensMain() {
        RNCHDWBI_ActivityTutorial activity = open();
        TextView next = activity.findViewById(R.id.tvNext);
        assertPage(activity, 0, R.string.tutorial_sms_1, R.drawable.inatro_page_1, R.string.next);
        assertTrue("pages not shown", activity.findViewById(R.id.vpTutorial).getHeight() > 0);
        // Each Next click moves the pager, and the looper is idled so the page change and its
        // title, image and label updates land before assertPage.
        next.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertPage(activity, 1, R.string.tutorial_sms_2, R.drawable.inatro_page_2, R.string.next);
        next.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertPage(activity, 2, R.string.tutorial_sms_3, R.drawable.inatro_page_3, R.string.done);
        // On the last page the button reads done but nothing has been started yet; only the
        // following click leaves the screen.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        next.performClick();
        // One finish sets the "tutorial" count in "tutorial_count" to 1, and the activity finishes
        // itself after starting Main.
        assertEquals(1, activity.getSharedPreferences("tutorial_count", Context.MODE_PRIVATE).getInt("tutorial", 0));
        assertEquals(RNCHDWBI_MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // Preferences persist within the test, so a fresh open() sees the stored count and
        // forwards to Main at once, finishing without any click.
        RNCHDWBI_ActivityTutorial again = open();
        assertEquals(RNCHDWBI_MainActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }
}
