/*
 * AppCompat base activity that applies a stored theme, records a last-destroy timestamp when
 * paused or destroyed, and offers helpers to check and request write access to external storage.
 * The RNCHDWBI_Share_Pref instance created in onCreate backs both the theme choice and the
 * timestamps, so onPause and onDestroy depend on onCreate having run first.
 */
package krn.ranchodwebi.easyscreenshot;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

public class RNCHDWBI_BaseActivity extends AppCompatActivity {

    /**
     * Request code that links the onRequestPermissionsResult callback back to the request made in
     * requestPermission.
     */
    private static final int REQUEST_WRITE_PERMISSION = 786;
    private RNCHDWBI_Share_Pref sharedPreferencesManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPreferencesManager = new RNCHDWBI_Share_Pref(this);
        setTheme();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Written on both pause and destroy, so the stored value ends up being the later of the
        // two.
        sharedPreferencesManager.setLastDestroy(System.currentTimeMillis());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        sharedPreferencesManager.setLastDestroy(System.currentTimeMillis());
        Log.d("ICT_BaseActivity", "onDestroy: ");
    }

    public void setTheme() {
        String[] themeValues = getResources().getStringArray(R.array.themeValues);
        if (sharedPreferencesManager.getThemeType().equals(themeValues[0])) {
            // applyStyle with force set to true lays the style over the current theme and
            // overrides the attributes the style defines; a stored value that matches none of the
            // three leaves the theme unchanged.
            getTheme().applyStyle(R.style.LightTheme, true);
        } else if (sharedPreferencesManager.getThemeType().equals(themeValues[1])) {
            getTheme().applyStyle(R.style.DarkTheme, true);
        } else if (sharedPreferencesManager.getThemeType().equals(themeValues[2]))
            getTheme().applyStyle(R.style.BlackTheme, true
            );
    }

    /**
     * Below API 23 (M), permissions are granted at install time, so this returns true without
     * asking.
     */
    public boolean checkPermission() {
        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || checkSelfPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
    }

    public void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The request is asynchronous: the not granted line is logged at the moment of asking,
            // and the user's answer arrives later in onRequestPermissionsResult.
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUEST_WRITE_PERMISSION);
            Log.d("Permission", "not granted");
        } else {
            Log.d("Permission", "granted");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Only a grant is logged; a denial, or an empty result array such as a cancelled dialog
        // produces, falls through with no action.
        if (requestCode == REQUEST_WRITE_PERMISSION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.d("Permission", "granted");
        }
    }
}
