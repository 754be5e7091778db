/*
 * Shows a fixed layout under a fixed window title; it reads nothing from the intent that launches
 * it.
 */
package krn.ranchodwebi.easyscreenshot;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class RNCHDWBI_NotificationTargetActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ranchdwbi_activity_notification_target);

        setTitle("dev2qa.com --- Happy Christmas.");
    }

}
