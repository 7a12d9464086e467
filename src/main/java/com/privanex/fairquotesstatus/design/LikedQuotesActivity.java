/*
 * Shows the quotes marked as liked in the local database as a vertical list, or an empty-state
 * message when there are none, with a button that scrolls back to the top once the list has moved
 * past its first items. Once the remote config fetch finishes, and unless the user has removed
 * ads, the "ad_network_fqas" value picks Facebook or Google banner and interstitial ads. Facebook
 * is used only when the Facebook app is installed. Sharing renders a view into a cached PNG and
 * sends it through a chooser with request code 100. When that chooser returns, onActivityResult
 * shows the interstitial that was loaded for the share.
 */
package com.privanex.fairquotesstatus.design;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAd;
import com.privanex.fairquotesstatus.adapters.QuotesAdapter;
import com.privanex.fairquotesstatus.database.QuotesDatabase;
import com.privanex.fairquotesstatus.databinding.QuotesListBinding2;
import com.privanex.fairquotesstatus.models.Quote;
import com.privanex.fairquotesstatus.utils.AppPrefs;
import com.privanex.fairquotesstatus.utils.ImageUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import motivational.motivationalquotes.quotesandstatus.fabquotesandstatus.quotes.R;

/**
 * The flow starts in onCreate, which builds the list and then starts the config fetch that all
 * later ad setup waits on.
 */
public class LikedQuotesActivity extends AppCompatActivity {

    QuotesListBinding2 binding;
    public Activity activity;
    QuotesAdapter adapter;
    /**
     * Loaded after the config fetch and shown on its own as soon as it loads, if the timing rules
     * allow.
     */
    com.google.android.gms.ads.InterstitialAd interstitialAd;
    AdView facebookBannerAd;
    InterstitialAd facebookInterstitialAd;
    /**
     * Loaded once per share and shown only when the share chooser returns, not when it loads.
     */
    private InterstitialAd pendingFacebookInterstitialAd;
    FirebaseRemoteConfig remoteConfig;
    /**
     * The Google counterpart of pendingFacebookInterstitialAd, loaded per share and shown in
     * onActivityResult.
     */
    com.google.android.gms.ads.InterstitialAd interstitialAdBackup;

