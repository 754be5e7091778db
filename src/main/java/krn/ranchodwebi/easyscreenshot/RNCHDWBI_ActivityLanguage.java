/*
 * Lets the user pick an app language from a fixed list, then hands off to the tutorial screen,
 * while also showing one native ad and preloading the next screen's ad. onCreate inflates the
 * binding, wires the back button and starts the ad work. It then reads Lan_Count from the Language
 * preferences: only 0 or 2 lead to process(), which attaches the layout, builds the list and wires
 * the done button, and any other count jumps straight to RNCHDWBI_ActivityTutorial. Taps on list
 * rows arrive through onClickItem and are held in globalLanguage until done is pressed, which
 * saves the choice and finishes this screen.
 */
package krn.ranchodwebi.easyscreenshot;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import krn.ranchodwebi.easyscreenshot.ads.AdsNativeBigUtils;
import krn.ranchodwebi.easyscreenshot.ads.AdsPreloadUtils;
import krn.ranchodwebi.easyscreenshot.ads.AdsVariable;
import krn.ranchodwebi.easyscreenshot.creation.language_adapter;
import krn.ranchodwebi.easyscreenshot.creation.language_model;
import krn.ranchodwebi.easyscreenshot.databinding.ActivityRnchdwbiLanguageBinding;
import krn.ranchodwebi.easyscreenshot.utils.BOOKER_SpManager;
import krn.ranchodwebi.easyscreenshot.utils.BaseActivity;
import krn.ranchodwebi.easyscreenshot.utils.NewHelperResizer;

