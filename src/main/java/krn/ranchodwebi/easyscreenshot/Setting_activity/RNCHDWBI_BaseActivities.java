/*
 * Base activity that applies a saved light, dark or black theme when created and records a
 * timestamp whenever it stops; subclasses get the shared preferences helper through a protected
 * field.
 */
package krn.ranchodwebi.easyscreenshot.Setting_activity;

import android.content.Intent;
import android.os.Bundle;

import krn.ranchodwebi.easyscreenshot.R;
import krn.ranchodwebi.easyscreenshot.RNCHDWBI_Share_Pref;
import krn.ranchodwebi.easyscreenshot.utils.BaseActivity;

public class RNCHDWBI_BaseActivities extends BaseActivity {
    protected RNCHDWBI_Share_Pref sharedPreferencesManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPreferencesManager = new RNCHDWBI_Share_Pref(this);
        setTheme();
    }

    /**
     * Compares the stored theme with the first three themeValues entries; if none match, no
     * setTheme call is made and the manifest theme stays, and subclasses must call setContentView
     * after super.onCreate for it to apply.
     */
    private void setTheme() {
        String[] themeValues = getResources().getStringArray(R.array.themeValues);

        if (sharedPreferencesManager.getThemeType().equals(themeValues[0])) {
            setTheme(R.style.LightTheme);
        }
        else if(sharedPreferencesManager.getThemeType().equals(themeValues[1])){
            setTheme(R.style.DarkTheme);
        }
        else if(sharedPreferencesManager.getThemeType().equals(themeValues[2])) {
            setTheme(R.style.BlackTheme);
        }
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
        // Stores the stop time in milliseconds as the last-destroy value.
        sharedPreferencesManager.setLastDestroy(System.currentTimeMillis());
    }

}
