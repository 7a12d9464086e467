/*
 * Shows the quotes of one category, chosen by intent extras, in a scrolling list and runs the
 * screen's ads. onCreate reads the category id and name, loads the matching quotes from
 * QuotesDatabase into the quotes list behind QuotesAdapter, wires the back and scroll-to-top
 * buttons, and starts a Remote Config fetch. When that fetch completes, onConfigFetched picks
 * either the Facebook ads SDK or AdMob for a banner and an interstitial, unless AppPrefs reports
 * ads removed. shareImageFromView renders a view to a PNG and opens a share chooser with request
 * code 100. onActivityResult then shows the second interstitial that loadInterstitialAd started
 * loading.
 */
package com.privanex.fairquotesstatus.design;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.privanex.fairquotesstatus.adapters.QuotesAdapter;
import com.privanex.fairquotesstatus.databinding.AbstractQuotesListBinding;
import com.privanex.fairquotesstatus.database.QuotesDatabase;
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

public class QuotesListActivity extends AppCompatActivity {
    /**
     * Holds this same instance, set in onCreate, and is used as the context argument throughout
     * the class.
     */
    public Activity activity;
    FirebaseRemoteConfig remoteConfig;
    AbstractQuotesListBinding binding;
    AdView facebookBannerAd;
    /**
     * The interstitial fields set up in onConfigFetched are shown automatically on load; the two
     * fallback fields are only loaded by loadInterstitialAd and only shown in onActivityResult.
     */
    InterstitialAd facebookInterstitialAd;
    private InterstitialAd facebookInterstitialFallback;
    com.google.android.gms.ads.InterstitialAd adMobInterstitial, adMobInterstitialFallback;
    /**
     * Filled once in onCreate and handed to the adapter, so the adapter and this field share one
     * list instance.
     */
    ArrayList<Quote> quotes = new ArrayList<>();
    QuotesAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data binding inflates the layout and returns the binding; it must be assigned before any
        // binding field is used below.
        binding = android.databinding.DataBindingUtil.setContentView(this, R.layout.activity_quotes_list);
        activity = this;

