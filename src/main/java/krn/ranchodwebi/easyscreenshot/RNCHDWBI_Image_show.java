/*
 * Shows one image full screen, with back, edit, share and delete buttons above it and a banner ad
 * below when a network is connected. Which image is shown is settled in onResume from isFromUri
 * and the "fromFinalImg" extra: the "path_name" file, the shared RNCHDWBI_Constants.uri_img, or
 * the "path" file. The same step sets imagePath, which the delete and share handlers act on. Edit
 * hands a uri string to RNCHDWBI_Final_Image and closes this screen. Back shows a rating dialog
 * once, gated by a flag stored through BOOKER_SpManager, before the screen is left.
 */
package krn.ranchodwebi.easyscreenshot;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import krn.ranchodwebi.easyscreenshot.ads.AdsBannerUtils;
import krn.ranchodwebi.easyscreenshot.ads.AdsVariable;
import krn.ranchodwebi.easyscreenshot.ads.MyApplication;
import krn.ranchodwebi.easyscreenshot.creation.RNCHDWBI_My_Creation_Img;
import krn.ranchodwebi.easyscreenshot.databinding.RanchdwbiImageShowBinding;
import krn.ranchodwebi.easyscreenshot.databinding.RateDialogBinding;
import krn.ranchodwebi.easyscreenshot.utils.BOOKER_SpManager;
import krn.ranchodwebi.easyscreenshot.utils.BaseActivity;
import krn.ranchodwebi.easyscreenshot.utils.NewHelperResizer;

public class RNCHDWBI_Image_show extends BaseActivity {
    /**
     * Found by id in onCreate; the click handlers dim the same views through binding, which works
     * because the content view is the binding's root.
     */
    ImageView fullimgshot, deletetopshot, sharetoppshot, backshot, editshot;
    Context context;
    RanchdwbiImageShowBinding binding;
    Dialog myDialog;
    /**
     * File that delete and share act on; it stays null when the screen shows the shared uri and no
     * path extra set it, and both handlers then do nothing.
     */
    String imagePath;
    /**
     * Target chosen by the edit handler, kept only until it is put into the editor intent.
     */
    Uri result_Uri;
    /**
     * The "path" extra, read again on every resume.
     */
    String path;
    /**
     * Time of the last accepted share tap, in SystemClock.elapsedRealtime milliseconds; 0 lets the
     * first tap through.
     */
    private long mLastClickTime = 0;
    /**
     * Set from the "fromFinalImg" extra on every resume; defaults to false when the extra is
     * absent.
     */
    boolean isFromFinalImg = false;
    /**
     * The shared flag as this screen found it; onResume clears the flag, so later resumes and the
     * edit button read this copy.
     */
    boolean isFromUri = RNCHDWBI_Constants.flg_intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding must be inflated and set as the content view before any findViewById below,
        // or those lookups return null.
        super.onCreate(savedInstanceState);
        binding = RanchdwbiImageShowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;

        // The shimmer placeholder is hidden on every path; the ad container stays visible only
        // when the banner loads.
        if (isNetworkAvailable()) {
            AdsBannerUtils adsBannerUtils = new AdsBannerUtils(getApplicationContext());
            adsBannerUtils.callAdMobBanner(binding.mainbanner.adViewContainer, AdsVariable.banner_image_show, this, new AdsBannerUtils.AdsInterface() {
                @Override
                public void nextActivity() {
                    binding.mainbanner.adViewContainer.setVisibility(View.VISIBLE);
                    binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                    binding.mainbanner.getRoot().setVisibility(View.VISIBLE);
                }

                @Override
                public void loadToFail() {
                    binding.mainbanner.getRoot().setVisibility(View.GONE);
                    binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                    binding.mainbanner.adViewContainer.setVisibility(View.GONE);
                }
            });
        } else {
            binding.mainbanner.getRoot().setVisibility(View.GONE);
            binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
            binding.mainbanner.adViewContainer.setVisibility(View.GONE);
        }

        fullimgshot = findViewById(R.id.fullimgshot);
        deletetopshot = findViewById(R.id.deletetopshot);
        sharetoppshot = findViewById(R.id.sharetoppshot);
        backshot = findViewById(R.id.backshot);
        editshot = findViewById(R.id.editshot);

