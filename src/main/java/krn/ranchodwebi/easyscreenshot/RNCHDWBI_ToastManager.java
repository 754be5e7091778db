/*
 * Lazily created single instance that shows a Toast with the given text and duration.
 */
package krn.ranchodwebi.easyscreenshot;

import android.content.Context;
import android.widget.Toast;

public class RNCHDWBI_ToastManager {

    private static RNCHDWBI_ToastManager toastManager;

    private RNCHDWBI_ToastManager() {

    }

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static RNCHDWBI_ToastManager getInstanse() {
        if (toastManager == null) {
            toastManager = new RNCHDWBI_ToastManager();
        }
        return toastManager;
    }

    public void showToast(Context mContext, String message, int time) {

            // Concatenating with "" turns a null message into the text "null" instead of passing
            // null to makeText.
            Toast.makeText(mContext, "" + message, time).show();


    }

}