    /**
     * Filled once in onCreate and handed to the adapter; updateEmptyView later reads the adapter's
     * quotes field.
     */
    ArrayList<Quote> likedQuotes = new ArrayList<>();

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_liked_quotes);
        activity = this;
        // Applies only on API 19 exactly. The system status_bar_height dimension sizes the spacer
        // view, and it falls back to 0 when that resource id is not found.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            // Reserve space for the status bar
            int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            int statusBarHeight = resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : 0;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
            binding.statusBar.setLayoutParams(layoutParams);
            binding.statusBar.setVisibility(View.VISIBLE);
        }
        binding.toolbarLayout.toolbarTitle.setText("Liked Quotes");
        binding.toolbarLayout.backButton.setOnClickListener(this::onBackClick);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);

        QuotesDatabase database = new QuotesDatabase(activity);
        // The database is read only here, so likes changed elsewhere appear only when the activity
        // is created again.
        likedQuotes.addAll(database.getLikedQuotes());

        // The adapter is created only when there is at least one quote, so it stays null on the
        // empty path.
        if (likedQuotes.size() > 0) {
            adapter = new QuotesAdapter(likedQuotes, activity);
            binding.recyclerView.setAdapter(adapter);
            binding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            binding.errorTextView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        }
        // Show the scroll-to-top button once the list is scrolled past the first items
        final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The button appears once the first visible position exceeds 5, i.e. from the
                // seventh item (index 6) down, and hides again when scrolled back up.
                if (layoutManager.findFirstVisibleItemPosition() > 5) {
                    binding.fab.show();
                } else {
                    binding.fab.hide();
                }
            }
        };
        binding.recyclerView.addOnScrollListener(scrollListener);

        binding.fab.setOnClickListener(this::onScrollToTopClick);
        remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .build();
        remoteConfig.setConfigSettings(configSettings);
        // The XML defaults give getString values to return before any fetched values are
        // activated.
        remoteConfig.setDefaults(R.xml.remote_config_defaults);
        // The activity-scoped listener ties the callback to this activity's lifecycle, and all ad
        // setup happens in onConfigFetched.
        remoteConfig.fetch().addOnCompleteListener(this, this::onConfigFetched);

    }

    private void onScrollToTopClick(View view) {
        playButtonSound();
        binding.recyclerView.smoothScrollToPosition(0);
    }

    private void onConfigFetched(com.google.android.gms.tasks.Task task) {
        if (task.isSuccessful()) {
            // Without activating, the getString calls below would still return the defaults
            // instead of the fetched values.
            remoteConfig.activateFetched();
            if (!AppPrefs.isRemoveAds(activity)) {
                // The network match ignores case. Any other value, or a missing Facebook app,
                // falls through to the Google banner held in binding.adView.
                if (remoteConfig.getString("ad_network_fqas").equalsIgnoreCase("facebook") && isPackageInstalled("com.facebook.katana")) {
                    facebookBannerAd = new AdView(activity, getResources().getString(R.string.fb_banner_id), AdSize.BANNER_HEIGHT_50);
                    final LinearLayout layout = findViewById(R.id.banner_container);
                    layout.addView(facebookBannerAd);
                    facebookBannerAd.loadAd();
                    facebookBannerAd.setAdListener(new AbstractAdListener() {
                        @Override
                        public final void onAdLoaded(Ad ad) {
                            super.onAdLoaded(ad);
                            // The container stays hidden until an ad actually loads, so no empty
                            // strip is shown.
                            layout.setVisibility(View.VISIBLE);
                        }
                    });
                } else {
                    final AdRequest adRequest = new AdRequest.Builder().build();
                    binding.adView.loadAd(adRequest);
                    binding.adView.setAdListener(new AdListener() {
                        @Override
                        public final void onAdLoaded() {
                            super.onAdLoaded();
                            binding.adView.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public final void onAdFailedToLoad(int errorCode) {
                            super.onAdFailedToLoad(errorCode);
                            binding.adView.setVisibility(View.GONE);
                        }
                    });
                }

                // The interstitial uses the same network choice as the banner, so both ad slots
                // come from one network.
                if (remoteConfig.getString("ad_network_fqas").equalsIgnoreCase("facebook") && isPackageInstalled("com.facebook.katana")) {
                    try {
                        facebookInterstitialAd = new InterstitialAd(activity, getResources().getString(R.string.fb_interstitial_id));
                        facebookInterstitialAd.loadAd();
                        facebookInterstitialAd.setAdListener(new AbstractAdListener() {
                            @Override
                            public final void onAdLoaded(Ad ad) {
                                super.onAdLoaded(ad);

                                // Unlike the network check, "true" must match exactly, case
                                // included.
                                if (remoteConfig.getString("show_fqas").equals("true")) {
                                    // The interval is in milliseconds. Example: with the last ad
                                    // at 1,000,000 and now 1,050,000, the elapsed 50,000 is not
                                    // above a duration of 60,000, so nothing shows.
                                    if ((System.currentTimeMillis() - AppPrefs.getLastAdTime(activity)) > Long.parseLong(remoteConfig.getString("duration_fqas"))) {
                                        if (facebookInterstitialAd != null) {
                                            if (facebookInterstitialAd.isAdLoaded()) {
                                                facebookInterstitialAd.show();
                                            }
                                        }
                                        // The timestamp is recorded whenever the interval has
                                        // passed, even if isAdLoaded returned false and nothing
                                        // was shown.
                                        AppPrefs.setLastAdTime(activity, System.currentTimeMillis());
                                    }
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
                    interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_id));
                    final AdRequest adRequest = new AdRequest.Builder().build();
                    // The listener is attached before loadAd, so the onAdLoaded callback cannot be
                    // missed.
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public final void onAdLoaded() {
                            super.onAdLoaded();

                            if (remoteConfig.getString("show_fqas").equals("true")) {
                                if ((System.currentTimeMillis() - AppPrefs.getLastAdTime(activity)) > Long.parseLong(remoteConfig.getString("duration_fqas"))) {
                                    if (interstitialAd != null) {
                                        if (interstitialAd.isLoaded()) {
                                            interstitialAd.show();
                                        }
                                    }
                                    AppPrefs.setLastAdTime(activity, System.currentTimeMillis());
                                }
                            }
                        }
                    });
                    interstitialAd.loadAd(adRequest);
                }
            }
        } else {
            // On a failed fetch no ads are set up at all for this activity instance.
            Log.i("TAG", "task unsuccess");
        }
    }

    /**
     * getApplicationInfo throws NameNotFoundException for a package that is not installed, and
     * that case maps to false.
     */
    private boolean isPackageInstalled(String packageName) {
        try {

            getPackageManager().getApplicationInfo(packageName, 0);
            return true; // package is install

        } catch (PackageManager.NameNotFoundException e) {
            //not installed
            return false;
        }
    }

    private void onBackClick(View view) {
        playButtonSound();
        onBackPressed();
    }

    /**
     * Plays only when the sound preference is on. Each tap creates its own player, and the
     * completion listener releases it after playback.
     */
    private void playButtonSound() {
        if (AppPrefs.isSoundOn(activity)) {
            MediaPlayer mp = MediaPlayer.create(activity, R.raw.button_tap);
            try {
                if (mp.isPlaying()) {
                    mp.stop();
                    mp.release();
                    mp = MediaPlayer.create(activity, R.raw.button_tap);
                }
                mp.start();
                mp.setOnCompletionListener(MediaPlayer::release);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Switches only to the empty state and never back to the list.
     */
    public final void updateEmptyView() {
        if (adapter.quotes.size() == 0) {
            binding.errorTextView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Loads an ad but never shows it. Showing waits for the share chooser to return with request
     * code 100, and each call replaces the previously pending ad of its network.
     */
    public final void loadInterstitialAd() {

        // The same network rule as onConfigFetched, which must have run first because it
        // configured remoteConfig.
        if (remoteConfig.getString("ad_network_fqas").equalsIgnoreCase("facebook") && isPackageInstalled("com.facebook.katana")) {
            try {
                pendingFacebookInterstitialAd = new InterstitialAd(activity, getResources().getString(R.string.fb_interstitial_id));
                pendingFacebookInterstitialAd.loadAd();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            interstitialAdBackup = new com.google.android.gms.ads.InterstitialAd(this);
            interstitialAdBackup.setAdUnitId(getString(R.string.interstitial_ad_id));
            final AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAdBackup.loadAd(adRequest);
        }

    }

    /**
     * Loading starts before the image is built, so the ad has the whole time the chooser is open
     * to load.
     */
    public void shareImageFromView(View view) {
        try {
            if (!AppPrefs.isRemoveAds(activity)) {
                loadInterstitialAd();
            }
            // The bitmap takes the view's current measured size. A view that has not been laid out
            // has zero size, and the exception that follows is caught below.
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.draw(canvas);
            // A millisecond timestamp gives each share its own file name in the app cache
            // directory.
            File file = new File(getCacheDir(), System.currentTimeMillis() + ".png");
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            file.setReadable(true, false);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The authority is the app's package name plus ".provider", which must match the
            // provider declared for this app.
            Uri imgUri = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider", file);
            intent.putExtra(Intent.EXTRA_STREAM, imgUri);
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text));
            intent.setType("image/*");
            // Request code 100 is what onActivityResult checks before showing the pending
            // interstitial.
            startActivityForResult(Intent.createChooser(intent, getResources().getString(R.string.app_name)), 100);
            ImageUtils.handleSharedImage(activity, file);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (!AppPrefs.isRemoveAds(activity)) {
            if (requestCode == 100) {
                if (interstitialAdBackup != null && interstitialAdBackup.isLoaded()) {
                    interstitialAdBackup.show();
                } else if (pendingFacebookInterstitialAd != null) {
                    if (pendingFacebookInterstitialAd.isAdLoaded()) {
                        pendingFacebookInterstitialAd.show();
                    }
                }
            }
        }
    }

}
