/*
 * Settings screen that loads saved options into checkboxes and a countdown label and writes each
 * change back to storage. Save-silently and countdown are kept in RNCHDWBI_Share_Pref, while
 * notify and sound are "true"/"false" strings in a separate "mypref" preference file. After
 * save-silently or countdown changes, updateService pushes the full current settings to the
 * capture service, but only if that service is already running. initView wires all controls and
 * finishes by calling resize, so it must run after onCreate has looked up the card views.
 */
package krn.ranchodwebi.easyscreenshot.Setting_activity;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import krn.ranchodwebi.easyscreenshot.R;
import krn.ranchodwebi.easyscreenshot.RNCHDWBI_Constants;
import krn.ranchodwebi.easyscreenshot.RNCHDWBI_MainActivity;
import krn.ranchodwebi.easyscreenshot.RNCHDWBI_ServiceCapture;
import krn.ranchodwebi.easyscreenshot.RNCHDWBI_Share_Pref;
import krn.ranchodwebi.easyscreenshot.utils.BaseActivity;
import krn.ranchodwebi.easyscreenshot.utils.NewHelperResizer;

public class RNCHDWBI_My_Setting_activity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    Context context;
    ImageView backshot;
    RNCHDWBI_Share_Pref sharedPreferencesManager;
    RelativeLayout rel_count;
    TextView tv_countdowntime;
    TextView tv_savelocation;
    MaterialCheckBox cb_silentSave,cb_notify,cb_sound;
    CardView silentCard, soundCard, notificationCard;

    /**
     * Separate preference file, opened in initView, holding the notify and sound flags as strings
     * rather than booleans.
     */
    SharedPreferences sharedpreferences;
    public static final String mypreference = "mypref";
    public static final String Notify = "valueKey";
    public static final String Sound = "soundKey";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ranchdwbi_activity_setting);
        context = this;
        sharedPreferencesManager = new RNCHDWBI_Share_Pref(this);

        backshot = findViewById(R.id.backshot);
        rel_count = findViewById(R.id.count_card);
        silentCard = findViewById(R.id.silent_card);
        soundCard = findViewById(R.id.sound_card);
        notificationCard = findViewById(R.id.notification_card);

        // Back arrow opens the main activity explicitly and then finishes this screen, the same
        // path as the system back button.
        backshot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RNCHDWBI_My_Setting_activity.this, RNCHDWBI_MainActivity.class);
                startActivity(intent);
                finish();
            }
        });

        initView();
    }

    /**
     * Calls getheightandwidth before the setSize and setHeight calls, the same order the countdown
     * dialog uses; every card gets the same height of 190.
     */
    private void resize() {
        NewHelperResizer.getheightandwidth(context);
        NewHelperResizer.setSize(findViewById(R.id.top_bar_settings), 1080, 165, true);
        NewHelperResizer.setSize(backshot, 118, 118, true);
        NewHelperResizer.setHeight(this, silentCard, 190);
        NewHelperResizer.setHeight(this, soundCard, 190);
        NewHelperResizer.setHeight(this, notificationCard, 190);
        NewHelperResizer.setHeight(this, rel_count, 190);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, RNCHDWBI_MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * The toolbar home item only finishes this screen, without starting the main activity as back
     * does.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    private void initView() {
        cb_silentSave = findViewById(R.id.cb_savesliently);
        sharedPreferencesManager.getSaveSilently();

        // The stored state is applied before the listener is attached, so this initial setChecked
        // does not trigger onCheckedChanged or updateService.
        cb_silentSave.setChecked(sharedPreferencesManager.getSaveSilently());
        cb_silentSave.setOnCheckedChangeListener(this);

        cb_notify = findViewById(R.id.cb_notify);
        cb_sound = findViewById(R.id.cb_sound);

        sharedpreferences = getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        // Only applied when the key exists; otherwise the checkbox keeps its layout default, and
        // "" or "false" unchecks it while any other stored string leaves it unchanged.
        if (sharedpreferences.contains(Notify)) {
            String check = sharedpreferences.getString(Notify, "");

            switch (check) {
                case "":
                    cb_notify.setChecked(false);
                    break;
                case "true":
                    cb_notify.setChecked(true);
                    break;
                case "false":
                    cb_notify.setChecked(false);
                    break;
            }
        }

        if(sharedpreferences.contains(Sound)) {
            // The "true" default is never used, because the contains check guarantees the key is
            // present.
            String check = sharedpreferences.getString(Sound, "true");
            switch (check) {
                case "":
                    cb_sound.setChecked(false);
                    break;
                case "true":
                    cb_sound.setChecked(true);
                    break;
                case "false":
                    cb_sound.setChecked(false);
                    break;
            }
        }

        // Listeners are attached after the initial setChecked calls, so loading the stored value
        // does not write it straight back; neither checkbox calls updateService.
        cb_sound.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                SharedPreferences.Editor editor = sharedpreferences.edit();
                editor.putString(Sound, "true");
                editor.apply();
            }
            else{
                SharedPreferences.Editor editor = sharedpreferences.edit();
                editor.putString(Sound, "false");
                editor.apply();
            }
        });

        cb_notify.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SharedPreferences.Editor editor = sharedpreferences.edit();
            if (isChecked) {
                editor.putString(Notify, "true");
            }
            else{
                editor.putString(Notify, "false");
            }
            editor.apply();
        });

        tv_countdowntime =  findViewById(R.id.tv_countdowntime);
        // A stored 0 shows the "off" string, any other value is shown as its plain number.
        int countdown = sharedPreferencesManager.getCountDown();
        if (countdown == 0) {
            tv_countdowntime.setText(R.string.off);
        } else {
            tv_countdowntime.setText(countdown + "");
        }
        // Opens a custom dialog with six countdown rows; choosing a row saves it and updates the
        // running service, while cancel changes nothing.
        rel_count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Dialog dialog = new Dialog(RNCHDWBI_My_Setting_activity.this);
                dialog.setContentView(R.layout.ranchdwbi_custom);

                LinearLayout countdown_parent = dialog.findViewById(R.id.countdown_parent);
                RelativeLayout countdown_two = dialog.findViewById(R.id.rel_two);
                RelativeLayout countdown_off =  dialog.findViewById(R.id.rel_off);
                RelativeLayout countdown_three =  dialog.findViewById(R.id.rel_three);
                RelativeLayout countdown_five =  dialog.findViewById(R.id.rel_five);
                RelativeLayout countdown_seven =  dialog.findViewById(R.id.rel_seven);
                RelativeLayout countdown_ten =  dialog.findViewById(R.id.rel_ten);
                ImageView img_ten =  dialog.findViewById(R.id.img_ten);
                ImageView img_seven =  dialog.findViewById(R.id.img_seven);
                ImageView img_five =  dialog.findViewById(R.id.img_five);
                ImageView img_three =  dialog.findViewById(R.id.img_three);
                ImageView img_two =  dialog.findViewById(R.id.img_two);
                ImageView img_off =  dialog.findViewById(R.id.img_off);
                MaterialButton button =  dialog.findViewById(R.id.cancel);

                // Dialog views are sized after the screen dimensions are read again, since this
                // runs on each click rather than once.
                NewHelperResizer.getheightandwidth(context);
                NewHelperResizer.setSize(countdown_parent, 900, 1224, true);
                NewHelperResizer.setSize(img_ten, 35,35, true);
                NewHelperResizer.setSize(img_seven, 35,35, true);
                NewHelperResizer.setSize(img_five, 35,35, true);
                NewHelperResizer.setSize(img_three, 35,35, true);
                NewHelperResizer.setSize(img_two, 35,35, true);
                NewHelperResizer.setSize(img_off, 35,35, true);

                // Each row stores its position in countdownValues rather than a second count: two
                // stores 1, off 0, three 2, five 3, seven 4, ten 5; for example tapping five shows
                // countdownValues[3] and saves 3.
                countdown_two.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        img_two.setBackgroundResource(R.drawable.press);
                        int countdowns = 1;
                        tv_countdowntime.setText(getResources().getStringArray(R.array.countdownValues)[countdowns]);
                        sharedPreferencesManager.setCountDown(1);
                        // Pushed before dismiss so a running service gets the new countdown right
                        // away.
                        updateService();
                        dialog.dismiss();
                    }
                });
                countdown_off.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        img_off.setImageResource(R.drawable.press);
                        int countdowns = 0;
                        tv_countdowntime.setText(getResources().getStringArray(R.array.countdownValues)[countdowns]);
                        sharedPreferencesManager.setCountDown(0);
                        updateService();
                        dialog.dismiss();
                    }
                });
                countdown_three.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        img_three.setImageResource(R.drawable.press);
                        int countdowns = 2;
                        tv_countdowntime.setText(getResources().getStringArray(R.array.countdownValues)[countdowns]);
                        sharedPreferencesManager.setCountDown(2);
                        updateService();
                        dialog.dismiss();
                    }
                });
                countdown_five.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        img_five.setImageResource(R.drawable.press);
                        int countdowns = 3;
                        tv_countdowntime.setText(getResources().getStringArray(R.array.countdownValues)[countdowns]);
                        sharedPreferencesManager.setCountDown(3);
                        updateService();
                        dialog.dismiss();
                    }
                });
                countdown_seven.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        img_seven.setImageResource(R.drawable.press);
                        int countdowns = 4;
                        tv_countdowntime.setText(getResources().getStringArray(R.array.countdownValues)[countdowns]);
                        sharedPreferencesManager.setCountDown(4);
                        updateService();
                        dialog.dismiss();
                    }
                });
                countdown_ten.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        img_ten.setImageResource(R.drawable.press);
                        int countdowns = 5;
                        tv_countdowntime.setText(getResources().getStringArray(R.array.countdownValues)[countdowns]);
                        sharedPreferencesManager.setCountDown(5);
                        updateService();
                        dialog.dismiss();
                    }
                });
                // Cancel only closes the dialog; the label and stored countdown stay as they were.
                button.setOnClickListener(view1 -> {
                    dialog.dismiss();
                });
                // Marks the current choice when the dialog opens: stored values 10, 7, 5, 3 and 2
                // mark the matching row, and any other value marks off.
                int storedCountdown = sharedPreferencesManager.getCountDown();
                if (storedCountdown == 10) {
                    img_ten.setImageResource(R.drawable.press);
                } else if (storedCountdown == 7) {
                    img_seven.setImageResource(R.drawable.press);

                } else if (storedCountdown == 5) {
                    img_five.setImageResource(R.drawable.press);
                } else if (storedCountdown == 3) {
                    img_three.setImageResource(R.drawable.press);
                } else if (storedCountdown == 2) {
                    img_two.setImageResource(R.drawable.press);
                } else {
                    img_off.setImageResource(R.drawable.press);
                }
                dialog.show();
                // The window background is made transparent after show, so only the custom
                // layout's own background is drawn.
                dialog.getWindow().setBackgroundDrawable(new
                        ColorDrawable(Color.TRANSPARENT));
            }
        });

        tv_savelocation = findViewById(R.id.tv_storage_choose);
        // Shows the fixed default location from RNCHDWBI_Constants, not the stored save location
        // that updateService sends.
        tv_savelocation.setText(RNCHDWBI_Constants.defaultSaveLocation);
        resize();
    }

    /**
     * Only the save-silently checkbox is registered with this listener; isChecked is not passed
     * on, as setSaveSilently takes no argument.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getId() == R.id.cb_savesliently) {
            sharedPreferencesManager.setSaveSilently();
            updateService();
        }
    }

    /**
     * Sends the "updateValueService" action with every current setting under extras keyed by
     * string resources; startService on a running service delivers the intent to it without a new
     * start. When the service is not running, nothing is sent. The file type is always "PNG".
     */
    public void updateService() {
        if (isServiceRunning(RNCHDWBI_ServiceCapture.class)) { // if service is running then call action
            Intent intent = new Intent(this, RNCHDWBI_ServiceCapture.class);
            intent.setAction("updateValueService");
            intent.putExtra(getString(R.string.save_overlay_icon), sharedPreferencesManager.getOverlayIconMode());
            intent.putExtra(getString(R.string.save_camera_button), sharedPreferencesManager.getCameraButtonMode());
            intent.putExtra(getString(R.string.save_shake), sharedPreferencesManager.getShakeMode());
            intent.putExtra(getString(R.string.savesilently_key), sharedPreferencesManager.getSaveSilently());
            intent.putExtra(getString(R.string.countdownValues_key),  sharedPreferencesManager.getCountDown());
            intent.putExtra(getString(R.string.filename_key), sharedPreferencesManager.getFileName());
            intent.putExtra(getString(R.string.savelocation_key),sharedPreferencesManager.getSaveLocation());
            intent.putExtra(getString(R.string.filetype_key), "PNG");
            startService(intent);
        }
    }

    /**
     * Compares fully qualified class names against each running service; Integer.MAX_VALUE puts no
     * limit on the list, and on newer Android versions the list only contains the caller's own
     * services, which includes this app's capture service.
     */
    private boolean isServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

}
