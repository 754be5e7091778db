// Stand-in for the photo filter library class com.uvstudio.him.photofilterlibrary.PhotoFilter: each method draws a copy of the Bitmap through its own ColorMatrix.
package com.uvstudio.him.photofilterlibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

public class PhotoFilter {

    /** Mild brightness: +20 on red, green and blue. */
    public Bitmap one(Context context, Bitmap bitmap) {
        return apply(bitmap, new ColorMatrix(new float[]{
                1, 0, 0, 0, 20,
                0, 1, 0, 0, 20,
                0, 0, 1, 0, 20,
                0, 0, 0, 1, 0}));
    }

    /** Contrast x1.35 around mid grey. */
    public Bitmap two(Context context, Bitmap bitmap) {
        return apply(bitmap, contrast(1.35f));
    }

    /** Cool tint: less red, more blue. */
    public Bitmap four(Context context, Bitmap bitmap) {
        return apply(bitmap, new ColorMatrix(new float[]{
                0.85f, 0, 0, 0, 0,
                0, 1.0f, 0, 0, 5,
                0, 0, 1.2f, 0, 20,
                0, 0, 0, 1, 0}));
    }

    /** Warm tint: more red and yellow, less blue. */
    public Bitmap six(Context context, Bitmap bitmap) {
        return apply(bitmap, new ColorMatrix(new float[]{
                1.15f, 0, 0, 0, 15,
                0, 1.05f, 0, 0, 5,
                0, 0, 0.8f, 0, 0,
                0, 0, 0, 1, 0}));
    }

    /** Sepia. */
    public Bitmap seven(Context context, Bitmap bitmap) {
        return apply(bitmap, new ColorMatrix(new float[]{
                0.393f, 0.769f, 0.189f, 0, 0,
                0.349f, 0.686f, 0.168f, 0, 0,
                0.272f, 0.534f, 0.131f, 0, 0,
                0, 0, 0, 1, 0}));
    }

    /** Grey scale. */
    public Bitmap ten(Context context, Bitmap bitmap) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0f);
        return apply(bitmap, matrix);
    }

    /** Vivid: saturation x1.8. */
    public Bitmap eleven(Context context, Bitmap bitmap) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(1.8f);
        return apply(bitmap, matrix);
    }

    /** Faded vintage: half saturation, low contrast, lifted blacks with a green-yellow cast. */
    public Bitmap sixteen(Context context, Bitmap bitmap) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0.5f);
        matrix.postConcat(contrast(0.8f));
        matrix.postConcat(new ColorMatrix(new float[]{
                1, 0, 0, 0, 20,
                0, 1, 0, 0, 25,
                0, 0, 1, 0, 0,
                0, 0, 0, 1, 0}));
        return apply(bitmap, matrix);
    }

    private static ColorMatrix contrast(float scale) {
        float translate = 128f * (1f - scale);
        return new ColorMatrix(new float[]{
                scale, 0, 0, 0, translate,
                0, scale, 0, 0, translate,
                0, 0, scale, 0, translate,
                0, 0, 0, 1, 0});
    }

    private static Bitmap apply(Bitmap source, ColorMatrix matrix) {
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        canvas.drawBitmap(source, 0, 0, paint);
        return result;
    }
}
