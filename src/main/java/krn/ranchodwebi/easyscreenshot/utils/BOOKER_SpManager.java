package krn.ranchodwebi.easyscreenshot.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static access to the launch flags (language chosen, guide done, rating asked) and the chosen
 * language. initializingSharedPreference must run before any getter or setter; BaseActivity calls
 * it for every screen.
 */
public class BOOKER_SpManager {

    private static final String PREF_NAME = "booker_pref";
    private static final String LANGUAGE_SELECTED = "language_selected";
    private static final String GUIDE_COMPLETED = "guide_completed";
    private static final String LANGUAGE_CODE = "language_code";
    private static final String LANGUAGE_CODE_SNIP = "language_code_snip";
    private static final String IS_RATING = "is_rating";

    private static SharedPreferences sharedPreferences;

    public static void initializingSharedPreference(Context context) {
        sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getLanguageSelected() {
        return sharedPreferences.getBoolean(LANGUAGE_SELECTED, false);
    }

    public static void setLanguageSelected(boolean selected) {
        sharedPreferences.edit().putBoolean(LANGUAGE_SELECTED, selected).apply();
    }

    public static boolean getGuideCompleted() {
        return sharedPreferences.getBoolean(GUIDE_COMPLETED, false);
    }

    /**
     * The language screen stores the display name here (e.g. "English").
     */
    public static String getLanguageCode() {
        return sharedPreferences.getString(LANGUAGE_CODE, "English");
    }

    public static void setLanguageCode(String languageCode) {
        sharedPreferences.edit().putString(LANGUAGE_CODE, languageCode).apply();
    }

    /**
     * The language code itself (e.g. "en").
     */
    public static String getLanguageCodeSnip() {
        return sharedPreferences.getString(LANGUAGE_CODE_SNIP, "en");
    }

    public static void setLanguageCodeSnip(String languageCodeSnip) {
        sharedPreferences.edit().putString(LANGUAGE_CODE_SNIP, languageCodeSnip).apply();
    }

    public static boolean getIsRating() {
        return sharedPreferences.getBoolean(IS_RATING, false);
    }

    public static void setIsRating(boolean isRating) {
        sharedPreferences.edit().putBoolean(IS_RATING, isRating).apply();
    }
}
