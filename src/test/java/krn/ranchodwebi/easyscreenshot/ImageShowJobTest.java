/*
 * Tests the image viewer under Robolectric with native graphics, against a real PNG written into
 * the save folder before each test and deleted after it. Each test opens the viewer on that file,
 * or through the static flg_intent and uri_img fields of RNCHDWBI_Constants, and then checks what
 * the full image view shows and which intents the share, edit, delete and back actions start.
 * State carries between tests in statics (the save folder, flg_intent, uri_img) and in the
 * "booker_pref" preferences, so setUp resets them before the shot is written. The static helpers
 * resetStorage, writePng and idleUntil are package-visible.
 */
package krn.ranchodwebi.easyscreenshot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import krn.ranchodwebi.easyscreenshot.creation.RNCHDWBI_My_Creation_Img;

/**
 * The viewer RNCHDWBI_Image_show opened with "path_name" on a saved PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageShowJobTest {

    /**
     * The one colour filling the whole PNG, so any pixel read from the shown bitmap must equal it
     * if the viewer shows this file.
     */
    static final int SHOT_COLOR = Color.rgb(40, 120, 200);

    /**
     * Robolectric's MediaScannerConnection never reports a finished scan; the real scanner calls
     * the callback once the scan is done. This one does, on the main looper.
     */
    @Implements(MediaScannerConnection.class)
    public static class ShadowCompletingScanner {
        /**
         * Posts the callback instead of calling it inline, so the scan only completes when the
         * test idles the main looper. Only paths[0] is reported, and with a null callback nothing
         * happens.
         */
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                                       MediaScannerConnection.OnScanCompletedListener callback) {
            if (callback != null) {
                new Handler(Looper.getMainLooper()).post(() -> callback.onScanCompleted(paths[0], null));
            }
        }
    }

    /**
     * The PNG under test, named with System.nanoTime() so it does not clash with files an earlier
     * test left in the static save folder; it is deleted in tearDown.
     */
    private File shot;

    @Before
    public void setUp() throws Exception {
        // Must run before writePng, because the shot's path is built from defaultSaveLocation,
        // which resetStorage sets.
        resetStorage();
        // The viewer keeps its rating-asked state in "booker_pref"; clearing it makes the first
        // back in each test show the rating dialog again.
        RuntimeEnvironment.getApplication().getSharedPreferences("booker_pref", Context.MODE_PRIVATE).edit().clear().commit();
        shot = writePng(new File(RNCHDWBI_Constants.defaultSaveLocation, "shot-" + System.nanoTime() + ".png"), SHOT_COLOR);
    }

    @After
    public void tearDown() {
        // Drops Glide's process-wide instance, so the next test's viewer builds a new one on its
        // own application.
        Glide.tearDown();
        shot.delete();
    }

    /**
     * On a device the public Pictures folder lies under the external storage root, which the
     * FileProvider's external-path serves; Robolectric keeps them apart, so they are joined here.
     * The save folder is static and may still point into an earlier test's storage.
     */
    static void resetStorage() {
        // Has to come before the next line, which reads the public Pictures directory from the
        // root set here; otherwise the save folder would be derived from the old root.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // For example, a storage root of /root gives /root/Pictures/ScreenShot, since
        // DIRECTORY_PICTURES is "Pictures".
        RNCHDWBI_Constants.defaultSaveLocation = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/ScreenShot";
        // A true value left by the shared-URI test would make the next viewer read uri_img instead
        // of the "path_name" extra.
        RNCHDWBI_Constants.flg_intent = false;
    }

    /**
     * Creates any missing parent folders, fills a 200 by 300 bitmap with one colour and writes it
     * as PNG; it returns the same file it was given.
     */
    static File writePng(File file, int color) throws Exception {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so each decoded pixel equals the colour exactly; the quality value
            // of 100 has no effect on PNG.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Glide decodes on its own threads; runs the main looper until its result has arrived. */
    static void idleUntil(BooleanSupplier done) {
        // The deadline is 20 seconds, given in nanoseconds.
        long end = System.nanoTime() + 20_000_000_000L;
        while (!done.getAsBoolean() && System.nanoTime() < end) {
            // Idling runs the tasks posted to the main thread, such as Glide handing its result to
            // the view; yield gives the decode threads time between passes.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        // Checks once more after the loop, so a timeout fails here with "timed out" instead of as
        // a null drawable later.
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Builds the viewer with "path_name" set to the shot; setup() runs create, start and resume,
     * so the views exist on return.
     */
    private RNCHDWBI_Image_show open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RNCHDWBI_Image_show.class)
                .putExtra("path_name", shot.getAbsolutePath());
        return Robolectric.buildActivity(RNCHDWBI_Image_show.class, intent).setup().get();
    }

    /**
     * One viewer goes through display, share and edit in that order, because edit finishes the
     * activity.
     */
    @Test
    public void showsTheShotSharesItThroughTheProviderAndEditsIt() {
        RNCHDWBI_Image_show activity = open();
        ImageView full = activity.findViewById(R.id.fullimgshot);
        // Glide loads the image asynchronously, so the drawable is null until idleUntil has pumped
        // its result through.
        idleUntil(() -> full.getDrawable() != null);
        Bitmap shown = ((BitmapDrawable) full.getDrawable()).getBitmap();
        // Samples the centre of whatever size Glide decoded; for the full 200 by 300 image that is
        // pixel (100, 150).
        assertEquals(SHOT_COLOR, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));

        // Taps within the first second after the screen opened are ignored as double taps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.sharetoppshot).performClick();
        // getNextStartedActivity removes the intent it returns, so the later call after the edit
        // click gets the edit intent and not this chooser.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // A content URI from the FileProvider with the app's authority, ending in the file name,
        // so the raw file path is not put in the share intent.
        assertEquals("content", stream.getScheme());
        assertEquals("krn.ranchodwebi.easyscreenshot.provider", stream.getAuthority());
        assertEquals(shot.getName(), stream.getLastPathSegment());

        activity.findViewById(R.id.editshot).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(RNCHDWBI_Final_Image.class.getName(), edit.getComponent().getClassName());
        assertEquals(Uri.fromFile(shot).toString(), edit.getStringExtra("imagePath"));
        assertTrue(activity.isFinishing());
    }

    /**
     * The completing scanner lets any media scan that the delete starts report back once the main
     * looper is idled.
     */
    @Test
    @Config(shadows = ShadowCompletingScanner.class)
    public void deleteAsksFirstThenRemovesTheFileAndOpensTheCreations() {
        RNCHDWBI_Image_show activity = open();

        activity.findViewById(R.id.deletetopshot).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        // Cancel is tried first: the dialog closes and the file stays.
        ask.findViewById(R.id.canclepopshot).performClick();
        assertFalse(ask.isShowing());
        assertTrue(shot.exists());

        // Each delete click shows a new dialog, so the latest one is fetched again before
        // confirming.
        activity.findViewById(R.id.deletetopshot).performClick();
        ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.delpopshot).performClick();
        // Runs the posted scanner callback and other main-thread work before the file, dialog and
        // next screen are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shot.exists());
        assertFalse(ask.isShowing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RNCHDWBI_My_Creation_Img.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /**
     * Covers the route without "path_name": the image comes from uri_img while flg_intent is true,
     * and then from a "path" extra together with "fromFinalImg".
     */
    @Test
    public void openedFromTheSharedUriKeepsShowingAndEditingIt() {
        RNCHDWBI_Constants.flg_intent = true;
        RNCHDWBI_Constants.uri_img = Uri.fromFile(shot);
        ActivityController<RNCHDWBI_Image_show> controller = Robolectric.buildActivity(RNCHDWBI_Image_show.class,
                new Intent(RuntimeEnvironment.getApplication(), RNCHDWBI_Image_show.class)).setup();
        RNCHDWBI_Image_show activity = controller.get();
        ImageView full = activity.findViewById(R.id.fullimgshot);
        idleUntil(() -> full.getDrawable() != null);
        // The viewer clears the flag while it is created, so after the restart below the image
        // must come from state the viewer kept, not from the flag.
        assertFalse(RNCHDWBI_Constants.flg_intent);

        // A full stop and restart, after which the image view must show a drawable again.
        controller.pause().stop().restart().start().resume();
        idleUntil(() -> full.getDrawable() != null);

        // No file path: delete closes its ask and leaves the file.
        activity.findViewById(R.id.deletetopshot).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.delpopshot).performClick();
        assertFalse(ask.isShowing());
        assertTrue(shot.exists());

        activity.findViewById(R.id.editshot).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        // Edit still passes the shared URI as its string form.
        assertEquals(Uri.fromFile(shot).toString(), edit.getStringExtra("imagePath"));

        // With "fromFinalImg" the "path" extra is shown, and delete takes that file.
        RNCHDWBI_Constants.flg_intent = true;
        // other.png is never written; it is given as "path_name", so the file that disappears
        // shows that delete took the "path" extra.
        File other = new File(shot.getParent(), "other.png");
        activity = Robolectric.buildActivity(RNCHDWBI_Image_show.class, new Intent(RuntimeEnvironment.getApplication(), RNCHDWBI_Image_show.class)
                .putExtra("fromFinalImg", true).putExtra("path", shot.getAbsolutePath()).putExtra("path_name", other.getAbsolutePath())).setup().get();
        activity.findViewById(R.id.deletetopshot).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.delpopshot).performClick();
        // Checked without idling the main looper, so in this route the file is gone as soon as
        // delete is confirmed.
        assertFalse(shot.exists());
    }

    @Test
    public void firstBackAsksForARatingAndLaterBacksLeave() {
        RNCHDWBI_Image_show first = open();
        // The first back shows the rating dialog instead of finishing.
        first.onBackPressed();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        assertFalse(first.isFinishing());
        // Rating with no star chosen only shows the ss27 toast; the dialog stays open.
        rate.findViewById(R.id.rate).performClick();
        assertEquals(first.getString(R.string.ss27), ShadowToast.getTextOfLatestToast());
        assertTrue(rate.isShowing());
        // Two stars lead to a mail chooser wrapping a SENDTO mailto intent, and the viewer
        // finishes.
        rate.findViewById(R.id.star2).performClick();
        rate.findViewById(R.id.rate).performClick();
        Intent mail = shadowOf(first).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, mail.getAction());
        Intent sendTo = mail.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, sendTo.getAction());
        assertEquals("mailto", sendTo.getData().getScheme());
        assertFalse(rate.isShowing());
        assertTrue(first.isFinishing());

        // Asked once only: the next viewer leaves on the first back.
        RNCHDWBI_Image_show later = open();
        later.onBackPressed();
        // The same dialog is still the latest, so no new rating dialog was shown and the back
        // finished the viewer at once.
        assertSame(rate, ShadowDialog.getLatestDialog());
        assertTrue(later.isFinishing());

        // Four or five stars go to the store page.
        RuntimeEnvironment.getApplication().getSharedPreferences("booker_pref", Context.MODE_PRIVATE).edit().clear().commit();
        // With "booker_pref" cleared, the rating is asked again on the next viewer's first back.
        RNCHDWBI_Image_show again = open();
        again.onBackPressed();
        rate = ShadowDialog.getLatestDialog();
        // Five stars open the store page through a VIEW intent on the market URI.
        rate.findViewById(R.id.star5).performClick();
        rate.findViewById(R.id.rate).performClick();
        Intent store = shadowOf(again).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=krn.ranchodwebi.easyscreenshot", store.getDataString());
        assertTrue(again.isFinishing());
    }
}