        //status bar placeholder height on KitKat
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            int height;
            // The height is looked up from the platform dimen named status_bar_height. A
            // resourceId of 0 means it was not found, so the placeholder still becomes visible but
            // with height 0.
            int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                height = activity.getResources().getDimensionPixelSize(resourceId);
            } else {
                height = 0;
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            binding.statusBar.setLayoutParams(params);
            binding.statusBar.setVisibility(View.VISIBLE);
        }

        // Either extra is null if the launching intent omits it; catId goes straight to
        // getQuotesByCategory and catName straight to the toolbar title.
        String catId = getIntent().getStringExtra("CatID");
        String catName = getIntent().getStringExtra("CatName");

        binding.toolbarLayout.toolbarTitle.setText(catName);
        binding.toolbarLayout.backButton.setOnClickListener(view -> onBackClicked(view));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rvQuotes.setLayoutManager(layoutManager);

        //initialize database connection
        QuotesDatabase database = new QuotesDatabase(activity);

        //fetch quotes related to the category and show them in adapter
        quotes.addAll(database.getQuotesByCategory(catId));
        adapter = new QuotesAdapter(quotes, activity);
        binding.rvQuotes.setAdapter(adapter);


        //fab visibility follows the scroll position; clicking it scrolls the list to top
        binding.rvQuotes.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: with rows 0 to 6 scrolled past, the first visible index is 7, which is
                // above 5, so the button shows; scrolling back until index 5 or less is first
                // hides it. This runs on every scroll event.
                if (layoutManager.findFirstVisibleItemPosition() > 5) {
                    binding.fab.show();
                } else {
                    binding.fab.hide();
                }
            }
        });
        binding.fab.setOnClickListener(view -> onScrollTopClicked(view));

        //switch ad
        remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().build();
        remoteConfig.setConfigSettings(configSettings);
        // The XML defaults supply values for the keys read in onConfigFetched and
        // loadInterstitialAd until fetched values are activated.
        remoteConfig.setDefaults(R.xml.remote_config_defaults);
        // The listener is bound to this activity, so it is removed if the activity stops before
        // the fetch finishes.
        remoteConfig.fetch().addOnCompleteListener(this, task -> onConfigFetched(task));
    }

    private void onScrollTopClicked(View view) {
        playButtonSound();
        binding.rvQuotes.smoothScrollToPosition(0);
    }

    /**
     * Fetched values are activated and ads set up only on success; on failure no ad loads and only
     * a log line is written.
     */
    private void onConfigFetched(com.google.android.gms.tasks.Task task) {
        if (task.isSuccessful()) {
            remoteConfig.activateFetched();
            if (!AppPrefs.isRemoveAds(activity)) {
                //facebook network ad when selected remotely and the facebook app is installed
                if (remoteConfig.getString("ad_network_fqas").equalsIgnoreCase("facebook") && isAppInstalled("com.facebook.katana")) {
                    //banner
                    facebookBannerAd = new AdView(activity, getResources().getString(R.string.fb_banner_id),
                            com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                    // The Facebook banner is added to banner_container, which only becomes visible
                    // once onAdLoaded fires.
                    LinearLayout layout = findViewById(R.id.banner_container);
                    layout.addView(facebookBannerAd);
                    facebookBannerAd.loadAd();
                    facebookBannerAd.setAdListener(new AbstractAdListener() {
                        @Override
                        public void onAdLoaded(Ad ad) {
                            super.onAdLoaded(ad);
                            layout.setVisibility(View.VISIBLE);
                        }
                    });
                } else {
                    //banner
                    AdRequest adRequest = new AdRequest.Builder().build();
                    // The AdMob branch uses the adView from the layout, shown on load and set to
                    // GONE on failure.
                    binding.adView.loadAd(adRequest);
                    binding.adView.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            binding.adView.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            super.onAdFailedToLoad(errorCode);
                            binding.adView.setVisibility(View.GONE);
                        }
                    });
                }

                //facebook network ad when selected remotely and the facebook app is installed
                if (remoteConfig.getString("ad_network_fqas").equalsIgnoreCase("facebook") && isAppInstalled("com.facebook.katana")) {
                    //interstitial
                    try {
                        // Construction and loading are both inside the try, so any exception here
                        // is printed and leaves this screen with no automatic interstitial.
                        facebookInterstitialAd = new InterstitialAd(activity, getResources().getString(R.string.fb_interstitial_id));
                        facebookInterstitialAd.loadAd();
                        facebookInterstitialAd.setAdListener(new AbstractAdListener() {
                            @Override
                            public void onAdLoaded(Ad ad) {
                                super.onAdLoaded(ad);
                                // show_fqas must equal "true" exactly, case-sensitive, unlike the
                                // network key. duration_fqas is parsed as milliseconds and
                                // compared with the time since the stored last-ad time. Example:
                                // duration 60000 with the last ad 90000 ms ago gives 90000 >
                                // 60000, so the ad shows; 30000 ms ago keeps it hidden.
                                if (remoteConfig.getString("show_fqas").equals("true")) {
                                    long timeGap = System.currentTimeMillis() - AppPrefs.getLastAdTime(activity);
                                    long setTime = Long.parseLong(remoteConfig.getString("duration_fqas"));

                                    if (timeGap > setTime) {
                                        if (facebookInterstitialAd != null) {
                                            if (facebookInterstitialAd.isAdLoaded()) {
                                                facebookInterstitialAd.show();
                                            }
                                        }
                                        // The last-ad time is stored whenever the gap check
                                        // passes, whether or not show ran, so the interval
                                        // restarts each time.
                                        AppPrefs.setLastAdTime(activity, System.currentTimeMillis());
                                    }
                                }
                            }
                        });
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                } else {
                    //interstitial
                    adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
                    adMobInterstitial.setAdUnitId(getString(R.string.interstitial_ad_id));
                    AdRequest adRequest = new AdRequest.Builder().build();
                    // The listener is attached before loadAd, so onAdLoaded for this request
                    // reaches it. It applies the same show_fqas and duration_fqas gate as the
                    // Facebook branch.
                    adMobInterstitial.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            if (remoteConfig.getString("show_fqas").equals("true")) {
                                long timeGap = System.currentTimeMillis() - AppPrefs.getLastAdTime(activity);
                                long setTime = Long.parseLong(remoteConfig.getString("duration_fqas"));

                                if (timeGap > setTime) {
                                    if (adMobInterstitial != null) {
                                        if (adMobInterstitial.isLoaded()) {
                                            adMobInterstitial.show();
                                        }
                                    }
                                    AppPrefs.setLastAdTime(activity, System.currentTimeMillis());
                                }
                            }
                        }
                    });
                    adMobInterstitial.loadAd(adRequest);
                }
            }
        } else {
            Log.i("TAG", "task unsuccess");
        }
    }

    /**
     * Returns true when the package manager finds application info for the package, and false only
     * on NameNotFoundException.
     */
    private boolean isAppInstalled(String packageName) {
        PackageManager pm = getPackageManager();
        boolean installed;
        try {
            pm.getApplicationInfo(packageName, 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    private void onBackClicked(View view) {
        playButtonSound();
        onBackPressed();
    }

    private void playButtonSound() {
        // A new MediaPlayer is created for each tap, only when the sound setting is on, and it
        // frees itself through the completion listener. Any exception is printed and the tap stays
        // silent.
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

    public void shareImageFromView(View view) {
        try {
            //Generating a bitmap from view
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));

            //creating a file
            File path = new File(getCacheDir(), System.currentTimeMillis() + ".png");
            FileOutputStream fOut = new FileOutputStream(path);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.flush();
            fOut.close();
            path.setReadable(true, false);
            //sharing file
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The URI authority is the package name plus ".provider", which must match a
            // FileProvider declared for the app, or getUriForFile throws and the share is skipped.
            sharingIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider", path));
            sharingIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text));
            sharingIntent.setType("image/*");
            // The fallback interstitial starts loading before the chooser opens, so it can finish
            // while the user is in the chooser.
            if (!AppPrefs.isRemoveAds(activity)) {
                loadInterstitialAd();
            }
            // Request code 100 is the value onActivityResult checks before showing the fallback
            // ad.
            startActivityForResult(Intent.createChooser(sharingIntent, getResources().getString(R.string.app_name)), 100);
            // The file is passed to ImageUtils only after the chooser has been started.
            ImageUtils.handleSharedImage(activity, path);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //load an interstitial that is shown on returning from the share chooser
    public final void loadInterstitialAd() {
        //facebook network ad when selected remotely and the facebook app is installed
        if (remoteConfig.getString("ad_network_fqas").equalsIgnoreCase("facebook") && isAppInstalled("com.facebook.katana")) {
            try {
                facebookInterstitialFallback = new InterstitialAd(activity, getResources().getString(R.string.fb_interstitial_id));
                facebookInterstitialFallback.loadAd();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        } else {
            adMobInterstitialFallback = new com.google.android.gms.ads.InterstitialAd(this);
            adMobInterstitialFallback.setAdUnitId(getString(R.string.interstitial_ad_id));
            AdRequest fallbackAdRequest = new AdRequest.Builder().build();
            adMobInterstitialFallback.loadAd(fallbackAdRequest);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (!AppPrefs.isRemoveAds(activity)) {
            if (requestCode == 100) {
                // AdMob is checked first, then Facebook; at most one ad shows, and only if it
                // finished loading. If neither is ready, nothing is shown.
                if (adMobInterstitialFallback != null && adMobInterstitialFallback.isLoaded()) {
                    adMobInterstitialFallback.show();
                } else if (facebookInterstitialFallback != null && facebookInterstitialFallback.isAdLoaded()) {
                    facebookInterstitialFallback.show();
                }
            }
        }
    }
}
