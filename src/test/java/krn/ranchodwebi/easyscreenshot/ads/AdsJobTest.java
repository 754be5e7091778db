/*
 * Runs the home, editor, viewer and splash screens with ad unit ids set in AdsVariable, and checks
 * that ad views hide when loads fail while navigation still proceeds. setUp snapshots every public
 * field of AdsVariable and resets the cached ad objects and per-screen ad flags. tearDown writes
 * the snapshot back and stops the local HTTP server, so values set by one test or by a parsed
 * splash config do not carry into the next. The splash tests serve a config file from an
 * HttpServer on a free local port and record the order of AdsSplashUtils callbacks.
 */
package krn.ranchodwebi.easyscreenshot.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import krn.ranchodwebi.easyscreenshot.R;
import krn.ranchodwebi.easyscreenshot.RNCHDWBI_ActivitiesPrimary;
import krn.ranchodwebi.easyscreenshot.RNCHDWBI_Constants;
import krn.ranchodwebi.easyscreenshot.RNCHDWBI_Final_Image;
import krn.ranchodwebi.easyscreenshot.RNCHDWBI_Image_show;
import krn.ranchodwebi.easyscreenshot.RNCHDWBI_MainActivity;
import krn.ranchodwebi.easyscreenshot.RNCHDWBI_NotificationTargetActivity;

