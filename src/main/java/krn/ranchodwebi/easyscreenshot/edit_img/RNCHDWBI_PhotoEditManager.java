package krn.ranchodwebi.easyscreenshot.edit_img;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import krn.ranchodwebi.easyscreenshot.databinding.RanchdwbiPhotoEditorSdkTextItemListBinding;

/**
 * Ties the editor's views together: brush calls go to the brushing view, and added texts are
 * views placed in the parent layout above the photo and the brush layer. Build it with
 * PhotoEditorSDKBuilder.
 */
public class RNCHDWBI_PhotoEditManager {

    private final Context context;
    private final RelativeLayout parentView;
    private final RNCHDWBI_BrushingView brushDrawingView;
    private final ArrayList<View> addedViews = new ArrayList<>();

    private RNCHDWBI_PhotoEditManager(PhotoEditorSDKBuilder builder) {
        this.context = builder.context;
        this.parentView = builder.parentView;
        this.brushDrawingView = builder.brushDrawingView;
    }

    public void setBrushSize(int size) {
        brushDrawingView.setBrushSize(size);
    }

    public void setBrushColor(int color) {
        brushDrawingView.setBrushColor(color);
    }

    public void setBrushDrawingMode(boolean brushDrawingMode) {
        brushDrawingView.setBrushDrawingMode(brushDrawingMode);
    }

    /**
     * Adds one text centred in the parent, on top of everything already there. The size is in sp.
     * A text can be dragged to another place.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void addText(String text, int colorCode, Typeface typeface, boolean bold, boolean italic, boolean underline, int size) {
        TextView textView = RanchdwbiPhotoEditorSdkTextItemListBinding.inflate(LayoutInflater.from(context), parentView, false).getRoot();
        textView.setText(text);
        textView.setTextColor(colorCode);
        int style = bold ? (italic ? Typeface.BOLD_ITALIC : Typeface.BOLD) : (italic ? Typeface.ITALIC : Typeface.NORMAL);
        // Like the text fragment, a font without the bold or italic face gets a synthetic one.
        textView.setTypeface(typeface, style);
        if (underline) {
            textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }
        textView.setTextSize(size);
        textView.setOnTouchListener(new View.OnTouchListener() {
            float dX, dY;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    dX = view.getX() - event.getRawX();
                    dY = view.getY() - event.getRawY();
                } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                    view.setX(event.getRawX() + dX);
                    view.setY(event.getRawY() + dY);
                }
                return true;
            }
        });
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        parentView.addView(textView, params);
        addedViews.add(textView);
    }

    /**
     * Removes the brush strokes only; added texts stay.
     */
    public void clearBrushAllViews() {
        brushDrawingView.clearAll();
    }

    /**
     * Removes every added text; brush strokes stay.
     */
    public void clearAllImageAndTextViews() {
        for (View view : addedViews) {
            parentView.removeView(view);
        }
        addedViews.clear();
    }

    /**
     * The photo and the delete zone are accepted as the editor passes them, but nothing here
     * works on them, so they are not kept: texts are removed with clearAllImageAndTextViews.
     */
    public static class PhotoEditorSDKBuilder {

        private final Context context;
        private RelativeLayout parentView;
        private RNCHDWBI_BrushingView brushDrawingView;

        public PhotoEditorSDKBuilder(Context context) {
            this.context = context;
        }

        public PhotoEditorSDKBuilder parentView(RelativeLayout parentView) {
            this.parentView = parentView;
            return this;
        }

        public PhotoEditorSDKBuilder childView(ImageView imageView) {
            return this;
        }

        public PhotoEditorSDKBuilder deleteView(RelativeLayout deleteView) {
            return this;
        }

        public PhotoEditorSDKBuilder brushDrawingView(RNCHDWBI_BrushingView brushDrawingView) {
            this.brushDrawingView = brushDrawingView;
            return this;
        }

        public RNCHDWBI_PhotoEditManager buildPhotoEditorSDK() {
            return new RNCHDWBI_PhotoEditManager(this);
        }
    }
}
