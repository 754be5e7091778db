/*
 * Base activity that creates a preference manager on creation, applies one of three themes chosen
 * from the stored settings, and records a timestamp each time an activity stops.
 */
package krn.ranchodwebi.easyscreenshot;

import android.content.Intent;
import android.os.Bundle;

import krn.ranchodwebi.easyscreenshot.utils.BaseActivity;

public class RNCHDWBI_BaseActivities extends BaseActivity {

    /**
     * Static, so each new instance replaces it for all subclasses; it stays null until the first
     * onCreate runs.
     */
    public static RNCHDWBI_Share_Pref sharedPreferencesManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPreferencesManager = new RNCHDWBI_Share_Pref(this);
        // Applied after super.onCreate, so a subclass that calls setContentView after its own
        // super.onCreate inflates with the chosen theme.
        setTheme();
    }

    private void setTheme() {
        String[] themeValues = getResources().getStringArray(R.array.themeValues);
        // Compares the stored theme type with the first three entries of themeValues, in the order
        // light, dark, black; a value that matches none of them leaves the current theme in place.
        if (sharedPreferencesManager.getThemeType().equals(themeValues[0])) {
            setTheme(R.style.LightTheme);
        } else if (sharedPreferencesManager.getThemeType().equals(themeValues[1])) {
            setTheme(R.style.DarkTheme);
        } else if (sharedPreferencesManager.getThemeType().equals(themeValues[2]))
            setTheme(R.style.BlackTheme);
    }

    public String getAppName() {
        return getApplicationInfo().loadLabel(getPackageManager()).toString();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    @Override
    public void onStop() {
        super.onStop();
        sharedPreferencesManager.setLastDestroy(System.currentTimeMillis());
    }
}
