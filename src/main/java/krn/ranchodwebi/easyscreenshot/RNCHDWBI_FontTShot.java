package krn.ranchodwebi.easyscreenshot;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Plain TextView used by the settings, text and brush-size layouts.
 */
public class RNCHDWBI_FontTShot extends TextView {

    public RNCHDWBI_FontTShot(Context context) {
        super(context);
    }

    public RNCHDWBI_FontTShot(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RNCHDWBI_FontTShot(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
