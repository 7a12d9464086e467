/*
 * Drives the app's home screen: a tabbed pager, a three-column category grid with live search, a
 * side drawer of navigation entries and an exit dialog on back press. onCreate wires every view
 * and listener, fills the grid from QuotesDatabase, shows a one-time permissions dialog, registers
 * a receiver for the remove-ads broadcast and starts a Firebase Remote Config fetch. When that
 * fetch completes, its values decide whether to redirect to NewAppActivity and which ad network
 * supplies the banner, interstitial and native ads. Ads are skipped wherever AppPrefs.isRemoveAds
 * is true. Sharing a rendered view ties into onActivityResult through request code 100, so an
 * interstitial can follow the share chooser.
 */
package com.privanex.fairquotesstatus.design;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.privanex.fairquotesstatus.adapters.CategoryAdapter;
import com.privanex.fairquotesstatus.adapters.TabsPagerAdapter;
import com.privanex.fairquotesstatus.fragments.QuotesFragment;
import com.privanex.fairquotesstatus.database.QuotesDatabase;
import com.privanex.fairquotesstatus.databinding.ActivityMainBinding;
import com.privanex.fairquotesstatus.databinding.YesNoAdDialogBase;
import com.privanex.fairquotesstatus.models.StringPair;
import com.privanex.fairquotesstatus.utils.AppPrefs;
import com.privanex.fairquotesstatus.utils.ImageUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import motivational.motivationalquotes.quotesandstatus.fabquotesandstatus.quotes.R;

public class MainActivity extends AppCompatActivity {
    /**
     * Data-bound layout assigned in onCreate; almost every method reaches views through it, so no
     * handler may run before onCreate sets it.
     */
    ActivityMainBinding binding;

    /**
     * Set to this in onCreate and used as the Context for dialogs, intents, preferences and the
     * database.
     */
    public Activity activity;
    /**
     * Holds the two pager tabs; the remove-ads receiver casts its first fragment to
     * QuotesFragment.
     */
    public TabsPagerAdapter tabsAdapter;

    /**
     * Google Mobile Ads interstitial, built fresh by loadInterstitialAd when the Facebook path is
     * not chosen; null until then.
     */
    private com.google.android.gms.ads.InterstitialAd interstitialAd;

    /**
     * Backing list shared with categoryAdapter; loadCategories and the search watcher change it in
     * place and then notify the adapter, so it must never be reassigned.
     */
    ArrayList<StringPair> categoryList = new ArrayList<>();
    CategoryAdapter categoryAdapter;
    /**
     * Audience Network interstitial, set only on the facebook path of loadInterstitialAd.
     */
    private InterstitialAd fbInterstitialAd;
    /**
     * Private preferences file "MP", holding the isPolicyAccepted flag.
     */
    SharedPreferences prefs;

    /**
     * Native ad for the exit dialog; loaded after the remote config fetch and loaded again by
     * onBackPressed when it is not ready.
     */
    private NativeAd nativeAd;

    /**
     * Assigned near the end of onCreate; loadInterstitialAd reads it, so that method must not run
     * before onCreate.
     */
    private FirebaseRemoteConfig remoteConfig;
    /**
     * Facebook banner; it stays null on the Google AdView path, and the remove-ads receiver uses
     * that to pick which banner to destroy.
     */
    private AdView bannerAd;

