/*
 * Shows a three-page introduction once, then opens RNCHDWBI_MainActivity, and records that the
 * introduction is finished in the tutorial_count preferences. onCreate first shows the info native
 * ad using the preloader created on the language screen, and starts preloading the main ad into a
 * static field. If the tutorial flag is still 0, it fills a ViewPager2 with three images, keeps
 * the title, button label and intro image in step with the current page, and lets the next button
 * step forward. On the last page that button stores the flag as 1 and moves on; if the flag was
 * already set, the screen goes straight to the main activity.
 */
package krn.ranchodwebi.easyscreenshot;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

import krn.ranchodwebi.easyscreenshot.ads.AdsNativeSmallUtils;
import krn.ranchodwebi.easyscreenshot.ads.AdsPreloadUtils;
import krn.ranchodwebi.easyscreenshot.ads.AdsVariable;
import krn.ranchodwebi.easyscreenshot.creation.tutorial_vp_adapter;
import krn.ranchodwebi.easyscreenshot.databinding.ActivityRnchdwbiTutorialBinding;
import krn.ranchodwebi.easyscreenshot.utils.BaseActivity;
import krn.ranchodwebi.easyscreenshot.utils.NewHelperResizer;

public class RNCHDWBI_ActivityTutorial extends BaseActivity {
    ArrayList<Integer> pageImages;
    ActivityRnchdwbiTutorialBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRnchdwbiTutorialBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        pageImages = new ArrayList<>();
        AdsVariable.adsPreloadUtilsmain = new AdsPreloadUtils(this);
        // Starts preloading the main native ad into the static AdsVariable.adsPreloadUtilsmain, so
        // it can be loading while the tutorial is on screen.
        AdsVariable.adsPreloadUtilsmain.callPreloadSmallNativeDouble(AdsVariable.native_main_high, AdsVariable.native_main_nomal);

        AdsNativeSmallUtils adsNativeSmallUtils = new AdsNativeSmallUtils(this);
        binding.mainNative.constraintAds.setBackground(adsNativeSmallUtils.getRoundRectForBg());
        binding.mainNative.shimmerEffect.startShimmer();
        binding.mainNative.getRoot().setVisibility(View.VISIBLE);
        // Uses AdsVariable.adsPreloadUtilsguide, which RNCHDWBI_ActivityLanguage creates, with the
        // same pattern as there: the shimmer is visible until the ad appears, and the container is
        // hidden on failure.
        adsNativeSmallUtils.callAdMobNativeDouble(AdsVariable.adsPreloadUtilsguide, binding.mainNative.nativeView1.flNativeAds, AdsVariable.native_info_high, AdsVariable.native_info_normal, this, new AdsNativeSmallUtils.AdsInterface() {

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
        ViewPager2 vpTutorial = findViewById(R.id.vpTutorial);
        TextView tvTitle = findViewById(R.id.tvTitle);
        TextView tvNext = findViewById(R.id.tvNext);
        ImageView ivIntro = findViewById(R.id.ivIntro);
        SharedPreferences sp = getSharedPreferences("tutorial_count", MODE_PRIVATE);
        // An absent key reads as 0, so a first launch shows the tutorial; only pressing done on
        // the last page writes 1.
        if (sp.getInt("tutorial", 0) == 0) {
            pageImages.add(R.drawable.logo_1);
            pageImages.add(R.drawable.logo_2);
            pageImages.add(R.drawable.logo_3);
            NewHelperResizer.getheightandwidth(this);
            NewHelperResizer.setSize(ivIntro, 135, 36, true);
            // The texts for page 0 are set up front because the callback below only runs once the
            // user starts scrolling.
            tvNext.setText(getString(R.string.next));
            tvTitle.setText(getString(R.string.tutorial_sms_1));
            ivIntro.setImageResource(R.drawable.inatro_page_1);

            if (pageImages != null) {
                tutorial_vp_adapter adapter = new tutorial_vp_adapter(this, pageImages);
                vpTutorial.setAdapter(adapter);

            }
            // Runs on each change of scroll state (dragging, settling, idle) rather than on page
            // selection, and rewrites the title, button label and image from the current item; the
            // last page, index 2, changes the button label to done.
            vpTutorial.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);
                    if (vpTutorial.getCurrentItem() == 0) {
                        tvNext.setText(getString(R.string.next));
                        tvTitle.setText(getString(R.string.tutorial_sms_1));
                        ivIntro.setImageResource(R.drawable.inatro_page_1);
                    } else if (vpTutorial.getCurrentItem() == 1) {
                        tvNext.setText(getString(R.string.next));
                        tvTitle.setText(getString(R.string.tutorial_sms_2));
                        ivIntro.setImageResource(R.drawable.inatro_page_2);
                    } else if (vpTutorial.getCurrentItem() == 2) {
                        tvNext.setText(getString(R.string.done));
                        tvTitle.setText(getString(R.string.tutorial_sms_3));
                        ivIntro.setImageResource(R.drawable.inatro_page_3);
                    }
                }
            });
            tvNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tvNext.setAlpha((float) 0.5);
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tvNext.setAlpha((float) 1);
                        }
                    }, 100);
                    // Steps from 0 to 1 to 2; on index 2 the flag is written with apply(), which
                    // saves asynchronously, and then the main activity starts and this screen
                    // finishes.
                    if (vpTutorial.getCurrentItem() == 0) {
                        vpTutorial.setCurrentItem(1);
                    } else if (vpTutorial.getCurrentItem() == 1) {
                        vpTutorial.setCurrentItem(2);
                    } else if (vpTutorial.getCurrentItem() == 2) {
                        SharedPreferences.Editor editor = getSharedPreferences("tutorial_count", MODE_PRIVATE).edit();
                        editor.putInt("tutorial", 1);
                        editor.apply();
                        startActivity(new Intent(getApplicationContext(), RNCHDWBI_MainActivity.class));
                        finish();
                    }

                }
            });
        } else {
            // The tutorial was already completed, so this screen forwards immediately and removes
            // itself from the back stack.
            startActivity(new Intent(getApplicationContext(), RNCHDWBI_MainActivity.class));
            finish();
        }


    }
}
