package krn.ranchodwebi.easyscreenshot.edit_img;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * Transparent drawing layer over the photo. While drawing mode is on, each touch from down to up
 * becomes one stroke, kept with its own paint so later colour or size changes leave it as drawn.
 */
public class RNCHDWBI_BrushingView extends View {

    private final ArrayList<Pair<Path, Paint>> strokes = new ArrayList<>();
    private Path currentPath;
    private float brushSize = 5;
    private int brushColor = Color.BLACK;
    private boolean brushDrawingMode = false;

    public RNCHDWBI_BrushingView(Context context) {
        super(context);
    }

    public RNCHDWBI_BrushingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBrushSize(float brushSize) {
        this.brushSize = brushSize;
    }

    public void setBrushColor(int brushColor) {
        this.brushColor = brushColor;
    }

    /**
     * While off, touches are not taken, so they go on to the views below.
     */
    public void setBrushDrawingMode(boolean brushDrawingMode) {
        this.brushDrawingMode = brushDrawingMode;
    }

    public void clearAll() {
        strokes.clear();
        currentPath = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Pair<Path, Paint> stroke : strokes) {
            canvas.drawPath(stroke.first, stroke.second);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!brushDrawingMode) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeJoin(Paint.Join.ROUND);
                // Round caps make a plain tap, a zero-length stroke, show as a dot.
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setColor(brushColor);
                paint.setStrokeWidth(brushSize);
                currentPath = new Path();
                currentPath.moveTo(x, y);
                strokes.add(new Pair<>(currentPath, paint));
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (currentPath != null) {
                    currentPath.lineTo(x, y);
                }
                break;
        }
        invalidate();
        return true;
    }
}
