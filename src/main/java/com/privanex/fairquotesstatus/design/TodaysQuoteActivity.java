/*
 * Shows one quote per calendar day and lets the user restyle, like, copy, save or share it.
 * onCreate binds the layout, picks the quote (a random featured one on a new day, otherwise the
 * stored id), wires every click handler and starts a Firebase Remote Config fetch. When the fetch
 * succeeds and ads are not removed, onRemoteConfigFetched loads a banner and up to two
 * interstitials from the ad network the config names. Save and image share first check storage
 * permission and show the watermark only while the card is rendered. Interstitials loaded there
 * are shown later by onActivityResult, after a share chooser returns with request 100, and by
 * onBackPressed, when the screen was opened from a notification.
 */
package com.privanex.fairquotesstatus.design;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.PopupMenu;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.privanex.fairquotesstatus.GlideRequests;
import com.privanex.fairquotesstatus.database.AppConstants;
import com.privanex.fairquotesstatus.database.ColorPalette;
import com.privanex.fairquotesstatus.database.QuotesDatabase;
import com.privanex.fairquotesstatus.databinding.AbstractQuoteItemBinding;
import com.privanex.fairquotesstatus.models.Quote;
import com.privanex.fairquotesstatus.utils.AppPrefs;
import com.privanex.fairquotesstatus.utils.HorizontalGradientDrawable;
import com.privanex.fairquotesstatus.utils.ImageUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.like.OnLikeListener;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;

import motivational.motivationalquotes.quotesandstatus.fabquotesandstatus.quotes.R;

