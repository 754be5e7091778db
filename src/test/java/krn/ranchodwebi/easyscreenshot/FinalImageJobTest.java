/*
 * Runs the image editor under Robolectric with native graphics, so strokes, text and filters are
 * really drawn and their pixels can be checked. setUp writes a fresh PNG into the default save
 * folder, opens the editor on its file uri and waits until the photo shows. tearDown resets Glide
 * and deletes the file. The tests draw by sending touches to the edit area, add text through the
 * text screen, save and read back the PNG, try each listed filter tile, and open the editor on a
 * missing file.
 */
package krn.ranchodwebi.easyscreenshot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.time.Duration;

import krn.ranchodwebi.easyscreenshot.edit_img.RNCHDWBI_BrushingView;

/**
 * The editor RNCHDWBI_Final_Image opened, as the viewer opens it, with the file uri of a PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = FinalImageJobTest.ShadowRealImagesMedia.class)
public class FinalImageJobTest {

    /**
     * Robolectric's shadow makes MediaStore.Images.Media.getBitmap return a blank 100x100 bitmap;
     * this empty shadow takes its place so the framework's own decoding of the uri runs.
     */
    @Implements(MediaStore.Images.Media.class)
    public static class ShadowRealImagesMedia {
    }

    private File source;
    private ActivityController<RNCHDWBI_Final_Image> controller;
    private RNCHDWBI_Final_Image editor;
    private ViewGroup parent;

    @Before
    public void setUp() throws Exception {
        // These static flags outlive one activity, so they are reset before each test to start the
        // editor in the same state.
        RNCHDWBI_Final_Image.checkAddText = false;
        RNCHDWBI_Final_Image.finalimg_AdFlag = 0;
        ImageShowJobTest.resetStorage();
        // The nanoTime suffix gives every test its own file name, in the same folder the editor
        // saves to.
        source = ImageShowJobTest.writePng(new File(RNCHDWBI_Constants.defaultSaveLocation, "edit-" + System.nanoTime() + ".png"), ImageShowJobTest.SHOT_COLOR);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RNCHDWBI_Final_Image.class)
                .putExtra("imagePath", Uri.fromFile(source).toString())
                .putExtra("isFromImgShow", true);
        controller = Robolectric.buildActivity(RNCHDWBI_Final_Image.class, intent).setup();
        editor = controller.get();
        parent = editor.findViewById(R.id.parentEditView);
        ImageView photo = editor.findViewById(R.id.imvEditPhoto);
        // Waits here because every test below reads the shown photo or draws over it.
        ImageShowJobTest.idleUntil(() -> photo.getDrawable() != null);
    }

    @After
    public void tearDown() {
        // Glide.tearDown drops the Glide singleton, so the next test builds a new one.
        Glide.tearDown();
        source.delete();
    }

    private void click(int id) {
        editor.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Makes a three-event stroke along one row: down at x1, a move to the midpoint, then up at x2,
     * at event times 0, 10 and 20 ms. For example, drag(20, 40, 300) passes through x = 160, which
     * the checks sample.
     */
    private void drag(float x1, float y, float x2) {
        parent.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x1, y, 0));
        parent.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, (x1 + x2) / 2, y, 0));
        parent.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x2, y, 0));
    }

    private static Bitmap decode(File file) throws Exception {
        try (FileInputStream in = new FileInputStream(file)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /**
     * Renders the view at its laid-out size into a new bitmap. A view that is not yet laid out has
     * a width or height of 0, which createBitmap rejects.
     */
    private static Bitmap draw(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Opens the text screen and focuses its field, as a user's tap on it does. */
    private EditText openTextScreen() {
        click(R.id.btnAddText);
        click(R.id.btnKeybroad);
        EditText input = editor.findViewById(R.id.et_input);
        input.requestFocus();
        // Robolectric's Activity.getCurrentFocus returns only what the shadow was told.
        shadowOf(editor).setCurrentFocus(input);
        return input;
    }

    /**
     * Confirmed text is added as the last child of the edit area, so null means the last child is
     * not a text layer, as after a delete.
     */
    private TextView addedText() {
        View last = parent.getChildAt(parent.getChildCount() - 1);
        return last.getId() == R.id.photo_editor_sdk_text_tv ? (TextView) last : null;
    }

    @Test
    public void strokeInChosenSizeAndColourAndStyledTextAreSavedAndShown() throws Exception {
        click(R.id.btnBrush);
        click(R.id.btnBrushSize);
        Dialog sizeDialog = ShadowDialog.getLatestDialog();
        ((SeekBar) sizeDialog.findViewById(R.id.seekbarSize)).setProgress(15);
        sizeDialog.findViewById(R.id.fontokshot).performClick();

        click(R.id.btnColorPicker);
        AlertDialog colour = ShadowAlertDialog.getLatestAlertDialog();
        View satVal = colour.findViewById(yuku.ambilwarna.R.id.ambilwarna_viewSatBri);
        // Top right of the saturation/value square at the starting hue: full red.
        satVal.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, satVal.getWidth(), 0, 0));
        satVal.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, satVal.getWidth(), 0, 0));
        // Confirming the picker and idling sets the editor's colour to red before both the stroke
        // and the text are made.
        colour.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        drag(20, 40, 300);
        Bitmap layer = draw(editor.findViewById(R.id.brushDrawingView));
        assertEquals(Color.RED, layer.getPixel(160, 40));
        assertEquals(Color.RED, layer.getPixel(160, 48)); // size 15 + 5 = 20 wide
        // The stroke is centred on y = 40 with a half-width of 10. So y = 48, 8 px away, is inside
        // it, and y = 56, 16 px away, stays transparent.
        assertEquals(0, Color.alpha(layer.getPixel(160, 56)));

        EditText input = openTextScreen();
        // Bold is tapped before a font is chosen, and the check below shows that picking the font
        // row keeps it.
        click(R.id.iv_bold);
        RecyclerView fonts = editor.findViewById(R.id.rv_font);
        // The rows list assets/fonts; row 1 is DejaVuSansMono.ttf.
        fonts.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_font).performClick();
        assertTrue(input.getTypeface().isBold());
        input.setText("Hi");
        click(R.id.iv_underline);
        click(R.id.fontokshot);
        TextView text = addedText();
        assertEquals("Hi", text.getText().toString());
        // The text is red although the text screen never set a colour, because it takes the
        // editor's current colour from the picker.
        assertEquals(Color.RED, text.getCurrentTextColor());
        assertTrue(text.getTypeface().isBold() || text.getPaint().isFakeBoldText());
        assertTrue((text.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
        assertEquals(text.getPaint().measureText("i"), text.getPaint().measureText("W"), 0.01f); // monospace
        assertNull(editor.findViewById(R.id.et_input));

        click(R.id.downloadshot);
        // Idling a full second lets delayed work from the save run before the viewer intent is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent viewer = shadowOf(editor).getNextStartedActivity();
        assertEquals(RNCHDWBI_Image_show.class.getName(), viewer.getComponent().getClassName());
        File saved = new File(viewer.getStringExtra("path_name"));
        assertEquals(RNCHDWBI_Constants.defaultSaveLocation, saved.getParent());
        assertTrue(saved.getName().endsWith(".png"));
        assertTrue(editor.isFinishing());

        Bitmap png = decode(saved);
        // The saved PNG has the edit area's width, so the view coordinates used above point to the
        // same pixels in it.
        assertEquals(parent.getWidth(), png.getWidth());
        assertEquals(Color.RED, png.getPixel(160, 40));
        // y = 80 is 40 px below the stroke's centre, outside its width, so it keeps the
        // screenshot's colour.
        assertEquals(ImageShowJobTest.SHOT_COLOR, png.getPixel(160, 80));
        // Counts red pixels inside the text view's bounds in the saved image, which shows the text
        // layer was drawn into the file and not only on screen.
        int redInText = 0;
        for (int x = text.getLeft(); x < text.getRight(); x++) {
            for (int y = text.getTop(); y < text.getBottom(); y++) {
                if (png.getPixel(x, y) == Color.RED) redInText++;
            }
        }
        assertTrue(redInText > 20);
        saved.delete();
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void clearsStrokesAndTextsRejectsEmptyTextAndFilters() throws Exception {
        // Drawn with the starting brush, before any size or colour is chosen.
        drag(20, 40, 300);
        assertNotEquals(0, Color.alpha(draw(editor.findViewById(R.id.brushDrawingView)).getPixel(160, 40)));
        click(R.id.btnBrush); // shows the brush tools
        // btnDelete clears the stroke, so the sampled pixel turns transparent.
        click(R.id.btnDelete);
        assertEquals(0, Color.alpha(draw(editor.findViewById(R.id.brushDrawingView)).getPixel(160, 40)));

        EditText input = openTextScreen();
        // Confirming while the field is still empty is refused with a toast.
        click(R.id.fontokshot);
        assertEquals("Please input text", ShadowToast.getTextOfLatestToast());
        input.setText("Hello");
        ((SeekBar) editor.findViewById(R.id.sb_sizepicker)).setProgress(10);
        click(R.id.fontokshot);
        TextView added = addedText();
        assertEquals("Hello", added.getText().toString());
        // In the field's size (30 sp, on this 2x screen) and its starting font.
        assertEquals(60f, added.getTextSize(), 0.01f);
        assertEquals(input.getPaint().measureText("Hello"), added.getPaint().measureText("Hello"), 0.01f);
        // btnDelete2 removes the added text, so the last child is no longer a text layer.
        click(R.id.btnDelete2);
        assertNull(addedText());

        click(R.id.btnFilter);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.rely).getVisibility());
        ImageView photo = editor.findViewById(R.id.imvEditPhoto);
        // The unfiltered source, decoded from its file, is the reference for every tile and for
        // the reset.
        Bitmap original = decode(source);
        click(R.id.fil2); // grey
        Bitmap grey = ((BitmapDrawable) photo.getDrawable()).getBitmap();
        int pixel = grey.getPixel(100, 150);
        assertNotEquals(ImageShowJobTest.SHOT_COLOR, pixel);
        // Equal red, green and blue at one pixel that no longer has the shot colour show that the
        // grey tile changed it.
        assertEquals(Color.red(pixel), Color.green(pixel));
        assertEquals(Color.green(pixel), Color.blue(pixel));

        // Each of these tiles must set a new drawable whose bitmap differs from the original; the
        // tile's resource name labels a failing assertion.
        int[] tiles = {R.id.fil1, R.id.fil3, R.id.fil4, R.id.fil5, R.id.fil6, R.id.fil7, R.id.fil8,
                R.id.fil10, R.id.fil11, R.id.fil12, R.id.fil13, R.id.fil14, R.id.fil15, R.id.fil16};
        for (int tile : tiles) {
            String name = editor.getResources().getResourceEntryName(tile);
            Drawable before = photo.getDrawable();
            click(tile);
            assertNotSame(name, before, photo.getDrawable());
            assertFalse(name, ((BitmapDrawable) photo.getDrawable()).getBitmap().sameAs(original));
        }
        click(R.id.filter_nor);
        // filter_nor brings back a bitmap that matches the original pixel for pixel.
        assertTrue(((BitmapDrawable) photo.getDrawable()).getBitmap().sameAs(original));

        // Rotated while the text screen is open: the restored screen closes.
        openTextScreen();
        // recreate goes through destroy and create, as a rotation does; the restored activity is a
        // new object, so editor is reassigned.
        editor = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(editor.findViewById(R.id.et_input));
        assertFalse(RNCHDWBI_Final_Image.checkAddText);
    }

    @Test
    public void unreadableImageClosesTheEditor() {
        // The uri names a file that is never written.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RNCHDWBI_Final_Image.class)
                .putExtra("imagePath", Uri.fromFile(new File(source.getParent(), "missing.png")).toString());
        // The editor is already finishing once setup returns, because the image cannot be read.
        assertTrue(Robolectric.buildActivity(RNCHDWBI_Final_Image.class, intent).setup().get().isFinishing());
    }
}

