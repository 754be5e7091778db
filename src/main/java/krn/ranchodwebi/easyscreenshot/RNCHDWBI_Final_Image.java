/*
 * Runs a photo editor for one image whose Uri string arrives in the launching intent. The image is
 * decoded once into the bitmap field and shown in an ImageView, and a RNCHDWBI_PhotoEditManager
 * layers brush strokes and text over it inside parentRelativeLayout. Toolbar buttons switch
 * between the brush, text, colour, size and filter tools. Filter handlers read the untouched
 * bitmap field and only replace what the ImageView shows, so filters never stack. Saving captures
 * the whole parent layout as a PNG, may show a full-screen ad after a delay, then opens
 * RNCHDWBI_Image_show with the saved path and finishes.
 */
package krn.ranchodwebi.easyscreenshot;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.uvstudio.him.photofilterlibrary.PhotoFilter;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

import krn.ranchodwebi.easyscreenshot.ads.AdsLoadUtil;
import krn.ranchodwebi.easyscreenshot.ads.AdsVariable;
import krn.ranchodwebi.easyscreenshot.edit_img.RNCHDWBI_BrushingView;
import krn.ranchodwebi.easyscreenshot.edit_img.RNCHDWBI_ImageSaver;
import krn.ranchodwebi.easyscreenshot.edit_img.RNCHDWBI_PhotoEditManager;
import krn.ranchodwebi.easyscreenshot.text_pack.RNCHDWBI_FragmentText;
import krn.ranchodwebi.easyscreenshot.utils.BaseActivity;
import krn.ranchodwebi.easyscreenshot.utils.NewHelperResizer;

import yuku.ambilwarna.AmbilWarnaDialog;

public class RNCHDWBI_Final_Image extends BaseActivity {
    /**
     * Set when the text fragment opens and cleared when the top-bar back button pops it; while
     * set, that button closes the fragment instead of leaving the editor. It is static, so it
     * outlives this instance.
     */
    public static boolean checkAddText = false;
    Context context;
    /**
     * Compared with "0" on each save. That value resets finalimg_AdFlag to 0 before the check, so
     * an ad is requested on every save; any other value lets the counter alternate.
     */
    public static String finalimg_AdFlagOnline = "1";
    /**
     * Counts saves across all instances because it is static. An even value before the increment
     * triggers an ad request, so with the online flag not "0", every other save shows one.
     */
    public static int finalimg_AdFlag = 0;

    private RelativeLayout parentRelativeLayout;
    /**
     * The size dialog's seek bar runs from 0 to MAX_BRUSH_SIZE and MIN_BRUSH_SIZE is added to it,
     * so brush sizes range from 5 to 35, and the editor starts at 5.
     */
    private final int MAX_BRUSH_SIZE = 30;
    private final int MIN_BRUSH_SIZE = 5;
    private ImageView imageView;
    private ImageView btnKeyboard, btnDelete2, btnSize, btnDelete, btnFilter, btnColorPicker;
    public ImageView btnBrush, btnAddText;
    public RNCHDWBI_PhotoEditManager photoEditManager;
    private RNCHDWBI_BrushingView brushingView;
    private RelativeLayout deleteRelativeLayout;

    public RelativeLayout toolbarText, toolbarBrush;
    /**
     * Shared by brush and text: the colour picker updates it, the size dialog reapplies it to the
     * brush, and new text is drawn in it.
     */
    public int currentColor = Color.BLACK;

    private enum EDIT_MODE {
        NORMAL, ADDTEXT, BRUSH
    }

    public EDIT_MODE currentMODE = EDIT_MODE.NORMAL;

    public Dialog dialogSizeBrush;
    ImageView downloadshot;
    ImageView backshot;