public class RNCHDWBI_ActivityLanguage extends BaseActivity implements language_adapter.OnClickItemListener {
    language_adapter adapter;
    ActivityRnchdwbiLanguageBinding binding;
    Context context1;
    ImageView ivDone;
    Resources resourcesLang;
    /**
     * Set from the from int extra in process(), and stays -1 when the launching intent carries no
     * such extra.
     */
    int From = -1;
    List<language_model> languageList = new ArrayList<>();
    String selectedCode = "en";
    /**
     * Row last tapped by the user; it stays null until onClickItem runs, and the done button
     * branches on whether it is set.
     */
    private language_model globalLanguage=null;
    /**
     * Must run after onCreate has inflated binding, because it attaches binding's root here; this
     * is the only place the layout is attached, so when onCreate skips this method the list is
     * never shown.
     */
    public void process() {
        setContentView(binding.getRoot());
        languageList = new ArrayList<>();
        BOOKER_SpManager.getLanguageCode();
        // Each of the 18 entries is added in a fixed order, with its checked flag true only when
        // its code equals the stored selected language; for example, with fr stored only the
        // French row, fifth in the list, starts checked, and a code not in the list leaves every
        // row unchecked.
        if (BaseActivity.getSelectedLanguage(this).equals("en")) {
            languageList.add(new language_model("en", "English", "Default", true, R.drawable.english));
        } else {
            languageList.add(new language_model("en", "English", "Default", false, R.drawable.english));
        }
        if (BaseActivity.getSelectedLanguage(this).equals("es")) {
            languageList.add(new language_model("es", "Spanish", "Española", true, R.drawable.spanish));
        } else {
            languageList.add(new language_model("es", "Spanish", "Española", false, R.drawable.spanish));
        }
        if (BaseActivity.getSelectedLanguage(this).equals("pt")) {
            languageList.add(new language_model("pt", "Portuguese", "Português", true, R.drawable.portuguese));
        } else {
            languageList.add(new language_model("pt", "Portuguese", "Português", false, R.drawable.portuguese));
        }
        if (BaseActivity.getSelectedLanguage(this).equals("hi")) {
            languageList.add(new language_model("hi", "Hindi", "हिंदी", true, R.drawable.hindi));
        } else {
            languageList.add(new language_model("hi", "Hindi", "हिंदी", false, R.drawable.hindi));
        }
        if (BaseActivity.getSelectedLanguage(this).equals("fr")) {
            languageList.add(new language_model("fr", "French", "Français", true, R.drawable.french));
        } else {
            languageList.add(new language_model("fr", "French", "Français", false, R.drawable.french));
        }
        if (BaseActivity.getSelectedLanguage(this).equals("de")) {
            languageList.add(new language_model("de", "German", "Deutsch", true, R.drawable.german));
        } else {
            languageList.add(new language_model("de", "German", "Deutsch", false, R.drawable.german));
        }
        if (BaseActivity.getSelectedLanguage(this).equals("pa")) {
            languageList.add(new language_model("pa", "Punjabi", "ਪੰਜਾਬੀ", true, R.drawable.punjabi));
        } else {
            languageList.add(new language_model("pa", "Punjabi", "ਪੰਜਾਬੀ", false, R.drawable.punjabi));
        }
        if (BaseActivity.getSelectedLanguage(this).equals("ru")) {
            languageList.add(new language_model("ru", "Russian", "Русский", true, R.drawable.russian));
        } else {
            languageList.add(new language_model("ru", "Russian", "Русский", false, R.drawable.russian));
        }
        if (BaseActivity.getSelectedLanguage(this).equals("in")) {
            languageList.add(new language_model("in", "Indonesian", "bahasa Indonesia", true, R.drawable.indonesian));
        } else {
            languageList.add(new language_model("in", "Indonesian", "bahasa Indonesia", false, R.drawable.indonesian));
        }
        if (BaseActivity.getSelectedLanguage(this).equals("ja")) {
            languageList.add(new language_model("ja", "Japanese", "日本語", true, R.drawable.japanese));
        } else {
            languageList.add(new language_model("ja", "Japanese", "日本語", false, R.drawable.japanese));
        }
        if (BaseActivity.getSelectedLanguage(this).equals("vi")) {
            languageList.add(new language_model("vi", "Vietnamese", "Tiếng Việt", true, R.drawable.vietnamese));
        } else {
            languageList.add(new language_model("vi", "Vietnamese", "Tiếng Việt", false, R.drawable.vietnamese));
        }
        if (BaseActivity.getSelectedLanguage(this).equals("zh")) {
            languageList.add(new language_model("zh", "Chinese", "中国人", true, R.drawable.chinese));
        } else {
            languageList.add(new language_model("zh", "Chinese", "中国人", false, R.drawable.chinese));
        }
        if (BaseActivity.getSelectedLanguage(this).equals("tr")) {
            languageList.add(new language_model("tr", "Turkish", "Türkçe", true, R.drawable.turkish));
        } else {
            languageList.add(new language_model("tr", "Turkish", "Türkçe", false, R.drawable.turkish));
        }
        if (BaseActivity.getSelectedLanguage(this).equals("ko")) {
            languageList.add(new language_model("ko", "Korean", "한국인", true, R.drawable.korean));
        } else {
            languageList.add(new language_model("ko", "Korean", "한국인", false, R.drawable.korean));
        }
        if (BaseActivity.getSelectedLanguage(this).equals("it")) {
            languageList.add(new language_model("it", "Italian", "Italiana", true, R.drawable.italian));
        } else {
            languageList.add(new language_model("it", "Italian", "Italiana", false, R.drawable.italian));
        }
        if (BaseActivity.getSelectedLanguage(this).equals("th")) {
            languageList.add(new language_model("th", "Thai", "แบบไทย", true, R.drawable.thai));
        } else {
            languageList.add(new language_model("th", "Thai", "แบบไทย", false, R.drawable.thai));
        }
        if (BaseActivity.getSelectedLanguage(this).equals("nl")) {
            languageList.add(new language_model("nl", "Dutch", "Nederlands", true, R.drawable.dutch));
        } else {
            languageList.add(new language_model("nl", "Dutch", "Nederlands", false, R.drawable.dutch));
        }
        if (BaseActivity.getSelectedLanguage(this).equals("ms")) {
            languageList.add(new language_model("ms", "Malaysian", "malaysian", true, R.drawable.malaysian));
        } else {
            languageList.add(new language_model("ms", "Malaysian", "malaysian", false, R.drawable.malaysian));
        }

        From = getIntent().getIntExtra("from", -1);
        // A span count of 1 turns the grid into a single-column vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(RNCHDWBI_ActivityLanguage.this, 1);
        binding.rvLan.setLayoutManager(gridLayoutManager);

        binding.rvLan.setItemAnimator(new DefaultItemAnimator());
        // The activity is passed both as context and as the OnClickItemListener, so row taps come
        // back to onClickItem below.
        adapter = new language_adapter(languageList, RNCHDWBI_ActivityLanguage.this, RNCHDWBI_ActivityLanguage.this);
        binding.rvLan.setAdapter(adapter);
        binding.ivDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dims the button to half opacity and restores it after 100 ms on the main thread
                // as press feedback; the restore is posted, so it can still run after finish().
                binding.ivDone.setAlpha((float) 0.5);
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.ivDone.setAlpha((float) 1);
                    }
                }, 100);
                // When a row was tapped, the choice is stored through BOOKER_SpManager, applied
                // with BaseActivity.setLocale using its language code, and flagged as selected
                // before the tutorial starts.
                if (globalLanguage != null) {
                    BOOKER_SpManager.initializingSharedPreference(RNCHDWBI_ActivityLanguage.this);
                    BOOKER_SpManager.setLanguageCode(globalLanguage.lan_name);
                    BaseActivity.setLocale(RNCHDWBI_ActivityLanguage.this, globalLanguage.lan_code);
                    BOOKER_SpManager.setLanguageSelected(true);
                    BOOKER_SpManager.setLanguageCodeSnip(globalLanguage.lan_code);
                    // Calling finish() after startActivity drops this screen from the back stack,
                    // so pressing back in the tutorial does not return here.
                    startActivity(new Intent(RNCHDWBI_ActivityLanguage.this, RNCHDWBI_ActivityTutorial.class));
                    finish();

                } else {
                    // When no row was tapped, the selected flag is still set and the stored code
                    // snippet is written back as it was, so the previously saved language stays in
                    // effect.
                    BOOKER_SpManager.initializingSharedPreference(RNCHDWBI_ActivityLanguage.this);
                    BOOKER_SpManager.setLanguageSelected(true);
                    BOOKER_SpManager.setLanguageCodeSnip(BOOKER_SpManager.getLanguageCodeSnip());
                    startActivity(new Intent(RNCHDWBI_ActivityLanguage.this, RNCHDWBI_ActivityTutorial.class));
                    finish();

                }

            }
        });

    }
    @Override
    public void onBackPressed() {

        // Back closes this activity and every activity below it in the same task, instead of
        // returning to the previous screen.
        finishAffinity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated here but attached only in process(), so its views can be
        // configured before the show-or-skip decision below.
        binding = ActivityRnchdwbiLanguageBinding.inflate(getLayoutInflater());
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.ivBack.setAlpha((float) 0.5);
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.ivBack.setAlpha((float) 1);
                    }
                }, 100);

                finish();
            }
        });
        // Reads the screen size first, so the following setSize calls can scale the done and back
        // icons against it.
        NewHelperResizer.getheightandwidth(this);
        NewHelperResizer.setSize(binding.ivDone, 90, 91, true);
        NewHelperResizer.setSize(binding.ivBack, 90, 91, true);
        // Creates the preloader for the info native ad and keeps it in a static AdsVariable field;
        // RNCHDWBI_ActivityTutorial reads that same field to show the ad, so this has to run
        // before the tutorial opens.
        AdsVariable.adsPreloadUtilsguide=new AdsPreloadUtils(this);
        AdsVariable.adsPreloadUtilsguide.callPreloadSmallNativeDouble(AdsVariable.native_info_high,AdsVariable.native_info_normal);
        AdsNativeBigUtils adsNativeBigUtils=new AdsNativeBigUtils(this);
        binding.mainNative.constraintAds.setBackground(adsNativeBigUtils.getRoundRectForBg());
        binding.mainNative.getRoot().setVisibility(View.VISIBLE);
        binding.mainNative.shimmerEffect.startShimmer();
        // Shows a native ad from the preloader held in AdsVariable.adsPreloadUtilsLanguage with
        // the language high and normal ad units; the shimmer placeholder stays until nextActivity
        // reveals the ad, and loadToFail hides the whole ad container.
        adsNativeBigUtils.callAdMobNativeDouble(AdsVariable.adsPreloadUtilsLanguage,binding.mainNative.nativeView1.flNativeAds,AdsVariable.native_launguage_high,AdsVariable.native_launguage_normal,this,new AdsNativeBigUtils.AdsInterface() {
            @Override
            public void nextActivity() {
                binding.mainNative.nativeView1.flNativeAds.setVisibility(View.VISIBLE);
                binding.mainNative.shimmerEffect.setVisibility(View.GONE);
            }

            @Override
            public void loadToFail() {
                binding.mainNative.getRoot().setVisibility(View.GONE);
            }
        });
        SharedPreferences sharedPreferences = getSharedPreferences("Language", MODE_PRIVATE);
        // The back button is shown only when the splash screen's static checknback flag equals 1.
        if (RNCHDWBI_Splash_Activity.checknback == 1) {
            binding.ivBack.setVisibility(View.VISIBLE);
        } else {
            binding.ivBack.setVisibility(View.GONE);
        }
        // A Lan_Count of 0 (also the default when the key is absent) or 2 shows the language list;
        // any other value, such as 1, skips to the tutorial without the layout ever being
        // attached.
        if (sharedPreferences.getInt("Lan_Count", 0) == 0) {
            process();

        } else if (sharedPreferences.getInt("Lan_Count", 0) == 2) {
            process();

        } else {
            startActivity(new Intent(RNCHDWBI_ActivityLanguage.this, RNCHDWBI_ActivityTutorial.class));
            finish();

        }

    }

    @Override
    public void onClickItem(language_model languageModel) {
        // Remembers the tapped row for the done button and asks the adapter to rebind all rows;
        // nothing is saved until done is pressed.
        globalLanguage=languageModel;
        adapter.notifyDataSetChanged();

    }
}
