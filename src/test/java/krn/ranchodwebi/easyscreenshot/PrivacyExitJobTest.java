/*
 * Two screen checks under Robolectric. The privacy screen loads an HTML page bundled in the app
 * assets into a WebView with JavaScript on, and its back button finishes it. The main screen's
 * second back starts the exit screen, whose exit button finishes that screen.
 */
package krn.ranchodwebi.easyscreenshot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** The privacy screen loads its bundled page; the exit screen that Main's second Back opens closes the task. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyExitJobTest {

    @Test
    public void privacyLoadsBundledPageAndBackCloses() throws Exception {
        RNCHDWBI_PrivacyPolicy activity = Robolectric.buildActivity(RNCHDWBI_PrivacyPolicy.class).setup().get();
        WebView web = activity.findViewById(R.id.policywebi);
        // The WebView shadow records the URL passed to loadUrl without rendering it.
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals("file:///android_asset/PrivacyWebi.html", url);
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // Strips the asset prefix and opens the same file through the AssetManager, which shows
        // the page is bundled in the app assets.
        try (InputStream in = activity.getAssets().open(url.substring("file:///android_asset/".length()))) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).toLowerCase().contains("<html"));
        }

        activity.findViewById(R.id.back).performClick();
        // Runs any main-thread work that the back click posted before finishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitScreenFromMainsSecondBackClosesTheTask() {
        RNCHDWBI_MainActivity main = Robolectric.buildActivity(RNCHDWBI_MainActivity.class).setup().get();
        main.onBackPressed();
        main.onBackPressed();
        // The first activity started across both backs is the exit screen.
        Intent exit = shadowOf(main).getNextStartedActivity();
        assertEquals(RNCHDWBI_ShotExit.class.getName(), exit.getComponent().getClassName());
        RNCHDWBI_ShotExit activity = Robolectric.buildActivity(RNCHDWBI_ShotExit.class, exit).setup().get();
        // The exit screen stays open until its exit button is clicked.
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.exitshot).performClick();
        assertTrue(activity.isFinishing());
    }
}