/** With the ad stand-in every load fails, yet frames hide, screens go on, the splash config applies. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdsJobTest {

    /**
     * One id string, assigned to every ad slot the tests set, and also the value a served splash
     * config must copy into AdsVariable.
     */
    private static final String AD_ID = "ca-app-pub-0000000000000000/0000000000";
    /**
     * Maps each AdsVariable field to its value before the test, for tearDown to write back.
     */
    private final Map<Field, Object> saved = new HashMap<>();
    private Application app;
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The snapshot is taken before the resets below, so tearDown restores the values as they
        // were, not the reset ones.
        for (Field f : AdsVariable.class.getFields()) {
            saved.put(f, f.get(null));
        }
        // Clearing the preload holder and cached interstitial makes each test start its own load.
        // The counters go to 0 and the online flags to "1", so the home and editor screens start
        // from the same ad state whatever ran before.
        AdsVariable.adsPreloadUtilsmain = null;
        AdsPreloadUtils.interstitialAdmob = null;
        RNCHDWBI_MainActivity.Main_AdFlag = 0;
        RNCHDWBI_MainActivity.Main_AdFlagOnline = "1";
        RNCHDWBI_Final_Image.finalimg_AdFlag = 0;
        RNCHDWBI_Final_Image.finalimg_AdFlagOnline = "1";
        RNCHDWBI_Constants.flg_intent = false;
    }

    @After
    public void tearDown() throws Exception {
        // Writing the snapshot back by reflection undoes both the assignments in the tests and
        // those made by a parsed splash config.
        for (Map.Entry<Field, Object> e : saved.entrySet()) {
            e.getKey().set(null, e.getValue());
        }
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * Writes a blank 90 by 160 PNG into the cache dir as the image the editor opens.
     */
    private File png() throws Exception {
        File f = File.createTempFile("shot", ".png", app.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    @Test
    public void homeNativeHidesAndStartStillNavigatesWhenAdsFail() {
        AdsVariable.native_main_high = AD_ID;
        AdsVariable.native_main_nomal = AD_ID;
        AdsVariable.fullscreen_main = AD_ID;
        // The permission set named by the home screen and overlay access are granted before the
        // screen is built.
        shadowOf(app).grantPermissions(RNCHDWBI_MainActivity.PERMISSIONS_SDK_33);
        ShadowSettings.setCanDrawOverlays(true);

        RNCHDWBI_MainActivity home = Robolectric.buildActivity(RNCHDWBI_MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // After the native load fails, the ad container is GONE.
        assertEquals(View.GONE, home.findViewById(R.id.mainNative).getVisibility());

        home.findViewById(R.id.startshot).performClick();
        // The click does not navigate at once. The next activity starts only after the looper runs
        // the interstitial's outcome, and then home finishes.
        assertNull("waits for the ad", shadowOf(home).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(RNCHDWBI_ActivitiesPrimary.class.getName(), next.getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void editorSaveStillOpensViewerAndViewerBannerHides() throws Exception {
        AdsVariable.fullscreen_final_img = AD_ID;
        AdsVariable.banner_image_show = AD_ID;
        Intent edit = new Intent(app, RNCHDWBI_Final_Image.class).putExtra("imagePath", Uri.fromFile(png()).toString());
        RNCHDWBI_Final_Image editor = Robolectric.buildActivity(RNCHDWBI_Final_Image.class, edit).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        editor.findViewById(R.id.downloadshot).performClick();
        // Saving runs through posted work; idling for one second lets it write the file and start
        // the viewer with that file's path in "path_name".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent view = shadowOf(editor).getNextStartedActivity();
        assertEquals(RNCHDWBI_Image_show.class.getName(), view.getComponent().getClassName());
        File saved = new File(view.getStringExtra("path_name"));
        // A non-empty file shows the save wrote the image before the viewer opened.
        assertTrue(saved.length() > 0);

        RNCHDWBI_Image_show viewer = Robolectric.buildActivity(RNCHDWBI_Image_show.class, view).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, viewer.findViewById(R.id.mainbanner).getVisibility());
        // The saved copy is deleted so repeated runs do not pile up files.
        saved.delete();
    }

    /** Runs AdsSplashUtils on url and returns its callbacks in order, once nextActivity came. */
    private List<String> runSplash(String url) {
        // A built activity serves as the context, and the callbacks are appended to the list in
        // the order they fire.
        Activity activity = Robolectric.buildActivity(RNCHDWBI_NotificationTargetActivity.class).setup().get();
        List<String> calls = new ArrayList<>();
        new AdsSplashUtils(activity, url, new AdsSplashUtils.SplashInterface() {
            @Override
            public void nextActivity() {
                calls.add("next");
            }

            @Override
            public void callNativePreload() {
                calls.add("preload");
            }
        });
        ShadowPausedLooper looper = (ShadowPausedLooper) shadowOf(Looper.getMainLooper());
        // Polls in 500 ms steps and idles the main looper so results posted back from the network
        // can run, stopping once "next" arrives or 20 seconds pass; on timeout the list lacks
        // "next" and the caller's assertion fails.
        long deadline = System.currentTimeMillis() + 20_000;
        while (!calls.contains("next") && System.currentTimeMillis() < deadline) {
            looper.poll(500);
            looper.idle();
        }
        return calls;
    }

    private String serve(String path, int status, String body) throws Exception {
        // Port 0 lets the system pick a free port; the handler replies to the one path with the
        // given status and body, and the returned URL points at it.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext(path, exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    @Test
    public void splashConfigFillsAdsVariableThenGoesOnPastFailedInterstitial() throws Exception {
        // The config mixes a comment, spaces around "=", a blank line, an unknown key and a line
        // with no "=". Only the two known keys are expected to be applied, and
        // full_Splash_Activity_normal keeps "11".
        String url = serve("/config.txt", 200, "# ads\nnative_bg_color = #123456\n\nfull_Splash_Activity_high=" + AD_ID + "\nno_such_field=1\nnot a setting\n");
        // preload fires before next, so the native preload starts before the splash moves on, even
        // though the interstitial fails.
        assertEquals(List.of("preload", "next"), runSplash(url));
        assertEquals("#123456", AdsVariable.native_bg_color);
        assertEquals(AD_ID, AdsVariable.full_Splash_Activity_high);
        assertEquals("11", AdsVariable.full_Splash_Activity_normal);
    }

    @Test
    public void splashKeepsDefaultsAndGoesOnWhenConfigFails() throws Exception {
        // A 404 response body is not applied, so the default colour stays.
        String missing = serve("/config.txt", 404, "native_bg_color=#000000\n");
        assertEquals(List.of("preload", "next"), runSplash(missing));
        assertEquals("#EBF3F9", AdsVariable.native_bg_color);

        // Stopping the server makes the same URL refuse connections; the splash still calls
        // preload then next, and the defaults stay intact.
        server.stop(0);
        server = null;
        assertEquals(List.of("preload", "next"), runSplash(missing));
        assertEquals("#EBF3F9", AdsVariable.native_bg_color);
        assertEquals("11", AdsVariable.full_Splash_Activity_high);
    }
}
