/*
 * Checks the screen that lists saved screenshots against real PNG files written into the default
 * save folder, which is wiped before and after each test. The first test gives four files whose
 * names, write order and modified times each give a different order, then taps every row to check
 * both the order and the path passed to the viewer. The second test checks the empty-state views
 * for a missing folder, and checks that a resume re-reads a folder that has just been emptied.
 */
package krn.ranchodwebi.easyscreenshot.creation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import krn.ranchodwebi.easyscreenshot.R;
import krn.ranchodwebi.easyscreenshot.RNCHDWBI_Constants;
import krn.ranchodwebi.easyscreenshot.RNCHDWBI_Image_show;

/** My creations lists the save folder newest first in two columns; a tap opens the viewer. */
@RunWith(RobolectricTestRunner.class)
public class MyCreationJobTest {

    /**
     * Folder the screen lists; each test fills it through shot, and setUp and tearDown remove it.
     */
    private File folder;

    @Before
    public void setUp() {
        // Deleting here makes every test start with no folder at all, which the empty-state test
        // relies on for its first activity.
        folder = new File(RNCHDWBI_Constants.defaultSaveLocation);
        deleteFolder();
    }

    @After
    public void tearDown() {
        deleteFolder();
    }

    /**
     * Removes one level of files first, because File.delete fails on a folder that still has
     * entries; listFiles returns null when the folder is missing.
     */
    private void deleteFolder() {
        File[] files = folder.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
        folder.delete();
    }

    /** Names, creation order and dates all differ, so only a sort by date gives newest first. */
    private File shot(String name, long modified) throws Exception {
        // The folder is made on the first call, so a test that never calls shot sees it missing.
        folder.mkdirs();
        File f = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // Writes a real 40x60 PNG so the file can be decoded as an image, not just listed.
            Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Set after the stream closes, because writing the file stamps it with the current time.
        f.setLastModified(modified);
        return f;
    }

    @Test
    public void listsNewestFirstInTwoColumnsAndTapOpensViewer() throws Exception {
        // Writes go a, c, b, d with times 1.6, 1.5, 1.7 and 1.4 (times 10^12 ms), so a sort by
        // date gives b, a, c, d, while a sort by name gives a, b, c, d.
        File mid = shot("shot_a.png", 1_600_000_000_000L);
        File old = shot("shot_c.png", 1_500_000_000_000L);
        File newest = shot("shot_b.png", 1_700_000_000_000L);
        File older = shot("shot_d.png", 1_400_000_000_000L);

        RNCHDWBI_My_Creation_Img activity = Robolectric.buildActivity(RNCHDWBI_My_Creation_Img.class).setup().get();
        // Runs anything the activity posted to the main thread before the views are checked.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView grid = activity.findViewById(R.id.mycreationlist);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.nodata).getVisibility());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(4, grid.getAdapter().getItemCount());

        String[] expected = {newest.getAbsolutePath(), mid.getAbsolutePath(), old.getAbsolutePath(), older.getAbsolutePath()};
        for (int i = 0; i < expected.length; i++) {
            // Null means the row was never laid out; four rows in two columns must all be laid
            // out.
            RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(i);
            assertNotNull("row " + i + " laid out", holder);
            holder.itemView.findViewById(R.id.creation_image).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass reads only the
            // start caused by its own click.
            Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(RNCHDWBI_Image_show.class.getName(), opened.getComponent().getClassName());
            assertEquals("position " + i, expected[i], opened.getStringExtra("path_name"));
        }
    }

    @Test
    public void emptyOrMissingFolderShowsNoDataView() throws Exception {
        // Missing folder first, then an emptied one on resume.
        RNCHDWBI_My_Creation_Img activity = Robolectric.buildActivity(RNCHDWBI_My_Creation_Img.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nodata).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.datatxt).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.mycreationlist).getVisibility());

        // Recreates the folder with one file, and a fresh activity is built to see it.
        File f = shot("only.png", 1_600_000_000_000L);
        org.robolectric.android.controller.ActivityController<RNCHDWBI_My_Creation_Img> controller =
                Robolectric.buildActivity(RNCHDWBI_My_Creation_Img.class).setup();
        assertEquals(View.GONE, controller.get().findViewById(R.id.nodata).getVisibility());
        f.delete();
        // The file is gone before the resume, so the list can only drop to zero if resuming
        // reloads the folder.
        controller.pause().resume();
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.nodata).getVisibility());
        assertEquals(0, ((RecyclerView) controller.get().findViewById(R.id.mycreationlist)).getAdapter().getItemCount());
    }
}
