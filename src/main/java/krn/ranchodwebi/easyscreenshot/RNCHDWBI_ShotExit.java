/*
 * Exit screen. Tapping the exitshot image calls finishAffinity, which finishes this activity and
 * the activities below it in the task that share its affinity. After the screen size is read, the
 * exit and symbol images are given fixed design sizes.
 */
package krn.ranchodwebi.easyscreenshot;

import android.os.Bundle;
import android.widget.ImageView;

import krn.ranchodwebi.easyscreenshot.utils.BaseActivity;
import krn.ranchodwebi.easyscreenshot.utils.NewHelperResizer;

public class RNCHDWBI_ShotExit extends BaseActivity {

    ImageView exitshot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.rnchdwbi_activity_shot_exit);

        exitshot = findViewById(R.id.exitshot);

        // finishAffinity, unlike finish, also closes the earlier activities of this affinity, so
        // the user does not fall back to a previous screen.
        exitshot.setOnClickListener(view -> finishAffinity());
        NewHelperResizer.getheightandwidth(this);

        NewHelperResizer.setSize(exitshot, 523, 113, true);
        NewHelperResizer.setSize(findViewById(R.id.symbolshot), 927, 1034, true);
    }
}