    /**
     * Plays a raw sound only when AppPrefs reports sound on. Each call makes its own MediaPlayer,
     * and any exception is printed and swallowed.
     */
    private void playSound(int resId) {
        if (AppPrefs.isSoundOn(activity)) {
            MediaPlayer mp = MediaPlayer.create(activity, resId);
            try {
                if (mp.isPlaying()) {
                    mp.stop();
                    mp.release();
                    mp = MediaPlayer.create(activity, resId);
                }
                mp.start();
                // No reference to the player outlives this method, so releasing on completion is
                // what frees it.
                mp.setOnCompletionListener(MediaPlayer::release);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    ActionBarDrawerToggle drawerToggle;

    /**
     * Filled from Settings.Secure.ANDROID_ID in onCreate, hence the HardwareIds suppression there.
     */
    String deviceId = "";
    /**
     * Click handler for the scroll-to-top button, which the grid's scroll listener shows once the
     * grid is scrolled past its first rows.
     */
    private void scrollToTop(View view) {
        playSound(R.raw.button_tap);
        binding.content.categoriesRecyclerView.smoothScrollToPosition(0);
    }

    /**
     * Marks the app as rated before leaving, then opens the store page through the market scheme.
     * If no app handles that scheme, ActivityNotFoundException falls back to the web store path
     * from resources.
     */
    public final void openPlayStore() {
        AppPrefs.setRated(activity);
        try {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
            startActivity(i);
        } catch (ActivityNotFoundException anfe) {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getResources().getString(R.string.app_playstore_path)));
            startActivity(i);
        }
    }

    /**
     * Set by the remove-ads receiver.
     */
    boolean adsRemoved = false;
    /**
     * Action the receiver is registered for; only a broadcast with this exact action triggers it.
     */
    String removeAdsAction = "com.privanex.fairquotesstatus.BR_REMOVE_ADS";
    BroadcastReceiver removeAdsReceiver;

    /**
     * Appends every database category to categoryList without clearing it first, so callers after
     * the first fill must clear the list beforehand or entries would appear twice.
     */
    final void loadCategories() {
        QuotesDatabase db = new QuotesDatabase(activity);
        categoryList.addAll(db.getCategories());
        categoryAdapter.notifyDataSetChanged();
    }

    /**
     * Picks the interstitial network from the ad_network_fqas remote value. "facebook" in any
     * case, with package com.facebook.katana installed, gives an Audience Network ad; anything
     * else gives a Google ad. Each call builds a new ad object that replaces the previous one.
     * shareImageFromView calls it so an ad may be loaded by the time onActivityResult runs.
     */
    public final void loadInterstitialAd() {
        if (remoteConfig.getString("ad_network_fqas").equalsIgnoreCase("facebook") && isPackageInstalled("com.facebook.katana")) {
            try {
                fbInterstitialAd = new InterstitialAd(activity, getResources().getString(R.string.fb_interstitial_id));
                fbInterstitialAd.loadAd();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_id));
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        }
    }