    /**
     * The original decoded image. Filters read it but never write it, so Normal can restore it and
     * each filter starts from unfiltered pixels.
     */
    Bitmap bitmap;
    private Uri imagePath;
    /**
     * True while the filter panel is visible; the text, brush and colour buttons check it to close
     * the panel before opening their own tool.
     */
    boolean flg_btnFilter = false;
    PhotoFilter photoFilter;
    RelativeLayout filterPanel;
    /**
     * Set by saveImageFile before the delayed ad step is posted, and read by myNextActivity to
     * pass the path on.
     */
    File savedFile;
    boolean isFromImgShow=false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ranchdwbi_activity_edit_image);
        isFromImgShow = getIntent().getBooleanExtra("isFromImgShow", false);
        String path = getIntent().getStringExtra("imagePath");
        // Only the Uri is kept here; the image is decoded later in initPhotoEditor through the
        // content resolver.
        imagePath = Uri.parse(path);
        context = this;
        backshot = findViewById(R.id.backshot);
        backshot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the text fragment is on the back stack, this pops just that fragment and
                // clears the flag; otherwise it behaves like system back.
                if (checkAddText) {
                    getSupportFragmentManager().popBackStack();
                    checkAddText = false;
                } else {
                    onBackPressed();
                }
            }
        });

        // Must run before the listener and resize below, because it assigns btnKeyboard,
        // downloadshot and the other views they use.
        initPhotoEditor();
        photoFilter = new PhotoFilter();


        btnKeyboard.setOnClickListener(view -> showDialogAddText());

        resize();
    }


    /**
     * Sizes views through NewHelperResizer, calling getheightandwidth first, as showDialogSize
     * also does. The sizes passed are in units where the full-width bars are 1080 wide.
     */
    private void resize() {

        NewHelperResizer.getheightandwidth(context);

        NewHelperResizer.setSize(findViewById(R.id.topbar_edit), 1080, 165, true);

        NewHelperResizer.setSize(backshot, 115, 115, true);
        NewHelperResizer.setSize(downloadshot, 90, 90, true);

        NewHelperResizer.setSize(findViewById(R.id.rl_option), 1080, 274, true);

        NewHelperResizer.setSize(btnKeyboard, 114, 99, true);
        NewHelperResizer.setSize(btnDelete2, 105, 100, true);

        NewHelperResizer.setSize(findViewById(R.id.btnBrushSize), 105, 100, true);
        NewHelperResizer.setSize(btnDelete, 105, 100, true);

        /////// filter resize /////////////////////

        NewHelperResizer.setSize(findViewById(R.id.filter_nor), 179, 70, true);

        NewHelperResizer.setSize(findViewById(R.id.fil1), 175, 70, true);
        NewHelperResizer.setSize(findViewById(R.id.fil2), 175, 70, true);
        NewHelperResizer.setSize(findViewById(R.id.fil3), 175, 70, true);
        NewHelperResizer.setSize(findViewById(R.id.fil4), 175, 70, true);
        NewHelperResizer.setSize(findViewById(R.id.fil5), 175, 70, true);
        NewHelperResizer.setSize(findViewById(R.id.fil6), 175, 70, true);
        NewHelperResizer.setSize(findViewById(R.id.fil7), 175, 70, true);
        NewHelperResizer.setSize(findViewById(R.id.fil8), 175, 70, true);

        NewHelperResizer.setSize(findViewById(R.id.fil10), 175, 70, true);
        NewHelperResizer.setSize(findViewById(R.id.fil11), 175, 70, true);
        NewHelperResizer.setSize(findViewById(R.id.fil12), 175, 70, true);
        NewHelperResizer.setSize(findViewById(R.id.fil13), 175, 70, true);
        NewHelperResizer.setSize(findViewById(R.id.fil14), 175, 70, true);
        NewHelperResizer.setSize(findViewById(R.id.fil15), 175, 70, true);
        NewHelperResizer.setSize(findViewById(R.id.fil16), 179, 70, true);

        NewHelperResizer.setSize(findViewById(R.id.toolbarEditImage), 1080, 164, true);

        NewHelperResizer.setSize(btnBrush, 154, 122, true);
        NewHelperResizer.setSize(btnColorPicker, 154, 122, true);
        NewHelperResizer.setSize(btnAddText, 154, 122, true);
        NewHelperResizer.setSize(btnFilter, 154, 122, true);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Finds the editing views, decodes the image and builds the edit manager before any listener
     * that uses it is attached. initEventToolBar runs last because it reads btnAddText, btnSize
     * and the other buttons found here.
     */
    private void initPhotoEditor() {

        parentRelativeLayout = findViewById(R.id.parentEditView);
        brushingView = findViewById(R.id.brushDrawingView);

        deleteRelativeLayout = findViewById(R.id.deleteViewEdit);
        imageView = findViewById(R.id.imvEditPhoto);

        try {
            // Every filter below reads this field, so an image that cannot be read closes the
            // editor, as a failed save does.
            bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imagePath);

        } catch (IOException e) {
            e.printStackTrace();
            finish();
        }

        // Glide shows the first image; filters later set bitmaps directly on the same view without
        // Glide.
        Glide.with(getApplicationContext()).load(bitmap).into(imageView);

        // The builder ties the image view, the delete area and the brush view to the parent
        // layout. saveImageFile captures that same layout, so whatever it draws is what gets
        // saved.
        photoEditManager = new RNCHDWBI_PhotoEditManager.PhotoEditorSDKBuilder(this).parentView(parentRelativeLayout).childView(imageView).deleteView(deleteRelativeLayout).brushDrawingView(brushingView).buildPhotoEditorSDK();

        // Starts at the smallest size, matching seek bar position 0 in the size dialog.
        photoEditManager.setBrushSize(MIN_BRUSH_SIZE);

        // These ids are looked up by name through RNCHDWBI_ResourceHelper, so each string must
        // match an id in the layout.
        btnAddText = findViewById(RNCHDWBI_ResourceHelper.getIdFromName(this, "btnAddText", 0));
        btnBrush = findViewById(RNCHDWBI_ResourceHelper.getIdFromName(this, "btnBrush", 0));

        downloadshot = findViewById(R.id.downloadshot);
        downloadshot.setOnClickListener(view -> saveImageFile());
        btnColorPicker = findViewById(RNCHDWBI_ResourceHelper.getIdFromName(this, "btnColorPicker", 0));
        btnSize = findViewById(RNCHDWBI_ResourceHelper.getIdFromName(this, "btnBrushSize", 0));
        btnDelete = findViewById(RNCHDWBI_ResourceHelper.getIdFromName(this, "btnDelete", 0));
        btnKeyboard = findViewById(RNCHDWBI_ResourceHelper.getIdFromName(this, "btnKeybroad", 0));
        btnDelete2 = findViewById(RNCHDWBI_ResourceHelper.getIdFromName(this, "btnDelete2", 0));
        toolbarBrush = findViewById(RNCHDWBI_ResourceHelper.getIdFromName(this, "rl_brush", 0));
        toolbarText = findViewById(RNCHDWBI_ResourceHelper.getIdFromName(this, "rl_text", 0));
        // Brush drawing starts on, so the user can draw before opening any toolbar.
        photoEditManager.setBrushDrawingMode(true);

        filterPanel = findViewById(R.id.rely);
        btnFilter = findViewById(R.id.btnFilter);

        // Toggles the filter panel. Opening it hides both toolbars, and closing it leaves them
        // hidden. Every toolbar button closes the panel first, so flg_btnFilter stays in step with
        // filterPanel's visibility.
        btnFilter.setOnClickListener(view -> {

            if (!flg_btnFilter) {
                filterPanel.setVisibility(View.VISIBLE);
                toolbarText.setVisibility(View.INVISIBLE);
                toolbarBrush.setVisibility(View.INVISIBLE);
                flg_btnFilter = true;
            } else {
                filterPanel.setVisibility(View.GONE);
                flg_btnFilter = false;
            }
        });

        photoEditManager.setBrushDrawingMode(true);

        initEventToolBar();

    }


    /**
     * Shows the library's ten filter, applied to the original bitmap.
     */
    public void applyGscales(View view) {

        PopupWindow pwindo = new PopupWindow(this);
        pwindo.setBackgroundDrawable(new BitmapDrawable());

        showFilterResult(photoFilter.ten(getApplicationContext(), bitmap));

    }

    /**
     * Shows the colour-matrix grayscale defined below.
     */
    public void grayscales(View view) {

        PopupWindow pwindo = new PopupWindow(this);
        pwindo.setBackgroundDrawable(new BitmapDrawable());

        showFilterResult(grayscale(bitmap));
    }

    /**
     * Shows the radial vignette defined below.
     */
    public void vignettes(View view) {

        PopupWindow pwindo = new PopupWindow(this);
        pwindo.setBackgroundDrawable(new BitmapDrawable());

        showFilterResult(vignette(bitmap));
    }

    /**
     * Calls the static sepia(Bitmap) overload, not itself; the View parameter tells the two apart.
     */
    public void sepia(View view) {

        PopupWindow pwindo = new PopupWindow(this);
        pwindo.setBackgroundDrawable(new BitmapDrawable());

        showFilterResult(sepia(bitmap));
    }

    /**
     * Shows the random OR noise defined below.
     */
    public void noises(View view) {

        PopupWindow pwindo = new PopupWindow(this);
        pwindo.setBackgroundDrawable(new BitmapDrawable());

        showFilterResult(noise(bitmap));
    }

    /**
     * Only the view changes, so the next filter or Normal again starts from the original bitmap. A
     * null result leaves the current preview in place.
     */
    public void showFilterResult(Bitmap filtered) {
        if (filtered != null) {

            imageView.setImageBitmap(filtered);
            imageView.invalidate();

        }
    }

    /**
     * Calls invert(Bitmap), which gives a grey image from the inverted red channel; full colour
     * inversion is reached through invert(View) instead.
     */
    public void inverts1(View view) {

        PopupWindow pwindo = new PopupWindow(this);
        pwindo.setBackgroundDrawable(new BitmapDrawable());

        showFilterResult(invert(bitmap));
    }

    /**
     * Darkens the edges by painting a radial gradient over a mutable ARGB_8888 copy of src. The
     * gradient is centred on the image with radius width / 1.2: for a 1080-wide image that is 900,
     * so it is transparent at the centre, 0x55000000 at 450 and opaque black at 900, and CLAMP
     * keeps everything beyond 900, such as far corners, opaque black.
     */
    public static Bitmap vignette(Bitmap src) {
        int width = src.getWidth();
        int height = src.getHeight();

        int radius = width;

        int[] colors = new int[3];
        colors[0] = Color.TRANSPARENT;

        colors[1] = 0x55000000;
        colors[2] = Color.BLACK;

        float[] stops = new float[3];

        stops[0] = 0.0f;

        stops[1] = 0.5f;
        stops[2] = 1.0f;

        RadialGradient gradient = new RadialGradient(width / 2, height / 2, (float) (radius / 1.2), colors, stops, Shader.TileMode.CLAMP);

        // Drawing on a copy leaves src untouched, which matters because callers pass the original
        // bitmap field.
        Bitmap bmOut = src.copy(Bitmap.Config.ARGB_8888, true);

        Canvas canvas = new Canvas(bmOut);

        canvas.drawARGB(1, 0, 0, 0);

        Paint paint = new Paint();

        paint.setAntiAlias(true);

        // With a shader set, the gradient supplies the colours and this paint contributes only its
        // opaque alpha.
        paint.setColor(Color.BLACK);
        paint.setShader(gradient);

        Rect rect = new Rect(0, 0, src.getWidth(), src.getHeight());

        canvas.drawRect(new RectF(rect), paint);

        return bmOut;
    }

    /**
     * Each of red, green and blue becomes 0.213 R + 0.715 G + 0.072 B, and alpha passes through.
     * The weights sum to 1, so white stays white, while pure red (255, 0, 0) becomes about 54 in
     * every channel.
     */
    public static Bitmap grayscale(Bitmap pic) {

        float[] mat = new float[]{

                0.213f, 0.715f, 0.072f, 0, 0,

                0.213f, 0.715f, 0.072f, 0, 0,

                0.213f, 0.715f, 0.072f, 0, 0,

                0, 0, 0, 1, 0,

        };
        ColorMatrix colormatrix = new ColorMatrix(mat);

        // Drawing pic through the filter into a new bitmap leaves pic unchanged.
        Bitmap b = Bitmap.createBitmap(pic.getWidth(), pic.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(b);

        Paint paint = new Paint();

        paint.setColorFilter(new ColorMatrixColorFilter(colormatrix));

        canvas.drawBitmap(pic, 0, 0, paint);

        return b;
    }

    /**
     * Per pixel, takes grey = 0.3 R + 0.59 G + 0.11 B, then sets red, green and blue to grey plus
     * 110, 65 and 20, each capped at 255, keeping alpha. Black becomes (110, 65, 20) and grey 200
     * becomes (255, 255, 220). Pixels are read one at a time with getPixel, so time grows with the
     * pixel count.
     */
    public static Bitmap sepia(Bitmap pic) {

        int width = pic.getWidth();

        int height = pic.getHeight();

        Bitmap mBitmap = Bitmap.createBitmap(width, height, pic.getConfig());

        for (int col = 0; col < width; col++) {

            for (int row = 0; row < height; row++) {

                int pixel = pic.getPixel(col, row);

                int alpha = Color.alpha(pixel);

                int red = Color.red(pixel);

                int blue = Color.blue(pixel);

                int green = Color.green(pixel);

                int gry = (int) (red * .3 + green * .59 + blue * .11);

                red = gry + 110;

                if (red > 255) red = 255;

                green = gry + 65;

                if (green > 255) green = 255;

                blue = gry + 20;

                if (blue > 255) blue = 255;

                mBitmap.setPixel(col, row, Color.argb(alpha, red, green, blue));

            }

        }

        return mBitmap;

    }

    /**
     * Full colour inversion through invertColors. The Bitmap overload of the same name below is a
     * different, grey effect used by inverts1.
     */
    public void invert(View view) {

        PopupWindow pwindo = new PopupWindow(this);
        pwindo.setBackgroundDrawable(new BitmapDrawable());

        showFilterResult(invertColors(bitmap));
    }

    ////////////////////////// invert //////////////////////
    public Bitmap invert(Bitmap original) {

        // Create a new Bitmap of the same size and config to draw into
        int width = original.getWidth();
        int height = original.getHeight();
        Bitmap finalImage = Bitmap.createBitmap(width, height, original.getConfig());

        // Loop through every pixel
        for (int x = 0; x < width; ++x) {
            for (int y = 0; y < height; ++y) {
                // Get the pixel colour
                int pixel = original.getPixel(x, y);
                // Invert the red channel and use it for all channels (grey result)
                int A, R, G, B;
                A = Color.alpha(pixel);
                // A pixel (200, 50, 10) gives (55, 55, 55), the same as any other pixel with red
                // 200; alpha is kept.
                R = 255 - Color.red(pixel);
                B = R;
                G = R;

                finalImage.setPixel(x, y, Color.argb(A, R, G, B));
            }
        }
        // Return final image
        return finalImage;
    }

    /**
     * Each colour channel becomes 255 minus itself and alpha is kept, so (200, 50, 10) becomes
     * (55, 205, 245), and applying it twice returns the input.
     */
    public static Bitmap invertColors(Bitmap src) {
        Bitmap bmOut = Bitmap.createBitmap(src.getWidth(), src.getHeight(), src.getConfig());
        int A, R, G, B;
        int pixelColor;
        int height = src.getHeight();
        int width = src.getWidth();

        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixelColor = src.getPixel(x, y);
                A = Color.alpha(pixelColor);
                R = 255 - Color.red(pixelColor);
                G = 255 - Color.green(pixelColor);
                B = 255 - Color.blue(pixelColor);
                bmOut.setPixel(x, y, Color.argb(A, R, G, B));
            }
        }
        return bmOut;
    }

    /**
     * Reads all pixels into one array, ORs each with a random colour and writes the array into a
     * new bitmap of the same size and config.
     */
    public static Bitmap noise(Bitmap src) {

        int width = src.getWidth();

        int height = src.getHeight();

        int[] pix = new int[width * height];

        // Stride width packs rows back to back, which the index y * width + x below relies on.
        src.getPixels(pix, 0, width, 0, 0, width, height);

        int RR;

        int GG;

        int BB;

        int index;

        Random random = new Random();

        for (int y = 0; y < height; ++y) {

            for (int x = 0; x < width; ++x) {

                //generate noise

                RR = random.nextInt(255);

                GG = random.nextInt(255);

                BB = random.nextInt(255);

                index = y * width + x;

                // OR the pixel colour with the noise

                pix[index] |= Color.rgb(RR, GG, BB);

            }

        }

        Bitmap bmOut = Bitmap.createBitmap(width, height, src.getConfig());

        bmOut.setPixels(pix, 0, width, 0, 0, width, height);

        return bmOut;

    }

    public void sketchs(View view) {

        PopupWindow pwindo = new PopupWindow(this);
        pwindo.setBackgroundDrawable(new BitmapDrawable());

        showFilterResult(sketch(bitmap));
    }

    /**
     * Applies an edge-style filter on a 3x3 window: each channel is six times the centre minus the
     * four diagonal neighbours plus 130, clamped to 0..255, with the centre's alpha kept. The
     * weights sum to 2, so a flat area of 60 gives 250, and one of 100 gives 330, capped to 255.
     * Only interior pixels are written, at (y + 1, x + 1), so the one-pixel border is never set,
     * and an image under 3 pixels wide or tall gets nothing written.
     */
    public static Bitmap sketch(Bitmap sentBitmap) {

        int width = sentBitmap.getWidth();

        int height = sentBitmap.getHeight();

        Bitmap bitmap = Bitmap.createBitmap(width, height, sentBitmap.getConfig());

        int bias = 130;

        // x counts rows up to height - 2 and y counts columns up to width - 2, so each window
        // stays inside the image. pixels[row][col] holds the pixel row columns right and col rows
        // down; only the centre and the four corners are used, and they are symmetric, so this
        // ordering does not change the result.
        for (int x = 0; x < height - 2; x++) {

            for (int y = 0; y < width - 2; y++) {

                int[][] pixels = new int[3][3];

                for (int row = 0; row < 3; row++) {

                    for (int col = 0; col < 3; col++) {

                        pixels[row][col] = sentBitmap.getPixel(y + row, x + col);

                    }

                }

                int newAlpha = Color.alpha(pixels[1][1]);

                int newRed = (Color.red(pixels[1][1]) * 6 - Color.red(pixels[0][0]) - Color.red(pixels[0][2]) - Color.red(pixels[2][0]) - Color.red(pixels[2][2])) + bias;

                if (newRed < 0) {

                    newRed = 0;

                } else if (newRed > 255) {

                    newRed = 255;

                }

                int newGreen = (Color.green(pixels[1][1]) * 6 - Color.green(pixels[0][0]) - Color.green(pixels[0][2]) - Color.green(pixels[2][0]) - Color.green(pixels[2][2])) + bias;

                if (newGreen < 0) {

                    newGreen = 0;

                } else if (newGreen > 255) {

                    newGreen = 255;

                }

                int newBlue = (Color.blue(pixels[1][1]) * 6 - Color.blue(pixels[0][0]) - Color.blue(pixels[0][2]) - Color.blue(pixels[2][0]) - Color.blue(pixels[2][2])) + bias;

                if (newBlue < 0) {

                    newBlue = 0;

                } else if (newBlue > 255) {

                    newBlue = 255;

                }

                bitmap.setPixel(y + 1, x + 1, Color.argb(newAlpha, newRed, newGreen, newBlue));

            }

        }

        return bitmap;

    }

    /**
     * A pixel (A 128, R 200, G 50, B 10) becomes (228, 255, 150, 110), so semi-transparent pixels
     * also become more opaque. The result goes into a new bitmap and original is left unchanged.
     */
    public static Bitmap brights(Bitmap original) {

        Bitmap finalImage = Bitmap.createBitmap(original.getWidth(), original.getHeight(), original.getConfig());

        // Loop through every pixel
        for (int x = 0; x < finalImage.getWidth(); ++x) {

            for (int y = 0; y < finalImage.getHeight(); ++y) {

                // Get the pixel colour

                int pixel = original.getPixel(x, y);

                // Raise every channel by 100, capped at 255, and set the pixel colour to the image

                int A, R, G, B;

                R = Color.red(pixel);

                G = Color.green(pixel);

                B = Color.blue(pixel);

                A = Color.alpha(pixel);

                A = Math.min(255, A + 100);

                R = Math.min(255, R + 100);

                G = Math.min(255, G + 100);

                B = Math.min(255, B + 100);

                finalImage.setPixel(x, y, Color.argb(A, R, G, B));

            }

        }

        // Return final image

        return finalImage;

    }

    ///////////////////////////////////// Normal and library filters ///////////////////////
    public void Normal(View view) {

        // Puts the original bitmap back, undoing any filter preview.
        imageView.setImageBitmap(bitmap);
        imageView.invalidate();
        parentRelativeLayout.invalidate();

    }

    /**
     * Applies the library's one filter twice in a row, starting from the original bitmap.
     */
    public void bright1(View view) {

        Bitmap bitmap1 = photoFilter.one(getApplicationContext(), bitmap);

        imageView.setImageBitmap(photoFilter.one(getApplicationContext(), bitmap1));

        imageView.invalidate();


    }

    /**
     * Each lib_fil handler applies one library filter to the original bitmap, then passes the
     * result through the one filter before showing it. lib_fil3 uses sixteen and lib_fil5 uses
     * eleven, not the number in their names.
     */
    public void lib_fil2(View view) {

        Bitmap bitmap2 = photoFilter.two(getApplicationContext(), bitmap);

        imageView.setImageBitmap(photoFilter.one(getApplicationContext(), bitmap2));

        imageView.invalidate();

    }

    public void lib_fil3(View view) {

        Bitmap bitmap3 = photoFilter.sixteen(getApplicationContext(), bitmap);

        imageView.setImageBitmap(photoFilter.one(getApplicationContext(), bitmap3));
        imageView.invalidate();
    }

    public void lib_fil4(View view) {

        Bitmap bitmap4 = photoFilter.four(getApplicationContext(), bitmap);

        imageView.setImageBitmap(photoFilter.one(getApplicationContext(), bitmap4));

        imageView.invalidate();
    }

    public void lib_fil5(View view) {

        Bitmap bitmap5 = photoFilter.eleven(getApplicationContext(), bitmap);

        imageView.setImageBitmap(photoFilter.one(getApplicationContext(), bitmap5));

        imageView.invalidate();


    }

    public void lib_fil6(View view) {


        Bitmap bitmap6 = photoFilter.six(getApplicationContext(), bitmap);

        imageView.setImageBitmap(photoFilter.one(getApplicationContext(), bitmap6));

        imageView.invalidate();


    }

    public void lib_fil7(View view) {

        Bitmap filtered = photoFilter.seven(getApplicationContext(), bitmap);

        imageView.setImageBitmap(photoFilter.one(getApplicationContext(), filtered));

        imageView.invalidate();


    }

    /**
     * Attaches the toolbar listeners. The text and brush toolbars exclude each other: opening one
     * hides the other, and the text, brush and colour buttons first close the filter panel and
     * clear flg_btnFilter. Opening the text toolbar turns brush drawing off, and closing it does
     * not turn drawing back on.
     */
    private void initEventToolBar() {

        btnAddText.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View view) {
                if (flg_btnFilter) {
                    filterPanel.setVisibility(View.GONE);
                    flg_btnFilter = false;
                }
                if (toolbarText.getVisibility() != View.VISIBLE) {

                    toolbarText.setVisibility(View.VISIBLE);

                    toolbarBrush.setVisibility(View.GONE);

                    photoEditManager.setBrushDrawingMode(false);

                } else {

                    currentMODE = EDIT_MODE.NORMAL;

                    toolbarText.setVisibility(View.GONE);

                }

            }

        });
        btnSize.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View view) {

                showDialogSize();

            }

        });
        btnDelete.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View view) {

                // Clears brush strokes only; btnDelete2 handles the image and text views added
                // through the manager.
                photoEditManager.clearBrushAllViews();

            }

        });
        btnBrush.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View view) {
                if (flg_btnFilter) {
                    filterPanel.setVisibility(View.GONE);
                    flg_btnFilter = false;
                }
                if (toolbarBrush.getVisibility() != View.VISIBLE) {

                    toolbarBrush.setVisibility(View.VISIBLE);

                    toolbarText.setVisibility(View.GONE);

                    photoEditManager.setBrushDrawingMode(true);

                } else {

                    currentMODE = EDIT_MODE.NORMAL;

                    toolbarBrush.setVisibility(View.GONE);

                    photoEditManager.setBrushDrawingMode(false);

                }
            }

        });
        // The picker opens at currentColor with alpha selection off. On OK, the colour becomes
        // both currentColor and the brush colour, and later text uses it too. Cancel keeps the old
        // colour.
        btnColorPicker.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View view) {
                if (flg_btnFilter) {
                    filterPanel.setVisibility(View.GONE);
                    flg_btnFilter = false;
                }
                //launch ambil warna library’s dialog

                AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(RNCHDWBI_Final_Image.this, currentColor, false, new AmbilWarnaDialog.OnAmbilWarnaListener() {

                    @Override

                    public void onOk(AmbilWarnaDialog dialog, int color) {

                        currentColor = color;

                        photoEditManager.setBrushColor(currentColor);

                    }

                    @Override

                    public void onCancel(AmbilWarnaDialog dialog) {

                    }

                });

                colorPickerDialog.show();

            }

        });

        btnDelete2.setOnClickListener(view -> photoEditManager.clearAllImageAndTextViews());

    }

    /**
     * Builds the dialog once and reuses it, so the seek bar and label keep their last values
     * between openings. Seek bar progress p maps to brush size p + 5: progress 12 gives 17, and
     * full scale 30 gives 35. The size is applied only when the OK image is tapped, so closing the
     * dialog another way leaves the brush unchanged.
     */
    public void showDialogSize() {

        if (dialogSizeBrush == null) {

            dialogSizeBrush = new Dialog(this);

            dialogSizeBrush.setContentView(R.layout.ranchdwbi_dialog_brushsizechange_layout);

            dialogSizeBrush.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            NewHelperResizer.getheightandwidth(context);
            NewHelperResizer.setSize(dialogSizeBrush.findViewById(R.id.brush_size_dialog_parent), 934, 574, true);
            NewHelperResizer.setSize(dialogSizeBrush.findViewById(R.id.fontokshot), 226, 121, true);

            final TextView textView = dialogSizeBrush.findViewById(R.id.tvCurrentSize);

            final SeekBar seekbarSize = dialogSizeBrush.findViewById(R.id.seekbarSize);

            ImageView okShot = dialogSizeBrush.findViewById(R.id.fontokshot);

            seekbarSize.setMax(MAX_BRUSH_SIZE);

            seekbarSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                @Override

                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                    // The label shows the size OK would apply, not the raw progress; before the
                    // first move it shows whatever text the layout sets.
                    textView.setText(progress + MIN_BRUSH_SIZE + "");

                }

                @Override

                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override

                public void onStopTrackingTouch(SeekBar seekBar) {

                }

            });

            okShot.setOnClickListener(new View.OnClickListener() {

                @Override

                public void onClick(View view) {

                    // Progress 0 gives MIN_BRUSH_SIZE, the same as 0 + MIN_BRUSH_SIZE, so the
                    // mapping is p + 5 at every position. The current colour is reapplied along
                    // with the size.
                    photoEditManager.setBrushSize(seekbarSize.getProgress() == 0 ? MIN_BRUSH_SIZE : seekbarSize.getProgress() + MIN_BRUSH_SIZE);

                    photoEditManager.setBrushColor(currentColor);

                    dialogSizeBrush.dismiss();

                }

            });

        }

        dialogSizeBrush.show();

        currentMODE = EDIT_MODE.ADDTEXT;

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Id 1 is the value onOptionsItemSelected matches to call saveImageFile.
        MenuItem download = menu.add(1, 1, 1, "SAVE");

        download.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

        download.setIcon(R.drawable.downloadshot);

        download.setVisible(true);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case 1:

                saveImageFile();
                break;

            case android.R.id.home:

                onBackPressed();

                break;

        }

        // Handled items still fall through to the superclass, and its result is returned.
        return super.onOptionsItemSelected(item);
    }


    /**
     * Swaps the text-entry fragment into rl_main and adds it to the back stack under "text",
     * setting checkAddText so the top-bar back button pops it. When the fragment returns its
     * result, brush drawing is turned off and the text is added in currentColor with the
     * fragment's typeface, style flags and size. The keyboard is then hidden using the focused
     * view's window token.
     */
    public void showDialogAddText() {
        checkAddText = true;
        getSupportFragmentManager().beginTransaction().replace(R.id.rl_main, new RNCHDWBI_FragmentText(take_text -> {
            photoEditManager.setBrushDrawingMode(false);

            photoEditManager.addText(
                    take_text.getText(),
                    currentColor,
                    take_text.getTypeface(),
                    take_text.isBold(),
                    take_text.isItalic(),
                    take_text.isUnderline(),
                    take_text.getTextsize());
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        })).addToBackStack("text").commit();
    }

    /**
     * Renders parentRelativeLayout through its drawing cache, so the PNG holds what is on screen:
     * the filtered preview, strokes and text, not the bitmap field. A null capture is only logged,
     * and saving still goes ahead.
     */
    public void saveImageFile() {
        RNCHDWBI_Share_Pref sharePref = new RNCHDWBI_Share_Pref(this);
        // Letters in the stored name are read as date and time fields, so literal text in it must
        // be in single quotes. A pattern SimpleDateFormat rejects throws here, before the try.
        final SimpleDateFormat template = new SimpleDateFormat(sharePref.getFileName(), Locale.getDefault());
        Date now = new Date();
        parentRelativeLayout.setDrawingCacheEnabled(true);
        parentRelativeLayout.buildDrawingCache();
        Bitmap capturedBitmap = parentRelativeLayout.getDrawingCache();
        if (capturedBitmap == null) {
            Log.d("RNCHDWBI_Final_Image", "saveImageFile: null bitmap");
        }
        try {
            // If saving or posting throws, the catch below finishes the editor without reaching
            // the viewer.
            savedFile = RNCHDWBI_ImageSaver.getInstance().saveScreenshotToPicturesFolder(this, capturedBitmap, template.format(now), RNCHDWBI_Constants.defaultSaveLocation, "PNG");

            // The Handler uses the calling thread's looper and runs 500 ms later. Both
            // isFromImgShow branches take the same steps: with the counter even, an ad is
            // requested; otherwise the viewer opens at once; the counter goes up either way. With
            // the online flag "1", counter 0 requests an ad and becomes 1, and the next save skips
            // it and makes it 2.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    if (!isFromImgShow) {

                        if (finalimg_AdFlagOnline.equalsIgnoreCase("0")) {
                            finalimg_AdFlag = 0;
                        }
                        if ((finalimg_AdFlag % 2) == 0) {
                            AdsLoadUtil adsLoadUtil = new AdsLoadUtil(RNCHDWBI_Final_Image.this);
                            // Both callbacks continue to myNextActivity, so a failed ad load leads
                            // to the viewer just as a shown ad does.
                            adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_final_img, RNCHDWBI_Final_Image.this, new AdsLoadUtil.FullscreenAds() {
                                @Override
                                public void nextActivity() {
                                    myNextActivity();
                                }

                                @Override
                                public void loadToFail() {
                                    myNextActivity();
                                }

                            });
                        } else {
                            myNextActivity();
                        }
                        finalimg_AdFlag++;

                    } else {

                        if (finalimg_AdFlagOnline.equalsIgnoreCase("0")) {
                            finalimg_AdFlag = 0;
                        }
                        if ((finalimg_AdFlag % 2) == 0) {
                            AdsLoadUtil adsLoadUtil = new AdsLoadUtil(RNCHDWBI_Final_Image.this);
                            adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_final_img, RNCHDWBI_Final_Image.this, new AdsLoadUtil.FullscreenAds() {
                                @Override
                                public void nextActivity() {
                                    myNextActivity();
                                }

                                @Override
                                public void loadToFail() {
                                    myNextActivity();
                                }

                            });
                        } else {
                            myNextActivity();
                        }
                        finalimg_AdFlag++;

                    }
                }
            }, 500);

        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    /**
     * Opens the viewer with the saved file's absolute path under "path_name", then finishes, so
     * this editor is not left on the back stack behind the viewer.
     */
    private void myNextActivity() {
        Intent intent = new Intent(this, RNCHDWBI_Image_show.class);
        intent.putExtra("path_name", savedFile.getAbsolutePath());
        startActivity(intent);
        finish();
    }

}
