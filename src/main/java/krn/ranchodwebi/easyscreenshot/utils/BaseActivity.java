package krn.ranchodwebi.easyscreenshot.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

/**
 * Base of every screen. The language chosen on the language screen is kept here and applied to
 * the resources of each screen before it is created.
 */
public class BaseActivity extends AppCompatActivity {

    private static final String LANGUAGE_PREF = "language_pref";
    private static final String SELECTED_LANGUAGE = "selected_language";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Applied before super.onCreate, so every string and layout of the screen uses it.
        applyLocale(this, getSelectedLanguage(this));
        BOOKER_SpManager.initializingSharedPreference(this);
        super.onCreate(savedInstanceState);
    }

    /**
     * The saved language code, "en" until one is chosen.
     */
    public static String getSelectedLanguage(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(LANGUAGE_PREF, Context.MODE_PRIVATE);
        return sharedPreferences.getString(SELECTED_LANGUAGE, "en");
    }

    /**
     * Saves the code and applies it at once to the given context's resources.
     */
    public static void setLocale(Context context, String code) {
        SharedPreferences.Editor editor = context.getSharedPreferences(LANGUAGE_PREF, Context.MODE_PRIVATE).edit();
        editor.putString(SELECTED_LANGUAGE, code);
        editor.apply();
        applyLocale(context, code);
    }

    private static void applyLocale(Context context, String code) {
        Locale locale = new Locale(code);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