    /**
     * Request code 100 comes from the share chooser in shareImageFromView. On return, a loaded
     * Google interstitial wins over a loaded Facebook one. Nothing shows when ads are removed or
     * neither ad is loaded.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (!AppPrefs.isRemoveAds(activity)) {
            if (requestCode == 100) {
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded()) {
                    fbInterstitialAd.show();
                }
            }
        }
    }

    /**
     * Completion callback of the fetch started in onCreate. On success it activates the fetched
     * values; any app_status_fqas value other than "true" then sends the user to NewAppActivity
     * with new_app_link_fqas as the AppLink extra. Unless ads are removed, it loads a banner from
     * the chosen network and starts the native ad for the exit dialog. A failed fetch only logs.
     */
    private void onRemoteConfigFetched(com.google.android.gms.tasks.Task task) {
        if (task.isSuccessful()) {
            remoteConfig.activateFetched();
            if (!remoteConfig.getString("app_status_fqas").equalsIgnoreCase("true")) {
                Intent intent = new Intent(activity, NewAppActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("AppLink", remoteConfig.getString("new_app_link_fqas"));
                startActivity(intent);
            }
            if (!AppPrefs.isRemoveAds(activity)) {
                if (remoteConfig.getString("ad_network_fqas").equalsIgnoreCase("facebook") && isPackageInstalled("com.facebook.katana")) {
                    // The banner is added to banner_container, and that container becomes visible
                    // only in onAdLoaded, so a failed load leaves it hidden.
                    bannerAd = new AdView(activity, getResources().getString(R.string.fb_banner_id), AdSize.BANNER_HEIGHT_50);
                    LinearLayout layout = findViewById(R.id.banner_container);
                    layout.addView(bannerAd);
                    bannerAd.loadAd();
                    bannerAd.setAdListener(new com.facebook.ads.AbstractAdListener() {

                        @Override
                        public final void onAdLoaded(com.facebook.ads.Ad ad) {
                            super.onAdLoaded(ad);
                            layout.setVisibility(View.VISIBLE);
                        }
                    });
                } else {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    // The Google banner lives in the layout; it is shown on load and set to GONE
                    // on failure so no empty strip remains.
                    binding.content.adView.loadAd(adRequest);
                    binding.content.adView.setAdListener(new com.google.android.gms.ads.AdListener() {

                        @Override
                        public final void onAdLoaded() {
                            super.onAdLoaded();
                            binding.content.adView.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public final void onAdFailedToLoad(int errorCode) {
                            super.onAdFailedToLoad(errorCode);
                            binding.content.adView.setVisibility(View.GONE);
                        }
                    });
                }
                loadNativeAd();
            }
        } else {
            Log.i("TAG", "task unsuccess");
        }
    }

    /**
     * Returns true when the package manager knows the package; NameNotFoundException means it is
     * not installed.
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
     * Passed to requestPermissions in acceptPolicyAndRequestPermissions.
     */
    int permissionRequestCode = 700;
    /**
     * Storage permissions, checked before the policy dialog is shown and requested when the user
     * accepts it.
     */
    String[] requiredPermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Everything synchronous is set up first: views, the grid contents and the drawer. Ads depend
     * on the remote config fetch started last.
     */
    @Override
    @SuppressLint("HardwareIds")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        activity = this;
        prefs = getSharedPreferences("MP", Context.MODE_PRIVATE);
        deviceId = Settings.Secure.getString(activity.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // On API 19 only, a spacer view is sized to the system status bar height so content does
        // not sit beneath the bar.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            // Height of the system status bar, 0 if the resource is missing
            int statusBarHeightId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            // getIdentifier returns 0 when the platform dimen is missing, and the spacer then gets
            // height 0.
            int statusBarHeight = statusBarHeightId > 0 ? activity.getResources().getDimensionPixelSize(statusBarHeightId) : 0;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
            binding.content.statusBarView.setLayoutParams(layoutParams);
            binding.content.statusBarView.setVisibility(View.VISIBLE);
        }
        // Titles handed to TabsPagerAdapter for the two pager tabs.
        final ArrayList<String> tabTitles = new ArrayList<>();
        tabTitles.add("Quotes");
        tabTitles.add("Categories");
        tabsAdapter = new TabsPagerAdapter(getSupportFragmentManager(), tabTitles);
        binding.content.vpHome.setAdapter(tabsAdapter);
        binding.content.tabMain.setupWithViewPager(binding.content.vpHome);
        categoryAdapter = new CategoryAdapter(categoryList, activity);
        // Three columns per row; the scroll threshold below is measured in item positions, not
        // rows.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
        binding.content.categoriesRecyclerView.setLayoutManager(layoutManager);
        binding.content.categoriesRecyclerView.setAdapter(categoryAdapter);
        binding.content.categoriesRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Positions count from 0, so with three columns a first visible position of 9
                // means three full rows are scrolled past and the button shows; at 8 or less it
                // hides.
                if (layoutManager.findFirstVisibleItemPosition() > 8) {
                    binding.content.scrollTopButton.show();
                } else {
                    binding.content.scrollTopButton.hide();
                }
            }
        });
        binding.content.scrollTopButton.setOnClickListener(this::scrollToTop);
        binding.content.clearSearchButton.setOnClickListener(this::clearSearch);
        binding.content.searchEditText.setOnTouchListener(this::onSearchTouch);
        binding.content.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public final void afterTextChanged(Editable s) {
                // Non-empty text replaces the grid with searchCategories results. The list is
                // cleared first because the results are appended to it.
                if (s.length() > 0) {
                    binding.content.clearSearchButton.setVisibility(View.VISIBLE);
                    categoryList.clear();
                    categoryAdapter.notifyDataSetChanged();
                    QuotesDatabase db = new QuotesDatabase(activity);
                    ArrayList<StringPair> queryList = new ArrayList<>(db.searchCategories(s.toString()));
                    categoryList.addAll(queryList);
                    categoryAdapter.notifyDataSetChanged();
                } else {
                    binding.content.clearSearchButton.setVisibility(View.GONE);
                    categoryList.clear();
                    categoryAdapter.notifyDataSetChanged();
                    loadCategories();
                }
            }
        });

        // First fill of the grid; it must follow the adapter setup above, because loadCategories
        // notifies categoryAdapter.
        loadCategories();

        // The toggle is tied to the drawer and synced at once so it matches the drawer's current
        // state.
        drawerToggle = new ActionBarDrawerToggle(activity, binding.drawerLayout, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();

        // A null listener still makes the header clickable, so taps on it are consumed instead of
        // passing through to what lies behind.
        binding.navHeader.setOnClickListener(null);
        // The switch starts from the stored sound state; the listener is attached afterwards, so
        // this initial setChecked does not fire it.
        binding.soundSwitch.setChecked(AppPrefs.isSoundOn(activity));
        binding.soundSwitch.setOnCheckedChangeListener(this::setSoundEnabled);
        binding.content.menuButton.setOnClickListener(this::openDrawer);
        binding.navLikedQuotes.setOnClickListener(this::openLikedQuotes);
        binding.navTodaysQuote.setOnClickListener(this::openTodaysQuote);
        binding.navRateUs.setOnClickListener(this::onRateClicked);
        binding.navShareApp.setOnClickListener(this::shareApp);
        binding.navContactUs.setOnClickListener(this::openContactUs);
        binding.navFaqs.setOnClickListener(this::openFaqs);
        binding.navPremium.setOnClickListener(this::openPremiumFromDrawer);
        binding.content.premiumButton.setOnClickListener(this::openPremium);
        binding.navPrivacyPolicy.setOnClickListener(this::openPrivacyPolicy);

        // The permissions dialog appears only while isPolicyAccepted is unset. If storage
        // permissions are already granted, the flag is stored directly without any dialog.
        if (!prefs.getBoolean("isPolicyAccepted", false)) {
            if (!hasPermissions(activity, requiredPermissions)) {
                final Dialog dialog = new Dialog(activity, R.style.MyAlertDialogPrivacy);
                dialog.setContentView(R.layout.dialog_app_permissions);
                // Not cancelable, so the dialog closes only through its two buttons, and both of
                // them set isPolicyAccepted.
                dialog.setCancelable(false);
                if (!dialog.isShowing())
                    dialog.show();

                TextView tvPolicyDecline = dialog.findViewById(R.id.tv_policy_decline);
                TextView tvGivePer = dialog.findViewById(R.id.tv_give_per_dialog);
                tvPolicyDecline.setOnClickListener(v -> onPolicyDeclined(dialog, v));

                tvGivePer.setOnClickListener(v -> acceptPolicyAndRequestPermissions(dialog, v));
            } else {
                final SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("isPolicyAccepted", true);
                editor.apply();
            }
        }

        // Handles the remove-ads broadcast: it tells the first tab to drop its ads and destroys
        // whichever banner exists. That is the Facebook banner if one was created, otherwise the
        // layout's Google AdView.
        removeAdsReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                adsRemoved = true;

                ((QuotesFragment) tabsAdapter.getFirstFragment()).onAdsRemoved();
                if (bannerAd == null && binding.content.adView != null) {
                    binding.content.adView.destroy();
                } else if (bannerAd != null) {
                    bannerAd.destroy();
                }
            }
        };

        // Registration failures are ignored; onDestroy unregisters inside a matching try.
        try {
            registerReceiver(removeAdsReceiver, new IntentFilter(removeAdsAction));
        } catch (Exception ignored) {

        }
        Log.i("FCMIDTimezone>>>", TimeZone.getDefault().getID());

        // Settings and defaults are set before the fetch, so getString returns the XML defaults
        // until onRemoteConfigFetched activates fetched values.
        remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .build();
        remoteConfig.setConfigSettings(configSettings);
        remoteConfig.setDefaults(R.xml.remote_config_defaults);
        // Passing the activity scopes the listener to its lifecycle, so the callback is removed if
        // the activity stops before the fetch completes.
        remoteConfig.fetch().addOnCompleteListener(MainActivity.this, task -> onRemoteConfigFetched(task));
    }

    /**
     * Below API 23, or with a null context or array, returns true without checking. Otherwise it
     * returns false at the first permission not granted; with WRITE denied, for example, it stops
     * on the first element.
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
     * Unregisters the receiver from onCreate; the exception is ignored if that registration had
     * failed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            unregisterReceiver(removeAdsReceiver);
        } catch (Exception ignored) {

        }
    }

    private void openPrivacyPolicy(View view) {
        playSound(R.raw.button_tap);
        binding.drawerLayout.closeDrawers();
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.privacy_policy_url)));
        startActivity(browserIntent);
    }

    /**
     * Unlike the other drawer destinations, this one launches with FLAG_ACTIVITY_NEW_TASK.
     */
    private void openTodaysQuote(View view) {
        playSound(R.raw.button_tap);
        binding.drawerLayout.closeDrawers();
        Intent intent = new Intent(activity, TodaysQuoteActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * The drawer opens from the END edge, the same edge onBackPressed checks.
     */
    private void openDrawer(View view) {
        playSound(R.raw.button_tap);
        binding.drawerLayout.openDrawer(Gravity.END);
    }

    /**
     * Touch listener for the search field. Only while the field is empty does it take focus, show
     * the cursor and keyboard and consume the event by returning true. With text present it
     * returns false, so the field handles the touch normally.
     */
    private boolean onSearchTouch(View view, MotionEvent event) {
        if (binding.content.searchEditText.getText().length() == 0) {
            binding.content.searchEditText.requestFocus();
            binding.content.searchEditText.setCursorVisible(true);
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(binding.content.searchEditText, InputMethodManager.SHOW_IMPLICIT);
            }
            binding.content.searchEditText.setFocusable(true);
            binding.content.searchEditText.performClick();
            return true;
        }
        return false;
    }

    private void openLikedQuotes(View view) {
        playSound(R.raw.button_tap);
        binding.drawerLayout.closeDrawers();
        Intent intent1 = new Intent(activity, LikedQuotesActivity.class);
        intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent1);
    }

    /**
     * Requests a native ad only when com.facebook.katana is installed. Errors are logged and
     * nothing reacts to a successful load; onBackPressed checks isAdLoaded when it builds the exit
     * dialog.
     */
    private void loadNativeAd() {
        if (isPackageInstalled("com.facebook.katana")) {
            nativeAd = new NativeAd(activity, activity.getResources().getString(R.string.fb_native_id_dialog));
            nativeAd.setAdListener(new NativeAdListener() {

                @Override
                public final void onError(com.facebook.ads.Ad ad, AdError adError) {
                    Log.e("NAtiveAd>>>", adError.getErrorMessage());
                }

                @Override
                public final void onAdLoaded(com.facebook.ads.Ad ad) {

                }

                @Override
                public final void onAdClicked(com.facebook.ads.Ad ad) {

                }

                @Override
                public final void onMediaDownloaded(com.facebook.ads.Ad ad) {

                }

                @Override
                public final void onLoggingImpression(com.facebook.ads.Ad ad) {

                }
            });
            nativeAd.loadAd(NativeAdBase.MediaCacheFlag.ALL);
        }
    }

    /**
     * "No" card of the exit dialog: closes it and stays in the app.
     */
    private void onExitCancelled(Dialog dialog, View view) {
        playSound(R.raw.button_tap);
        dialog.dismiss();
    }

    private void openFaqs(View view) {
        playSound(R.raw.button_tap);
        binding.drawerLayout.closeDrawers();
        Intent intent2 = new Intent(activity, FAQsActivity.class);
        intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent2);
    }

    private void openPremiumFromDrawer(View view) {
        playSound(R.raw.button_tap);
        binding.drawerLayout.closeDrawers();
        Intent intent2 = new Intent(activity, PremiumFeaturesActivity.class);
        intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent2);
    }

    private void openContactUs(View view) {
        playSound(R.raw.button_tap);
        binding.drawerLayout.closeDrawers();
        Intent intent2 = new Intent(activity, ContactUsActivity.class);
        intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent2);
    }

    /**
     * Static helper for taps on the area around the exit dialog's card.
     */
    private static void dismissDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Stores the new switch value under is_sound_on, then plays the water sound through playSound,
     * which decides from AppPrefs.isSoundOn.
     */
    private void setSoundEnabled(CompoundButton compoundButton, boolean isChecked) {
        final SharedPreferences.Editor editor = AppPrefs.getPrefsEditor(activity);
        editor.putBoolean("is_sound_on", isChecked).apply();
        playSound(R.raw.water);
    }

    /**
     * Renders the given view into an ARGB bitmap of its current size, writes it as PNG to a
     * timestamp-named file in the cache directory and shares it through a FileProvider URI with
     * the app's share text. The chooser is started for result with code 100, so onActivityResult
     * can show the interstitial requested at the start. Any failure is caught and printed,
     * including createBitmap rejecting a view with zero width or height.
     */
    public void shareImageFromView(View view) {
        try {
            if (!AppPrefs.isRemoveAds(activity)) {
                loadInterstitialAd();
            }
            //create a bitmap of the view
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            //draw view bitmap
            view.draw(canvas);
            //create the intent to share your file
            File file = new File(getCacheDir(), System.currentTimeMillis() + ".png");
            FileOutputStream fout = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fout);
            fout.flush();
            fout.close();
            file.setReadable(true, false);
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The authority is the package name plus ".provider", which must match the
            // FileProvider registered for the app.
            share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider", file));
            share.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text));
            share.setType("image/*");
            startActivityForResult(Intent.createChooser(share, getResources().getString(R.string.app_name)), 100);
            ImageUtils.handleSharedImage(activity, file);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shares plain text: the share_text resource followed by a blank line and the store link.
     */
    private void shareApp(View view) {
        playSound(R.raw.button_tap);
        binding.drawerLayout.closeDrawers();
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Sharing by " + activity.getResources().getString(R.string.app_name));
        String appPath = "\n\nClick here to install:\n" + activity.getResources().getString(R.string.app_playstore_path);
        shareIntent.putExtra(Intent.EXTRA_TEXT, activity.getResources().getString(R.string.share_text) + appPath);
        shareIntent.setType("text/plain");
        startActivity(shareIntent);
    }

    private void onRateClicked(View view) {
        playSound(R.raw.button_tap);
        binding.drawerLayout.closeDrawers();
        openPlayStore();
    }

    /**
     * Same destination as openPremiumFromDrawer, used by the button on the main content, so there
     * is no drawer to close.
     */
    private void openPremium(View view) {
        playSound(R.raw.button_tap);
        Intent intent2 = new Intent(activity, PremiumFeaturesActivity.class);
        intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent2);
    }

    /**
     * Hides the keyboard for whichever view has focus, then empties the search field; the empty
     * text makes the search watcher restore the full category list.
     */
    private void clearSearch(View v) {
        playSound(R.raw.button_tap);
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
            }
        }
        binding.content.searchEditText.setText("");
        binding.content.searchEditText.setCursorVisible(false);
    }

    /**
     * "Yes" card: dismisses the dialog, brings the home screen to the front and then ends the
     * process with System.exit(0).
     */
    private void onExitConfirmed(Dialog dialog, View view) {
        playSound(R.raw.button_tap);
        dialog.dismiss();
        Intent homeIntent = new Intent(Intent.ACTION_MAIN);
        homeIntent.addCategory(Intent.CATEGORY_HOME);
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(homeIntent);
        System.exit(0);
    }

    /**
     * With the drawer open, back only closes it; otherwise a new exit dialog is built on every
     * press.
     */
    @Override
    public void onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(Gravity.END)) {
            binding.drawerLayout.closeDrawers();
        } else {
            YesNoAdDialogBase yesNoAdDialogBase = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_layout_exit_app, null, false);
            final Dialog dialog = new Dialog(activity, R.style.MyDialogTheme);
            dialog.setContentView(yesNoAdDialogBase.getRoot());
            dialog.setCancelable(true);
            if (!dialog.isShowing())
                dialog.show();

            // When ads are removed, the whole ad section is hidden. Otherwise a loaded native ad
            // is bound into the dialog, and an unloaded one triggers loadNativeAd so it may be
            // ready on a later press.
            if (!AppPrefs.isRemoveAds(activity)) {
                if (nativeAd != null && nativeAd.isAdLoaded()) {
                    // The same NativeAd object is reused across dialogs, so its previous view
                    // registration is dropped before it is bound to the new layout.
                    nativeAd.unregisterView();

                    yesNoAdDialogBase.nativeAdLayout.setVisibility(View.VISIBLE);

                    // Add the Audience Network ad to the native ad view
                    LinearLayout adView = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.layout_native_ad, yesNoAdDialogBase.nativeAdLayout, false);
                    yesNoAdDialogBase.nativeAdLayout.addView(adView);

                    // Create native UI using the ad metadata.
                    LinearLayout adUnit = adView.findViewById(R.id.native_ad_unit);
                    LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
                    AdChoicesView adChoicesView = new AdChoicesView(activity, nativeAd, yesNoAdDialogBase.nativeAdLayout);
                    adChoicesContainer.removeAllViews();
                    adChoicesContainer.addView(adChoicesView, 0);

                    // Create native UI using the ad metadata.
                    AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
                    TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
                    MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
                    TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
                    TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
                    TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
                    Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

                    // Set the Text.
                    nativeAdTitle.setText(nativeAd.getAdvertiserName());
                    nativeAdBody.setText(nativeAd.getAdBodyText());
                    nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                    // The call-to-action is made INVISIBLE rather than GONE when the ad has none,
                    // so it keeps its space in the layout.
                    nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                    nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                    sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

                    // Register the Title and CTA button to listen for clicks.
                    List<View> clickableViews = new ArrayList<>();
                    clickableViews.add(nativeAdTitle);
                    clickableViews.add(nativeAdCallToAction);
                    // Only the title and call-to-action are registered as clickable; the media and
                    // icon views are passed for rendering.
                    nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);

                    // Show the ad.
                    adUnit.setVisibility(View.VISIBLE);

                } else {
                    loadNativeAd();
                }
            } else {
                yesNoAdDialogBase.adSection.setVisibility(View.GONE);
            }
            // Tapping outside the card dismisses the dialog. mainCard gets a null listener, which
            // makes it clickable, so taps on the card do not reach the container.
            yesNoAdDialogBase.container.setOnClickListener(v -> dismissDialog(dialog, v));
            yesNoAdDialogBase.mainCard.setOnClickListener(null);
            yesNoAdDialogBase.noCard.setOnClickListener(v -> onExitCancelled(dialog, v));
            yesNoAdDialogBase.yesCard.setOnClickListener(v -> onExitConfirmed(dialog, v));
        }
    }

    /**
     * Declining also stores isPolicyAccepted as true, so the dialog does not return on later
     * launches; no permissions are requested.
     */
    private void onPolicyDeclined(Dialog dialog, View v) {
        dialog.dismiss();
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("isPolicyAccepted", true);
        editor.apply();
    }

    /**
     * Stores the flag, then requests storage permissions with permissionRequestCode only if some
     * are still missing.
     */
    private void acceptPolicyAndRequestPermissions(Dialog dialog, View v) {
        dialog.dismiss();
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("isPolicyAccepted", true);
        editor.apply();
        if (!hasPermissions(activity, requiredPermissions)) {
            ActivityCompat.requestPermissions(activity, requiredPermissions, permissionRequestCode);
        }
    }
}
