package krn.ranchodwebi.easyscreenshot;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Capture settings shared by the screens and the capture service. The capture keys are the same
 * R.string keys the settings screen uses as extra names for "updateValueService".
 */
public class RNCHDWBI_Share_Pref {

    private static final String PREF_NAME = "RNCHDWBI_Share_Pref";
    private static final String THEME_TYPE = "theme_type";
    private static final String LAST_DESTROY = "last_destroy";
    private static final String STOP_SERVICE = "save_stop_service";
    private static final String START_PRESSED = "start_pressed";

    /**
     * Used when no file name was stored: SimpleDateFormat keeps the quoted text and fills in the
     * date, e.g. Screenshot_20240131_154501_123.
     */
    private static final String DEFAULT_FILE_NAME = "'Screenshot_'yyyyMMdd_HHmmss_SSS";

    private final Context context;
    private final SharedPreferences sharedPreferences;

    public RNCHDWBI_Share_Pref(Context context) {
        this.context = context.getApplicationContext();
        sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Defaults to the first themeValues entry (the light theme).
     */
    public String getThemeType() {
        return sharedPreferences.getString(THEME_TYPE, context.getResources().getStringArray(R.array.themeValues)[0]);
    }

    public void setLastDestroy(long time) {
        sharedPreferences.edit().putLong(LAST_DESTROY, time).apply();
    }

    public void saveSetting(boolean stopService, boolean overlayIcon, boolean cameraButton, boolean shake) {
        sharedPreferences.edit()
                .putBoolean(STOP_SERVICE, stopService)
                .putBoolean(context.getString(R.string.save_overlay_icon), overlayIcon)
                .putBoolean(context.getString(R.string.save_camera_button), cameraButton)
                .putBoolean(context.getString(R.string.save_shake), shake)
                .apply();
    }

    public boolean getStopService() {
        return sharedPreferences.getBoolean(STOP_SERVICE, false);
    }

    public boolean getOverlayIconMode() {
        return sharedPreferences.getBoolean(context.getString(R.string.save_overlay_icon), false);
    }

    public boolean getCameraButtonMode() {
        return sharedPreferences.getBoolean(context.getString(R.string.save_camera_button), false);
    }

    public boolean getShakeMode() {
        return sharedPreferences.getBoolean(context.getString(R.string.save_shake), false);
    }

    public void startPressed(boolean pressed) {
        sharedPreferences.edit().putBoolean(START_PRESSED, pressed).apply();
    }

    public boolean getSaveSilently() {
        return sharedPreferences.getBoolean(context.getString(R.string.savesilently_key), false);
    }

    /**
     * Flips the stored value.
     */
    public void setSaveSilently() {
        sharedPreferences.edit().putBoolean(context.getString(R.string.savesilently_key), !getSaveSilently()).apply();
    }

    /**
     * position is the row of R.array.countdownValues; the seconds written in that entry are
     * stored, so the "off" entry stores 0.
     */
    public void setCountDown(int position) {
        String value = context.getResources().getStringArray(R.array.countdownValues)[position];
        int seconds = 0;
        for (int i = 0; i < value.length(); i++) {
            if (Character.isDigit(value.charAt(i))) {
                seconds = seconds * 10 + Character.digit(value.charAt(i), 10);
            }
        }
        sharedPreferences.edit().putInt(context.getString(R.string.countdownValues_key), seconds).apply();
    }

    /**
     * The countdown in seconds, 0 when off.
     */
    public int getCountDown() {
        return sharedPreferences.getInt(context.getString(R.string.countdownValues_key), 0);
    }

    /**
     * A SimpleDateFormat pattern for the saved file's name (without extension).
     */
    public String getFileName() {
        return sharedPreferences.getString(context.getString(R.string.filename_key), DEFAULT_FILE_NAME);
    }

    public String getSaveLocation() {
        return sharedPreferences.getString(context.getString(R.string.savelocation_key), RNCHDWBI_Constants.defaultSaveLocation);
    }
}