        myDialog = new Dialog(this);

        // onResume reads the same extra again, so imagePath is set there as well whenever the flag
        // is clear.
        if (!RNCHDWBI_Constants.flg_intent) {
            imagePath = getIntent().getStringExtra("path_name");
        }

        // Each button dims to half alpha and restores after 100 ms as press feedback; the action
        // itself runs right away.
        backshot.setOnClickListener(v -> {
            binding.backshot.setAlpha(0.5f);

            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.backshot.setAlpha(1.0f);
                }
            }, 100);
            // Goes through the override below, so the rating dialog may appear instead of leaving.
            onBackPressed();
        });

        editshot.setOnClickListener(v -> {
            binding.editshot.setAlpha(0.5f);

            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.editshot.setAlpha(1.0f);
                }
            }, 100);
            // Picks the edit source, the image shown: the shared uri when opened from it, else
            // "path" when opened from the final image, else "path_name". A missing path returns
            // without navigating.
            if (!isFromUri || isFromFinalImg) {
                if (!isFromFinalImg) {
                    if (imagePath == null) {
                        return;
                    }
                    result_Uri = Uri.fromFile(new File(imagePath));
                } else {
                    if (path == null) {
                        return;
                    }
                    result_Uri = Uri.fromFile(new File(path));
                }

            } else {
                result_Uri = RNCHDWBI_Constants.uri_img;
            }
            if (result_Uri == null) {
                return;
            }

            // finish() removes this screen, so backing out of the editor does not return to it.
            Intent intent = new Intent(this, RNCHDWBI_Final_Image.class);
            intent.putExtra("imagePath", result_Uri.toString());
            intent.putExtra("isFromImgShow", true);
            startActivity(intent);
            finish();

        });
        deletetopshot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.deletetopshot.setAlpha(0.5f);

                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.deletetopshot.setAlpha(1.0f);
                    }
                }, 100);

                // Confirmation dialog; the sizes passed to NewHelperResizer apply to its panel and
                // to both buttons.
                Dialog dialog = new Dialog(RNCHDWBI_Image_show.this, R.style.MaterialDialogSheet);
                dialog.setContentView(R.layout.ranchdwbi_custom_del_dialog);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                NewHelperResizer.getheightandwidth(context);
                NewHelperResizer.setSize(dialog.findViewById(R.id.delete_dialog_parent), 934, 574, true);
                NewHelperResizer.setSize(dialog.findViewById(R.id.canclepopshot), 282, 126, true);
                NewHelperResizer.setSize(dialog.findViewById(R.id.delpopshot), 282, 126, true);

                ImageView delpopshot = dialog.findViewById(R.id.delpopshot);
                ImageView canclepopshot = dialog.findViewById(R.id.canclepopshot);

                delpopshot.setOnClickListener(vc -> {
                    // A screen showing the shared uri has no file path to delete.
                    if (imagePath == null) {
                        dialog.dismiss();
                        return;
                    }
                    File file = new File(imagePath);
                    // A scan runs before the delete, and again after the branch below, whatever
                    // the delete returned.
                    scanFile(RNCHDWBI_Image_show.this, imagePath);
                    if (file.delete()) {
                        // On success the creation list opens and this screen closes only once the
                        // scan callback runs, not when the dialog is dismissed.
                        MediaScannerConnection.scanFile(getApplicationContext(), new String[]{imagePath}, null,
                                new MediaScannerConnection.OnScanCompletedListener() {
                                    @Override
                                    public void onScanCompleted(String path, Uri uri) {
                                        Log.i("TAG", "Finished scanning " + path);
                                        Intent intent = new Intent(getApplicationContext(), RNCHDWBI_My_Creation_Img.class);
                                        startActivity(intent);
                                        finish();
                                    }
                                });
                        dialog.dismiss();
                    } else {
                        // Direct delete failed: ask the system for permission to delete the media entry
                        dialog.dismiss();
                        // getFilePathToMediaID returns 0 when the media index has no row for the
                        // path, so the content uri then ends in /0.
                        long id = getFilePathToMediaID(file.getAbsolutePath(), getApplicationContext());
                        Uri contentUri = ContentUris.withAppendedId(MediaStore.Images.Media.getContentUri("external"), id);
                        // The list is cleared first, so the request carries this file's uri alone,
                        // even after an earlier attempt.
                        uris.clear();
                        uris.add(contentUri);
                        requestDeletePermission(uris);
                        finish();
                    }
                    scanFile(RNCHDWBI_Image_show.this, imagePath);
                });

                canclepopshot.setOnClickListener(vc -> {
                    dialog.dismiss();
                });

                dialog.show();
            }
        });
        // MyApplication.needToShow is set before the chooser opens; onResume sets it back to false
        // when this screen returns.
        sharetoppshot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.needToShow = true;
                binding.sharetoppshot.setAlpha(0.5f);

                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.sharetoppshot.setAlpha(1.0f);
                    }
                }, 100);

                // Taps within 1000 ms of the last accepted one are ignored: with the last share at
                // 5000 ms, a tap at 5600 gives 600 < 1000 and returns. The time is stored only
                // after the null check, so taps with no path never start a window.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) return;
                if (imagePath == null) return;
                mLastClickTime = SystemClock.elapsedRealtime();
                MyApplication.needToShow = true;
                Intent share = new Intent(Intent.ACTION_SEND);
                File imageFile = new File(imagePath);
                Log.e("Share Video FIle", "Exists");
                // The authority must match a FileProvider declared in the manifest, and the file
                // must lie under one of its configured paths, or getUriForFile throws
                // IllegalArgumentException.
                Uri imageUri = FileProvider.getUriForFile(getApplicationContext(), "krn.ranchodwebi.easyscreenshot.provider", imageFile);
                share.setType("image/*");
                share.putExtra(Intent.EXTRA_STREAM, imageUri);
                startActivity(Intent.createChooser(share, getString(R.string.share)));
            }
        });
        resize();
    }

    /**
     * Uses 1000 as the request code for the system delete prompt; a SendIntentException is caught
     * and nothing else happens.
     */
    private void requestDeletePermission(List<Uri> uriList) {
        // createDeleteRequest exists only on API 30 and up; older versions delete the media entry,
        // and its file, through the resolver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The system prompt asks the user to confirm deletion of every uri in the list.
            PendingIntent pi = MediaStore.createDeleteRequest(getContentResolver(), uriList);
            try {
                startIntentSenderForResult(pi.getIntentSender(), 1000, null, 0, 0, 0);
            } catch (IntentSender.SendIntentException e) {
            }
        } else {
            for (Uri uri : uriList) {
                getContentResolver().delete(uri, null, null);
            }
        }
    }

    /**
     * Holds the content uris for the pending delete request; the delete handler refills it on each
     * use.
     */
    List<Uri> uris = new ArrayList<>();
    /**
     * 0 means no star chosen yet; star taps set 1 to 5, and the rate button reads it.
     */
    int selectedStars = 0;

    /**
     * Looks up the media store id of a file by its absolute path in the external Files table. The
     * Audio.Media DATA and _ID constants are the shared media column names, so they match image
     * rows too. If several rows match, the last one read wins; with no match or a null cursor the
     * result stays 0.
     */
    public long getFilePathToMediaID(String filePath, Context context) {
        long id = 0;
        ContentResolver cr = context.getContentResolver();
        Uri uri = MediaStore.Files.getContentUri("external");
        String[] selectionArgs = new String[]{filePath};
        String selection = MediaStore.Audio.Media.DATA + "=?";
        Cursor cursor = cr.query(uri, new String[]{MediaStore.Audio.Media._ID}, selection, selectionArgs, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                @SuppressLint("Range") String _id = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media._ID));
                id = Long.parseLong(_id);
            }
            cursor.close();
        }
        return id;
    }

    /**
     * Asks the media scanner to refresh the entry for imagePath, so the media index follows the
     * file's current state; the result is only logged.
     */
    public void scanFile(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{imagePath}, null, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String path, Uri uri) {
                Log.i("TAG", "Finished scanning " + path);
            }
        });
    }

    /**
     * True only when there is an active network that reports itself connected; with no active
     * network getActiveNetworkInfo gives null and the result is false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Needs the views found first, so onCreate calls it last; the top bar and the four buttons are
     * sized through NewHelperResizer after it is primed with the context.
     */
    private void resize() {
        NewHelperResizer.getheightandwidth(context);
        NewHelperResizer.setSize(findViewById(R.id.topbar_image_show), 1080, 165, true);
        NewHelperResizer.setSize(backshot, 118, 118, true);
        NewHelperResizer.setSize(editshot, 118, 118, true);
        NewHelperResizer.setSize(sharetoppshot, 118, 118, true);
        NewHelperResizer.setSize(deletetopshot, 118, 118, true);

    }

    /**
     * While the stored rating flag is unset, back shows the dialog instead of leaving;
     * showRateDialog sets the flag, so later presses leave directly.
     */
    @Override
    public void onBackPressed() {
        if (BOOKER_SpManager.getIsRating()) {
            super.onBackPressed();
        } else {
            showRateDialog();
        }
    }

    private void showRateDialog() {
        // The flag is set before the dialog shows, so closing without rating also counts and the
        // dialog does not return.
        BOOKER_SpManager.setIsRating(true);
        RateDialogBinding rateBinding = RateDialogBinding.inflate(getLayoutInflater());
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(rateBinding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Together with the key listener, which consumes every key including back, this leaves
        // only the close and rate buttons as ways out of the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return true;
            }
        });

        NewHelperResizer.getheightandwidth(context);
        NewHelperResizer.setSize(rateBinding.mainCl, 876, 700, true);
        NewHelperResizer.setSize(rateBinding.star1, 110, 109, true);
        NewHelperResizer.setSize(rateBinding.star2, 110, 109, true);
        NewHelperResizer.setSize(rateBinding.star3, 110, 109, true);
        NewHelperResizer.setSize(rateBinding.star4, 110, 109, true);
        NewHelperResizer.setSize(rateBinding.star5, 110, 109, true);
        NewHelperResizer.setSize(rateBinding.close, 321, 105, true);
        NewHelperResizer.setSize(rateBinding.rate, 321, 105, true);

        dialog.show();
        // Each star fills itself and every star before it and empties the rest: tapping star 3
        // fills stars 1 to 3, empties 4 and 5, and sets selectedStars to 3.
        rateBinding.star1.setOnClickListener(view -> {
            selectedStars = 1;
            rateBinding.star1.setImageDrawable(getResources().getDrawable(R.drawable.star_fill));
            rateBinding.star2.setImageDrawable(getResources().getDrawable(R.drawable.star_unfill));
            rateBinding.star3.setImageDrawable(getResources().getDrawable(R.drawable.star_unfill));
            rateBinding.star4.setImageDrawable(getResources().getDrawable(R.drawable.star_unfill));
            rateBinding.star5.setImageDrawable(getResources().getDrawable(R.drawable.star_unfill));

        });
        rateBinding.star2.setOnClickListener(view -> {
            selectedStars = 2;
            rateBinding.star1.setImageDrawable(getResources().getDrawable(R.drawable.star_fill));
            rateBinding.star2.setImageDrawable(getResources().getDrawable(R.drawable.star_fill));
            rateBinding.star3.setImageDrawable(getResources().getDrawable(R.drawable.star_unfill));
            rateBinding.star4.setImageDrawable(getResources().getDrawable(R.drawable.star_unfill));
            rateBinding.star5.setImageDrawable(getResources().getDrawable(R.drawable.star_unfill));

        });
        rateBinding.star3.setOnClickListener(view -> {
            selectedStars = 3;
            rateBinding.star1.setImageDrawable(getResources().getDrawable(R.drawable.star_fill));
            rateBinding.star2.setImageDrawable(getResources().getDrawable(R.drawable.star_fill));
            rateBinding.star3.setImageDrawable(getResources().getDrawable(R.drawable.star_fill));
            rateBinding.star4.setImageDrawable(getResources().getDrawable(R.drawable.star_unfill));
            rateBinding.star5.setImageDrawable(getResources().getDrawable(R.drawable.star_unfill));

        });
        rateBinding.star4.setOnClickListener(view -> {
            selectedStars = 4;
            rateBinding.star1.setImageDrawable(getResources().getDrawable(R.drawable.star_fill));
            rateBinding.star2.setImageDrawable(getResources().getDrawable(R.drawable.star_fill));
            rateBinding.star3.setImageDrawable(getResources().getDrawable(R.drawable.star_fill));
            rateBinding.star4.setImageDrawable(getResources().getDrawable(R.drawable.star_fill));
            rateBinding.star5.setImageDrawable(getResources().getDrawable(R.drawable.star_unfill));

        });
        rateBinding.star5.setOnClickListener(view -> {
            selectedStars = 5;
            rateBinding.star1.setImageDrawable(getResources().getDrawable(R.drawable.star_fill));
            rateBinding.star2.setImageDrawable(getResources().getDrawable(R.drawable.star_fill));
            rateBinding.star3.setImageDrawable(getResources().getDrawable(R.drawable.star_fill));
            rateBinding.star4.setImageDrawable(getResources().getDrawable(R.drawable.star_fill));
            rateBinding.star5.setImageDrawable(getResources().getDrawable(R.drawable.star_fill));

        });
        rateBinding.close.setOnClickListener(view -> {
            dialog.dismiss();
            // Calls the superclass directly, skipping the override above, so leaving does not
            // reopen the dialog.
            super.onBackPressed();
        });
        rateBinding.rate.setOnClickListener(view -> {
            // With no star chosen a toast shows and the dialog stays open.
            if (selectedStars == 0) {
                Toast.makeText(this, getResources().getString(R.string.ss27), Toast.LENGTH_SHORT).show();
            } else if (selectedStars >= 1 && selectedStars <= 3) {
                // Low ratings open a feedback mail instead of the store page
                Intent email = new Intent(Intent.ACTION_SENDTO);
                email.setType("text/plain");
                email.setData(Uri.parse("mailto:"));
                email.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
                email.putExtra(Intent.EXTRA_SUBJECT, "Response For the Easy ScreenShot - Free Quick Capture Application");
                email.putExtra(Intent.EXTRA_TEXT, "Thank you For your Response. If you have Any Suggestion then You may type Here. \n");
                // The intent is limited to one mail app package; if starting it throws
                // ActivityNotFoundException a toast shows, and the dialog closes and the screen is
                // left either way.
                email.setPackage("com.google.android.gm");
                try {
                    startActivity(Intent.createChooser(email, "Send mail..."));
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(this, getResources().getString(R.string.ss28), Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();
                super.onBackPressed();
            } else {
                // Four or five stars open the store listing through the market scheme, and the web
                // listing if no app handles that scheme.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                dialog.dismiss();
                super.onBackPressed();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reset on every return, including after the share chooser closes.
        MyApplication.needToShow = false;
        // Both values are read again from the launching intent on every resume, so they keep their
        // extras across pauses.
        path = getIntent().getStringExtra("path");
        isFromFinalImg = getIntent().getBooleanExtra("fromFinalImg", false);

        Log.d("TAG", "onCreatePathData: " + path);
        Log.d("TAG", "onCreatePathData1: " + isFromFinalImg);

        // imagePath, which delete and share rely on, is set to the shown file; the shared uri
        // branch leaves it as onCreate left it.
        if (!isFromUri) {
            // Not from the shared uri: the "path_name" file is shown whatever "fromFinalImg" says,
            // and delete and share act on that same file.
            String pathName = getIntent().getStringExtra("path_name");
            imagePath = pathName;
            Glide.with(this).load(pathName).into(fullimgshot);
        } else if (!isFromFinalImg) {
            // From the shared uri and not the final image: the picture comes from
            // RNCHDWBI_Constants.uri_img, so delete and share find no file unless onCreate set
            // imagePath.
            Glide.with(this).load(RNCHDWBI_Constants.uri_img).into(fullimgshot);
            // The shared flag is consumed on the first resume; this screen keeps its own copy.
            RNCHDWBI_Constants.flg_intent = false;
        } else {
            // From the shared uri and the final image: the "path" file is shown, and delete and
            // share act on it.
            imagePath = path;
            Glide.with(this).load(path).into(fullimgshot);
            RNCHDWBI_Constants.flg_intent = false;
        }
    }
}
