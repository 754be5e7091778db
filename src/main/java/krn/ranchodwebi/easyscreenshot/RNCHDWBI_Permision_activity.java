/*
 * Has no UI of its own. On creation it asks the capture manager to request screen capture
 * permission under REQUEST_ID, then passes the result back to that manager and closes.
 */
package krn.ranchodwebi.easyscreenshot;

import android.content.Intent;
import android.os.Bundle;

import krn.ranchodwebi.easyscreenshot.utils.BaseActivity;

public class RNCHDWBI_Permision_activity extends BaseActivity {
    public  int REQUEST_ID = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RNCHDWBI_CaptureManager.getInstance().requestScreenshotPermission(this, REQUEST_ID);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_ID) {
            // The manager receives resultCode and data whether the user allowed or refused. The
            // activity finishes only for its own request code.
            RNCHDWBI_CaptureManager.getInstance().onActivityResult(resultCode, data);
            finish();
        }
    }
}
