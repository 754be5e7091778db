package krn.ranchodwebi.easyscreenshot.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes are designed on a 1080x1920 canvas and scaled to the screen read by getheightandwidth.
 * The view's own LayoutParams are changed in place, so their class and margins are kept.
 */
public class NewHelperResizer {

    private static final int DESIGN_WIDTH = 1080;
    private static final int DESIGN_HEIGHT = 1920;

    private static int width;
    private static int height;

    /**
     * Must run before setSize, which scales against the size read here.
     */
    public static void getheightandwidth(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        width = displayMetrics.widthPixels;
        height = displayMetrics.heightPixels;
    }

    /**
     * With widthBased true both sizes follow the screen width, keeping the design's aspect ratio;
     * otherwise the height follows the screen height.
     */
    public static void setSize(View view, int w, int h, boolean widthBased) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = w * width / DESIGN_WIDTH;
        params.height = widthBased ? h * width / DESIGN_WIDTH : h * height / DESIGN_HEIGHT;
        view.setLayoutParams(params);
    }

    /**
     * Changes only the height, scaled to the screen height; the width stays as laid out.
     */
    public static void setHeight(Context context, View view, int h) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = h * context.getResources().getDisplayMetrics().heightPixels / DESIGN_HEIGHT;
        view.setLayoutParams(params);
    }
}