public class TodaysQuoteActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set in onCreate, and every view in this screen is reached through it, so no handler may run
     * before onCreate.
     */
    AbstractQuoteItemBinding binding;
    /**
     * Alias of this, set in onCreate, used wherever a Context is needed.
     */
    Activity activity;
    /**
     * Created in onCreate; the pre-Lollipop like path replaces it with a new instance.
     */
    QuotesDatabase quoteStore;
    /**
     * Resolved once in onCreate; save, share, copy, like and category navigation all read its id,
     * text or category.
     */
    Quote currentQuote;

    /**
     * Created only for notification launches and shown from onBackPressed.
     */
    InterstitialAd exitInterstitialAd;
    /**
     * Preloaded on each successful fetch and shown from onActivityResult after a share chooser
     * returns.
     */
    InterstitialAd resultInterstitialAd;
    /**
     * Shows itself from its own load listener, subject to the show_fqas and duration_fqas
     * throttle.
     */
    InterstitialAd delayedInterstitialAd;
    /**
     * Facebook banner, added to banner_container only when the Facebook branch is taken.
     */
    AdView bannerAd;

    /**
     * For each slot, only the Facebook or the AdMob object is created, because both branches test
     * the same config value and package check.
     */
    private com.facebook.ads.InterstitialAd fbResultInterstitial;
    private com.facebook.ads.InterstitialAd fbExitInterstitial;
    com.facebook.ads.InterstitialAd fbDelayedInterstitial;

    /**
     * Decides whether the next non-image step shows a solid colour (false) or a gradient (true).
     */
    private boolean showingGradient = false;
    /**
     * True when the launching intent carries a "data" extra; this changes the ads that are loaded
     * and what back does.
     */
    private boolean fromNotification = false;
    /**
     * Filled from ColorPalette.primaryColors in onCreate and indexed modulo its size, so it must
     * not be empty when a solid-colour step runs.
     */
    private ArrayList<Integer> colors = new ArrayList<>();
    /**
     * 0 means the next tap shows an image; 1 means it shows a colour or a gradient.
     */
    private int backgroundPhase = 0;
    /**
     * The three indices start at 1, so the first image shown is bgDrawables[1]; bgDrawables[0]
     * comes up after 30 more image steps, when imageIndex reaches 31.
     */
    private int imageIndex = 1;
    private int colorIndex = 1;
    private int gradientIndex = 1;
    /**
     * Request code passed to requestPermissions by both save and image share.
     */
    private int permissionRequestCode = 700;
    String[] storagePermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Records which button asked for storage access and is reset to "" once the action finishes
     * with permission already granted.
     */
    String pendingAction = "";
    FirebaseRemoteConfig remoteConfig;

    /**
     * Each tap advances a four-step cycle: image, solid colour, image, gradient, then back to
     * image. Tracing from the initial state: phase 0 shows an image and sets phase 1; phase 1 with
     * showingGradient false shows a colour and flips showingGradient; the next tap shows an image;
     * the one after shows a gradient and clears showingGradient.
     */
    private void cycleBackground(View view) {
        playSound(R.raw.all);
        if (backgroundPhase == 0) {
            int[] bgDrawables = {R.drawable.img1, R.drawable.img2, R.drawable.img3, R.drawable.img4, R.drawable.img5, R.drawable.img6, R.drawable.img7, R.drawable.img8, R.drawable.img9, R.drawable.img10, R.drawable.img11, R.drawable.img12, R.drawable.img13, R.drawable.img14, R.drawable.img15, R.drawable.img16, R.drawable.img17, R.drawable.img18, R.drawable.img19, R.drawable.img20, R.drawable.img21, R.drawable.img22, R.drawable.img23, R.drawable.img24, R.drawable.img25, R.drawable.img26, R.drawable.img27, R.drawable.img28, R.drawable.img29, R.drawable.img30, R.drawable.img31};
            // The array has 31 entries, so the modulo wraps, for example imageIndex 32 gives index
            // 1.
            int index = imageIndex % 31;
            binding.quotesParentLayout.setBackgroundResource(bgDrawables[index]);
            // Applies a multiply colour filter over the image, and the text and watermark are
            // switched to white to go with it.
            binding.quotesParentLayout.getBackground().setColorFilter(0xff413f3f, PorterDuff.Mode.MULTIPLY);
            binding.tvQuotesText.setTextColor(Color.WHITE);
            binding.tvQuotesText.setBackgroundDrawable(VectorDrawableCompat.create(activity.getResources(), R.drawable.white_quote, null));
            binding.tvQuotesWatermark.setTextColor(Color.WHITE);
            imageIndex += 1;
            backgroundPhase = 1;
        } else if (!showingGradient) {
            // Wraps over the palette, so colorIndex equal to colors.size() returns to entry 0.
            int index = colorIndex % colors.size();
            binding.quotesParentLayout.setBackgroundColor(colors.get(index));
            // The listed indices are 17k + 16 for k from 0 to 58 (16, 33, ..., 1002). Those
            // entries get dark text, a dark quote icon and a black watermark, and every other
            // entry gets white. For example, index 33 takes the dark branch and index 34 the white
            // one. Indices beyond the palette size never occur, so only the listed values below it
            // matter.
            if (index == 16 || index == 33 || index == 50 || index == 67 || index == 84 || index == 101 || index == 118 || index == 135 || index == 152 || index == 169 || index == 186 || index == 203 || index == 220 || index == 237 || index == 254 || index == 271 || index == 288 || index == 305 || index == 322 || index == 339 || index == 356 || index == 373 || index == 390 || index == 407 || index == 424 || index == 441 || index == 458 || index == 475 || index == 492 || index == 509 || index == 526 || index == 543 || index == 560 || index == 577 || index == 594 || index == 611 || index == 628 || index == 645 || index == 662 || index == 679 || index == 696 || index == 713 || index == 730 || index == 747 || index == 764 || index == 781 || index == 798 || index == 815 || index == 832 || index == 849 || index == 866 || index == 883 || index == 900 || index == 917 || index == 934 || index == 951 || index == 968 || index == 985 || index == 1002) {
                binding.tvQuotesText.setTextColor(Color.parseColor("#333333"));
                binding.tvQuotesText.setBackgroundDrawable(VectorDrawableCompat.create(activity.getResources(), R.drawable.ic_quote_dark, null));
                binding.tvQuotesWatermark.setTextColor(Color.BLACK);
            } else {
                binding.tvQuotesText.setTextColor(Color.WHITE);
                binding.tvQuotesText.setBackgroundDrawable(VectorDrawableCompat.create(activity.getResources(), R.drawable.white_quote, null));
                binding.tvQuotesWatermark.setTextColor(Color.WHITE);
            }
            colorIndex += 1;
            showingGradient = true;
            backgroundPhase = 0;
        } else {
            // Gradients come from ColorPalette.colorPairs, wrapping the same way as the solid
            // colours.
            int index = gradientIndex % ColorPalette.colorPairs.size();
            HorizontalGradientDrawable gradientDrawable = new HorizontalGradientDrawable(ColorPalette.colorPairs.get(index));
            binding.quotesParentLayout.setBackground(gradientDrawable);
            binding.tvQuotesText.setTextColor(Color.WHITE);
            binding.tvQuotesText.setBackgroundDrawable(VectorDrawableCompat.create(activity.getResources(), R.drawable.white_quote, null));
            binding.tvQuotesWatermark.setTextColor(Color.WHITE);
            gradientIndex += 1;
            showingGradient = false;
            backgroundPhase = 0;
        }
        // Any change of background resets the save control to "Save", so the restyled card can be
        // saved again.
        binding.ivSaveQuote.setImageResource(R.drawable.ic_file_download);
        binding.tvSaveQuote.setText("Save");
    }

    /**
     * Runs when the fetch completes. If the fetch fails, it only logs, no ads load and every ad
     * field stays null; onActivityResult and onBackPressed check for null before showing.
     */
    private void onRemoteConfigFetched(Task task) {
        if (task.isSuccessful()) {
            // Makes the fetched values the ones getString returns from here on; otherwise the XML
            // defaults set in onCreate apply.
            remoteConfig.activateFetched();
            if (!AppPrefs.isRemoveAds(activity)) {

                // Facebook is used only when ad_network_fqas equals "facebook" ignoring case and
                // the Facebook app package is installed. Otherwise AdMob is used. The same test
                // decides each ad slot below.
                if (remoteConfig.getString("ad_network_fqas").equalsIgnoreCase("facebook") && isPackageInstalled("com.facebook.katana")) {
                    bannerAd = new AdView(activity, getResources().getString(R.string.fb_banner_id), AdSize.BANNER_HEIGHT_50);
                    LinearLayout adContainer = findViewById(R.id.banner_container);
                    adContainer.addView(bannerAd);
                    bannerAd.loadAd();
                    bannerAd.setAdListener(new AbstractAdListener() {
                        @Override
                        public final void onAdLoaded(Ad ad) {
                            super.onAdLoaded(ad);
                            // The Facebook container is made visible only after an ad actually
                            // loads.
                            adContainer.setVisibility(View.VISIBLE);
                        }
                    });
                } else {
                    AdRequest request = new AdRequest.Builder().build();
                    binding.adView.loadAd(request);
                    binding.adView.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            binding.adView.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            super.onAdFailedToLoad(errorCode);
                            // A failed AdMob banner is hidden so it takes no space.
                            binding.adView.setVisibility(View.GONE);
                        }
                    });
                }


                // The result interstitial is preloaded for every launch and shown in
                // onActivityResult.
                if (remoteConfig.getString("ad_network_fqas").equalsIgnoreCase("facebook") && isPackageInstalled("com.facebook.katana")) {
                    try {
                        fbResultInterstitial = new com.facebook.ads.InterstitialAd(activity, getResources().getString(R.string.fb_interstitial_id));
                        fbResultInterstitial.loadAd();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                } else {
                    resultInterstitialAd = new InterstitialAd(this);
                    resultInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_id));
                    AdRequest request = new AdRequest.Builder().build();
                    resultInterstitialAd.loadAd(request);
                }

                // A notification launch gets an exit interstitial for the back press. A normal
                // launch instead gets one that tries to show itself as soon as it loads.
                if (fromNotification) {
                    if (remoteConfig.getString("ad_network_fqas").equalsIgnoreCase("facebook") && isPackageInstalled("com.facebook.katana")) {
                        try {
                            fbExitInterstitial = new com.facebook.ads.InterstitialAd(activity, getResources().getString(R.string.fb_interstitial_id));
                            fbExitInterstitial.loadAd();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    } else {
                        exitInterstitialAd = new InterstitialAd(this);
                        exitInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_id));
                        AdRequest request = new AdRequest.Builder().build();
                        exitInterstitialAd.loadAd(request);
                    }
                } else {
                    if (remoteConfig.getString("ad_network_fqas").equalsIgnoreCase("facebook") && isPackageInstalled("com.facebook.katana")) {
                        try {
                            fbDelayedInterstitial = new com.facebook.ads.InterstitialAd(activity, getResources().getString(R.string.fb_interstitial_id));
                            fbDelayedInterstitial.loadAd();
                            fbDelayedInterstitial.setAdListener(new AbstractAdListener() {
                                @Override
                                public final void onAdLoaded(Ad ad) {
                                    super.onAdLoaded(ad);
                                    // The ad is shown only when show_fqas is exactly "true"
                                    // (case-sensitive, unlike the network check) and more
                                    // milliseconds than duration_fqas have passed since the stored
                                    // last ad time. For example, with duration 60000 and the last
                                    // ad 30 s ago, nothing happens. The timestamp is updated
                                    // whenever the interval has passed, even if the ad is not
                                    // loaded.
                                    if (remoteConfig.getString("show_fqas").equals("true")) {
                                        long lastAdDate = AppPrefs.getLastAdTime(activity);
                                        if (System.currentTimeMillis() - lastAdDate > Long.parseLong(remoteConfig.getString("duration_fqas"))) {
                                            if (fbDelayedInterstitial != null && fbDelayedInterstitial.isAdLoaded()) {
                                                fbDelayedInterstitial.show();
                                            }
                                            AppPrefs.setLastAdTime(activity, System.currentTimeMillis());
                                        }
                                    }
                                }
                            });
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    } else {
                        delayedInterstitialAd = new InterstitialAd(this);
                        delayedInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_id));
                        AdRequest request = new AdRequest.Builder().build();
                        // Here the listener is attached before loadAd, so the load callback has a
                        // listener to reach.
                        delayedInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                // Same throttle as the Facebook branch: an exact "true" flag and
                                // an elapsed time greater than duration_fqas, recording the time
                                // after the check.
                                if (remoteConfig.getString("show_fqas").equals("true")) {
                                    long lastAdDate = AppPrefs.getLastAdTime(activity);
                                    if (System.currentTimeMillis() - lastAdDate > Long.parseLong(remoteConfig.getString("duration_fqas"))) {
                                        if (delayedInterstitialAd != null && delayedInterstitialAd.isLoaded()) {
                                            delayedInterstitialAd.show();
                                        }
                                        AppPrefs.setLastAdTime(activity, System.currentTimeMillis());
                                    }
                                }
                            }
                        });
                        delayedInterstitialAd.loadAd(request);
                    }
                }
            }
        } else {
            Log.i("TAG", "task unsuccess");
        }
    }

    /**
     * Returns true below API 23, or when the context or the array is null, without checking
     * anything. Otherwise the first permission that is not granted returns false. An empty array
     * returns true.
     */
    private static boolean hasPermissions(Context context, String... permissions) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Item ids 1 and 2 are the "As Text" and "As Image" entries added in onClick; any other id
     * does nothing. Returning false leaves the click unmarked as handled.
     */
    private boolean onShareOptionSelected(MenuItem item) {
        String quoteText;
        switch (item.getItemId()) {
            case 1:
                AppConstants.enabled = true;
                quoteText = currentQuote.quoteText;
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                sendIntent.putExtra(Intent.EXTRA_TEXT, quoteText);
                // Request code 100 makes onActivityResult show the result interstitial when the
                // chooser returns.
                startActivityForResult(Intent.createChooser(sendIntent, getResources().getString(R.string.app_name)), 100);
                break;
            case 2:
                AppConstants.enabled = true;
                if (!AppPrefs.isWatermarkRemoved(activity))
                    binding.tvQuotesWatermark.setVisibility(View.VISIBLE);
                // Without permission, this only requests it, and nothing is shared and the save
                // label is left unchanged.
                if (hasPermissions(activity, storagePermissions)) {
                    shareImageFromView(binding.quotesParentLayout);
                    pendingAction = "";
                    // Sharing the image is also reported as "Saved", because handleSharedImage is
                    // called on the rendered file.
                    binding.ivSaveQuote.setImageResource(R.drawable.ic_check_true);
                    binding.tvSaveQuote.setText("Saved");
                } else
                    ActivityCompat.requestPermissions(activity, storagePermissions, permissionRequestCode);
                // Runs on both branches, so the watermark is never left visible after the capture
                // attempt.
                binding.tvQuotesWatermark.setVisibility(View.INVISIBLE);
                break;
        }
        return false;
    }

    /**
     * Asks the package manager for the package's application info; a NameNotFoundException means
     * it is absent.
     */
    private boolean isPackageInstalled(String packageName) {
        try {
            getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Forwards to the category image's click, so tapping the name also opens the quotes list.
     */
    private void onCategoryClick(View view) {
        binding.ivCategory.performClick();
    }


    /**
     * Does nothing when the sound preference is off. Each call creates its own player, which
     * releases itself on completion. Exceptions are printed and swallowed, so a sound failure
     * never interrupts the action that called this.
     */
    private void playSound(int sound) {
        if (AppPrefs.isSoundOn(activity)) {
            MediaPlayer mediaPlayer = MediaPlayer.create(activity, sound);
            try {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = MediaPlayer.create(activity, sound);
                } else
                    mediaPlayer.start();
                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * Passes the current quote's category as "CatID" and "CatName". CLEAR_TOP brings an existing
     * list activity in the back stack to the front, clearing the activities above it, instead of
     * stacking another.
     */
    private void openQuotesList(View view) {
        playSound(R.raw.button_tap);
        Intent intent = new Intent(activity, QuotesListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("CatID", currentQuote.categoryId);
        intent.putExtra("CatName", currentQuote.categoryName);
        activity.startActivity(intent);
    }

    private void onBackClick(View view) {
        playSound(R.raw.button_tap);
        onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!AppPrefs.isRemoveAds(activity)) {
            if (requestCode == 100) {
                if (resultInterstitialAd != null && resultInterstitialAd.isLoaded()) {
                    resultInterstitialAd.show();
                } else if (fbResultInterstitial != null && fbResultInterstitial.isAdLoaded()) {
                    fbResultInterstitial.show();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (fromNotification) {
            if (!AppPrefs.isRemoveAds(activity)) {
                if (fbExitInterstitial != null && fbExitInterstitial.isAdLoaded()) {
                    fbExitInterstitial.show();
                } else if (exitInterstitialAd != null && exitInterstitialAd.isLoaded()) {
                    exitInterstitialAd.show();
                } else {
                    Intent intent = new Intent(activity, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            } else {
                startActivity(new Intent(activity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
        } else {
            super.onBackPressed();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_quote_save:
                pendingAction = "ll_quote_save";
                playSound(R.raw.water);
                AppConstants.enabled = true;
                if (hasPermissions(activity, storagePermissions)) {
                    if (!AppPrefs.isWatermarkRemoved(activity))
                        binding.tvQuotesWatermark.setVisibility(View.VISIBLE);
                    // The file name is the quote id plus ".jpg", the same name onCreate passes to
                    // isImageSaved. The label changes to "Saved" only when saving reports success.
                    if (ImageUtils.saveViewAsImage(activity, binding.quotesParentLayout, currentQuote.id + ".jpg")) {
                        binding.ivSaveQuote.setImageResource(R.drawable.ic_check_true);
                        binding.tvSaveQuote.setText("Saved");
                    }
                    binding.tvQuotesWatermark.setVisibility(View.INVISIBLE);
                    pendingAction = "";
                } else
                    ActivityCompat.requestPermissions(activity, storagePermissions, permissionRequestCode);
                break;
            case R.id.ll_quote_share:
                pendingAction = "ll_quote_share";
                // The popup is anchored to the share button and built on every tap; the choice is
                // handled by onShareOptionSelected.
                PopupMenu popup = new PopupMenu(activity, binding.shareQuoteLayout);
                Menu menu = popup.getMenu();
                menu.add(Menu.FIRST, 1, 1, "As Text");
                menu.add(Menu.FIRST, 2, 2, "As Image");
                popup.setOnMenuItemClickListener(this::onShareOptionSelected);
                popup.show();
                break;

            case R.id.ll_copy_quote:
                playSound(R.raw.water);
                AppConstants.enabled = true;
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(CLIPBOARD_SERVICE);
                // The clip label is "quote". The toast is shown even when the clipboard service is
                // null and nothing was copied.
                ClipData clip = ClipData.newPlainText("quote", currentQuote.quoteText);
                if (clipboard != null) {
                    clipboard.setPrimaryClip(clip);
                }
                Toast.makeText(activity, "Copy to clip board", Toast.LENGTH_SHORT).show();
                break;

            case R.id.ll_quote_like:
                // Below API 21 the like is toggled by hand. The new state is stored in both the
                // database and currentQuote.liked, so a later tap flips it back.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    quoteStore = new QuotesDatabase(activity);
                    int likeStatus = currentQuote.liked == 0 ? 1 : 0;
                    quoteStore.setLikedStatus(currentQuote.id, likeStatus);
                    currentQuote.liked = likeStatus;
                    binding.ivLikeQuote.setImageResource(likeStatus == 0 ? R.drawable.ic_favorite_border : R.drawable.ic_favorite_red);
                    binding.tvLikeQuoteText.setText(likeStatus == 0 ? "Like" : "Liked");
                    if (likeStatus == 1) playSound(R.raw.water);
                } else {
                    // On API 21 and later, the animated LikeButton handles the toggle, and its
                    // OnLikeListener from onCreate writes the database.
                    binding.likeButton.performClick();
                }
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout through data binding; binding must be set before any other view work
        // below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_todays_quote);
        activity = this;

        // Only API 19 pads the layout by the status bar height, using 0 when the system dimension
        // is missing.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            // Pad the layout by the system status bar height
            int statusBarId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            int statusBarHeight = statusBarId > 0 ? activity.getResources().getDimensionPixelSize(statusBarId) : 0;
            LinearLayout.LayoutParams statusBarParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
            binding.statusBar.setLayoutParams(statusBarParams);
            binding.statusBar.setVisibility(View.VISIBLE);
        }
        String data = null;

        Bundle extras = getIntent().getExtras();
        // A "data" extra marks a notification launch; its content is only logged.
        if (extras != null) {
            data = extras.getString("data");
        }

        Log.i("NotificationData:", String.valueOf(data));
        if (data != null)
            fromNotification = true;

        quoteStore = new QuotesDatabase(activity);
        // Copies the palette into the local list that cycleBackground indexes.
        colors.addAll(ColorPalette.primaryColors);

        binding.toolbarLayout.toolbarTitle.setText("Quote of the day");

        binding.toolbarLayout.backButton.setOnClickListener(this::onBackClick);

        boolean isNotSameDay = false;
        Calendar cal = Calendar.getInstance();
        // Packs the date into one int, for example day 45 gives year × 1000 + 45. Day-of-year
        // never exceeds 366, so different days never share a value.
        int today = cal.get(Calendar.YEAR) * 1000 + cal.get(Calendar.DAY_OF_YEAR);
        // The year and the day of the year are compared against the stored value, which defaults
        // to 1.
        if (today != activity.getSharedPreferences("MP", Context.MODE_PRIVATE).getInt("TodayDate", 1))
            isNotSameDay = true;

        // On a new day, a random featured quote is drawn and both its id and the date are stored.
        // On the same day, the stored id is reloaded, with 111 used if none is stored.
        if (isNotSameDay) {
            currentQuote = quoteStore.getRandomFeaturedQuote();
            AppPrefs.getPrefsEditor(activity).putInt("QuoteID", currentQuote.id).apply();
            AppPrefs.getPrefsEditor(activity).putInt("TodayDate", today).apply();
        } else
            currentQuote = quoteStore.getQuote(activity.getSharedPreferences("MP", Context.MODE_PRIVATE).getInt("QuoteID", 111));

        // 1 means liked, 0 means not liked.
        if (currentQuote.liked == 1) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                binding.ivLikeQuote.setImageResource(R.drawable.ic_favorite_red);
            } else {
                binding.likeButton.setLiked(true);
            }
            binding.tvLikeQuoteText.setText("Liked");
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                binding.ivLikeQuote.setImageResource(R.drawable.ic_favorite_border);
            } else {
                binding.likeButton.setLiked(false);
            }
            binding.tvLikeQuoteText.setText("Like");
        }

        // The saved check uses the same "<id>.jpg" name that the save button writes.
        if (ImageUtils.isImageSaved(activity, currentQuote.id + ".jpg")) {
            binding.ivSaveQuote.setImageResource(R.drawable.ic_check_true);
            binding.tvSaveQuote.setText("Saved");
        } else {
            binding.tvSaveQuote.setText("Save");
            binding.ivSaveQuote.setImageResource(R.drawable.ic_file_download);
        }

        // getIdentifier returns 0 when no such drawable exists.
        int imgResId = activity.getResources().getIdentifier(activity.getPackageName() + ":drawable/category" + currentQuote.categoryId, null, null);
        ((GlideRequests) Glide.with(activity)).load(imgResId).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(binding.ivCategory);

        binding.tvQuotesText.setText(currentQuote.quoteText);
        binding.tvCategory.setText(currentQuote.categoryName);

        binding.tvQuotesText.setBackgroundDrawable(VectorDrawableCompat.create(activity.getResources(), R.drawable.white_quote, null));
        binding.ivCategory.setOnClickListener(this::openQuotesList);
        binding.tvCategory.setOnClickListener(this::onCategoryClick);
        binding.quotesParentLayout.setHasTransientState(true);
        // A tap anywhere on the card advances the background cycle.
        binding.quotesParentLayout.setOnClickListener(this::cycleBackground);

        binding.saveQuoteLayout.setOnClickListener(this);
        binding.copyQuoteLayout.setOnClickListener(this);
        binding.likeQuoteLayout.setOnClickListener(this);
        binding.shareQuoteLayout.setOnClickListener(this);

        // The id is copied into a local so the like listener writes to this quote's row.
        int quoteId = currentQuote.id;
        // Above API 20, which matches the Lollipop checks used elsewhere, the LikeButton is used.
        // Liking plays a sound and stores 1; unliking stores 0. currentQuote.liked itself is not
        // updated on this path.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
            binding.likeButton.setOnLikeListener(new OnLikeListener() {

                @Override
                public final void liked(com.like.LikeButton likeButton) {
                    playSound(R.raw.water);
                    binding.tvLikeQuoteText.setText("Liked");
                    quoteStore.setLikedStatus(quoteId, 1);
                }

                @Override
                public final void unLiked(com.like.LikeButton likeButton) {
                    binding.tvLikeQuoteText.setText("Like");
                    quoteStore.setLikedStatus(quoteId, 0);
                }
            });
        }

        // Defaults from the XML resource are set before the fetch, so getString has values even
        // before activation. The completion listener is tied to this activity.
        remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().build();
        remoteConfig.setConfigSettings(configSettings);
        remoteConfig.setDefaults(R.xml.remote_config_defaults);
        remoteConfig.fetch().addOnCompleteListener(this, this::onRemoteConfigFetched);
    }


    /**
     * Renders the view at its current laid-out size into an ARGB bitmap, writes it as a PNG named
     * by the current time in milliseconds to the cache directory, and shares it through a
     * FileProvider whose authority is the package name plus ".provider". The chooser uses request
     * 100, like the text share. Any exception, including a view that has no size yet, is printed,
     * and nothing is shared.
     */
    public void shareImageFromView(View view) {
        try {
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.draw(canvas);
            File file = new File(getCacheDir(), System.currentTimeMillis() + ".png");
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            file.setReadable(true, false);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider", file);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text));
            intent.setType("image/*");
            startActivityForResult(Intent.createChooser(intent, getResources().getString(R.string.app_name)), 100);
            // Called right after the chooser is started, with the same file that was written.
            ImageUtils.handleSharedImage(activity, file);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

}
