package krn.ranchodwebi.easyscreenshot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedLooper;

import java.net.ServerSocket;
import java.time.Duration;

import krn.ranchodwebi.easyscreenshot.ads.AdsVariable;
import krn.ranchodwebi.easyscreenshot.ads.MyApplication;
import krn.ranchodwebi.easyscreenshot.utils.BOOKER_SpManager;

/** The launcher starts the splash through MyApplication, and it routes on. */
@RunWith(RobolectricTestRunner.class)
public class LaunchJobTest {

    private String proxyHost, proxyPort;

    @Before
    public void setUp() throws Exception {
        AdsVariable.full_Splash_Activity_high = "11";
        AdsVariable.full_Splash_Activity_normal = "11";
        // The splash reads its ad config over HTTP off the main thread; send that request to a
        // closed local port so it fails at once, without leaving the machine.
        proxyHost = System.getProperty("http.proxyHost");
        proxyPort = System.getProperty("http.proxyPort");
        int closed;
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(closed));
    }

    @After
    public void tearDown() {
        restore("http.proxyHost", proxyHost);
        restore("http.proxyPort", proxyPort);
    }

    private static void restore(String key, String value) {
        if (value == null) {
            System.clearProperty(key);
        } else {
            System.setProperty(key, value);
        }
    }

    /** Starts the launcher activity and runs the main looper until it starts the next screen. */
    static Intent launchAndRoute(Activity[] splashOut) {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(RNCHDWBI_Splash_Activity.class.getName(), launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(RNCHDWBI_Splash_Activity.class, launch).setup().get();
        splashOut[0] = splash;
        ShadowPausedLooper main = (ShadowPausedLooper) shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 30000;
        Intent next;
        while ((next = shadowOf(splash).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
            main.idleFor(Duration.ofSeconds(1));
            main.poll(200); // waits for the config thread's post, not a sleep
        }
        return next;
    }

    @Test
    public void firstRunOpensLanguageAndTurnsSoundOn_laterRunsOpenMain() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        Context app = RuntimeEnvironment.getApplication();
        Activity[] splash = new Activity[1];

        Intent next = launchAndRoute(splash);
        assertNotNull("splash never routed on", next);
        assertEquals(RNCHDWBI_ActivityLanguage.class.getName(), next.getComponent().getClassName());
        assertTrue(splash[0].isFinishing());
        assertEquals("true", app.getSharedPreferences("mypref", Context.MODE_PRIVATE).getString("soundKey", null));

        // A language has been chosen: the next launch opens Main and leaves the sound pref alone.
        app.getSharedPreferences("mypref", Context.MODE_PRIVATE).edit().clear().commit();
        BOOKER_SpManager.initializingSharedPreference(app);
        BOOKER_SpManager.setLanguageSelected(true);
        next = launchAndRoute(splash);
        assertNotNull("splash never routed on", next);
        assertEquals(RNCHDWBI_MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash[0].isFinishing());
        assertNull(app.getSharedPreferences("mypref", Context.MODE_PRIVATE).getString("soundKey", null));
    }
}
