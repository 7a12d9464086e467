/*
 * Exercises the home screen end to end under a 360 by 640 dp screen: the category grid from the
 * asset database, search and scroll-to-top, the two pager tabs, the drawer's entries and premium
 * button, the tap-sound switch, back handling with its exit dialog, the first-start policy dialog,
 * remote config switches and the choice of ad network. Each test calls Host.prepare, then builds
 * MainActivity through start, which idles the main looper. Remote config values are set through
 * RemoteConfigServer before start and cleared in tearDown. Private ad fields are read by
 * reflection, and dialogs through Robolectric's latest-dialog record.
 */
package com.privanex.fairquotesstatus.design;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.google.firebase.remoteconfig.RemoteConfigServer;
import com.privanex.fairquotesstatus.Host;
import com.privanex.fairquotesstatus.fragments.CategoriesFragment;
import com.privanex.fairquotesstatus.fragments.QuotesFragment;
import com.privanex.fairquotesstatus.utils.AppPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.security.Permission;
import java.time.Duration;

import motivational.motivationalquotes.quotesandstatus.fabquotesandstatus.quotes.R;

import static com.privanex.fairquotesstatus.Host.idle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MainActivityTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        Host.prepare();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // Values put into RemoteConfigServer by one test would otherwise carry into the next one's
        // start.
        RemoteConfigServer.clear();
    }

    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /** Runs the drawer's slide: Robolectric advances a view's scroll only when the window is drawn. */
    private static void settle(MainActivity activity) {
        // Ten rounds of 100 ms idle plus a full draw give the drawer's scroller a second of frames
        // to finish opening or closing.
        Canvas canvas = new Canvas(Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            activity.getWindow().getDecorView().draw(canvas);
        }
    }

    private Intent started() {
        return shadowOf(app).getNextStartedActivity();
    }

    private void assertOpens(View tap, Class<?> screen) {
        tap.performClick();
        assertEquals(screen.getName(), started().getComponent().getClassName());
    }

    /**
     * Registering this package name makes the app see the Facebook app as installed, which the
     * Facebook ad path needs.
     */
    private void installFacebook() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.facebook.katana";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /**
     * Reads a private MainActivity field by name; it throws NoSuchFieldException if the field is
     * renamed.
     */
    private static Object field(MainActivity activity, String name) throws Exception {
        Field f = MainActivity.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(activity);
    }

    private static ShadowInputMethodManager keyboard(MainActivity activity) {
        return shadowOf(activity.getSystemService(InputMethodManager.class));
    }

    /**
     * Returns the latest dialog only while it is showing, so a dismissed dialog reads as null.
     */
    private static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    @Test
    public void startsAndListsTheCategoriesOfTheAssetDatabase() {
        MainActivity activity = start();
        RecyclerView grid = activity.findViewById(R.id.rv_categories);
        // The asset database holds 18 categories, and the first card in the grid is Change.
        assertEquals(18, grid.getAdapter().getItemCount());
        TextView first = grid.getChildAt(0).findViewById(R.id.tv_categories);
        assertEquals("Change", first.getText().toString());
    }

    @Test
    public void aDatabaseCopyCutShortIsCopiedAgainOnTheNextStart() throws Exception {
        // Copies only the first 1024 bytes of the asset into the database path, leaving a copy cut
        // short.
        byte[] first = new byte[1024];
        try (InputStream asset = app.getAssets().open("quotes.sqlite")) {
            assertEquals(first.length, asset.read(first));
        }
        Files.write(app.getDatabasePath("quotes.sqlite").toPath(), first);
        // Clearing the PREF preferences, with commit so it is written at once, makes the next
        // start act as though no copy had been made, and it must replace the short file, as the
        // full 18 categories show.
        app.getSharedPreferences("PREF", 0).edit().clear().commit();

        RecyclerView grid = start().findViewById(R.id.rv_categories);
        assertEquals(18, grid.getAdapter().getItemCount());
    }

    @Test
    public void categoryGridSearchesClearsOpensAndScrollsBackToTop() {
        MainActivity activity = start();
        RecyclerView grid = activity.binding.content.categoriesRecyclerView;
        // A touch at (5, 5) on the search field must bring up the soft keyboard.
        activity.binding.content.searchEditText.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertTrue(keyboard(activity).isSoftInputVisible());
        // Robolectric's activity reports as focused only the view it is told of.
        shadowOf(activity).setCurrentFocus(activity.getWindow().getCurrentFocus());
        activity.binding.content.searchEditText.setText("pe");
        // Typing pe filters the grid down to two categories, Hope then Peace.
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.binding.content.clearSearchButton.getVisibility());
        idle();
        TextView first = grid.getChildAt(0).findViewById(R.id.tv_categories);
        assertEquals("Hope", first.getText().toString());
        // The second filtered card opens the quotes list for Peace with its id 57, so the extras
        // follow the filtered list, not the full one.
        grid.getChildAt(1).findViewById(R.id.cv_categories).performClick();
        Intent opened = started();
        assertEquals(QuotesListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("57", opened.getStringExtra("CatID"));
        assertEquals("Peace", opened.getStringExtra("CatName"));

        // Clearing empties the query, hides the clear button and the keyboard, and brings back all
        // 18 categories.
        activity.binding.content.clearSearchButton.performClick();
        assertEquals("", activity.binding.content.searchEditText.getText().toString());
        assertEquals(View.GONE, activity.binding.content.clearSearchButton.getVisibility());
        assertFalse(keyboard(activity).isSoftInputVisible());
        assertEquals(18, grid.getAdapter().getItemCount());

        // Scrolling to the last of the 18 cards makes the scroll-to-top button visible.
        grid.scrollToPosition(17);
        idle();
        assertEquals(View.VISIBLE, activity.binding.content.scrollTopButton.getVisibility());
        activity.binding.content.scrollTopButton.performClick();
        // The scroll back is animated, so two seconds of idle let it reach the top before position
        // 0 is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, ((GridLayoutManager) grid.getLayoutManager()).findFirstVisibleItemPosition());
    }

    @Test
    public void tabsShowTheQuotesAndCategoriesPagesInThePager() {
        MainActivity activity = start();
        // The pager's adapter is the same object the activity keeps as tabsAdapter.
        assertSame(activity.tabsAdapter, activity.binding.content.vpHome.getAdapter());
        assertEquals(2, activity.binding.content.tabMain.getTabCount());
        assertEquals("Quotes", activity.binding.content.tabMain.getTabAt(0).getText().toString());
        assertEquals("Categories", activity.binding.content.tabMain.getTabAt(1).getText().toString());
        assertTrue(activity.tabsAdapter.getFirstFragment() instanceof QuotesFragment);
        activity.binding.content.tabMain.getTabAt(1).select();
        assertEquals(1, activity.binding.content.vpHome.getCurrentItem());
        // Selecting tab 1 moves the pager to page 1, where the categories fragment is the second
        // one attached.
        assertTrue(activity.getSupportFragmentManager().getFragments().get(1) instanceof CategoriesFragment);
    }

    @Test
    public void drawerAndPremiumButtonOpenTheirScreens() {
        MainActivity activity = start();
        // The drawer opens from the end edge, and settle must run before isDrawerOpen reports it
        // open.
        activity.binding.content.menuButton.performClick();
        settle(activity);
        assertTrue(activity.binding.drawerLayout.isDrawerOpen(Gravity.END));
        // Each entry, and the premium button, opens its own screen; assertOpens reads the next
        // started intent each time.
        assertOpens(activity.binding.navLikedQuotes, LikedQuotesActivity.class);
        assertOpens(activity.binding.navTodaysQuote, TodaysQuoteActivity.class);
        assertOpens(activity.binding.navPremium, PremiumFeaturesActivity.class);
        assertOpens(activity.binding.navFaqs, FAQsActivity.class);
        assertOpens(activity.binding.navContactUs, ContactUsActivity.class);
        assertOpens(activity.binding.content.premiumButton, PremiumFeaturesActivity.class);

        // Rate Us sets the rated flag and opens the market URI built from the package name.
        assertFalse(AppPrefs.isRated(activity));
        activity.binding.navRateUs.performClick();
        assertEquals(Uri.parse("market://details?id=" + activity.getPackageName()), started().getData());
        assertTrue(AppPrefs.isRated(activity));

        activity.binding.navShareApp.performClick();
        Intent share = started();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text is the share_text string, a blank line, an install prompt, and the store
        // path.
        assertEquals(activity.getString(R.string.share_text) + "\n\nClick here to install:\n"
                + activity.getString(R.string.app_playstore_path),
                share.getStringExtra(Intent.EXTRA_TEXT));

        activity.binding.navPrivacyPolicy.performClick();
        assertEquals(Uri.parse(activity.getString(R.string.privacy_policy_url)), started().getData());
        // After the privacy policy entry, the drawer is closed once its slide has settled.
        settle(activity);
        assertFalse(activity.binding.drawerLayout.isDrawerOpen(Gravity.END));
    }

    @Test
    public void rateUsFallsBackToTheStorePathWhenNoMarketAppIsThere() {
        MainActivity activity = start();
        // Only the web intent to the store path has a resolver registered here.
        Uri store = Uri.parse(app.getString(R.string.app_playstore_path));
        Intent web = new Intent(Intent.ACTION_VIEW, store);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        // With checkActivities on, starting an intent that nothing resolves throws, so the market
        // intent fails and Rate Us must fall back to the store path and still set the rated flag.
        shadowOf(app).checkActivities(true);
        activity.binding.navRateUs.performClick();
        assertEquals(store, started().getData());
        assertTrue(AppPrefs.isRated(activity));
    }

    @Test
    public void soundSwitchIsStoredAndEveryTapSoundObeysIt() {
        int[] players = {0};
        // Counts every MediaPlayer created; each tap sound creates one, so the count is the number
        // of sounds played.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players[0]++);
        MainActivity activity = start();
        assertTrue(activity.binding.soundSwitch.isChecked());
        activity.binding.content.menuButton.performClick();
        // The switch starts on, so the menu tap plays one sound.
        assertEquals(1, players[0]);

        // Turning the switch off stores it in AppPrefs; every tap below, including the exit
        // dialog's No, must then add no player, leaving the count at 1.
        activity.binding.soundSwitch.performClick();
        assertFalse(AppPrefs.isSoundOn(activity));
        activity.binding.content.menuButton.performClick();
        activity.binding.navFaqs.performClick();
        activity.binding.content.categoriesRecyclerView.getChildAt(0).findViewById(R.id.cv_categories).performClick();
        QuotesFragment quotes = (QuotesFragment) activity.tabsAdapter.getFirstFragment();
        quotes.getView().findViewById(R.id.fab).performClick();
        activity.onBackPressed();
        shownDialog().findViewById(R.id.cv_no).performClick();
        assertEquals(1, players[0]);

        activity.binding.soundSwitch.performClick();
        assertTrue(AppPrefs.isSoundOn(activity));
        activity.binding.navFaqs.performClick();
        // Turning the switch back on and tapping FAQs add two players between them, taking the
        // count from 1 to 3.
        assertEquals(3, players[0]);
    }

    @Test
    public void backClosesTheDrawerThenTheExitDialogStaysOrGoesHome() {
        MainActivity activity = start();
        activity.binding.content.menuButton.performClick();
        settle(activity);
        assertTrue(activity.binding.drawerLayout.isDrawerOpen(Gravity.END));
        // With the drawer open, back only closes it and shows no exit dialog.
        activity.onBackPressed();
        settle(activity);
        assertFalse(activity.binding.drawerLayout.isDrawerOpen(Gravity.END));
        // On first start the policy dialog is the one showing, so it is kept to tell it apart from
        // the exit dialog below.
        Dialog policy = shownDialog();

        activity.onBackPressed();
        Dialog exit = shownDialog();
        assertTrue(exit != null && exit != policy);
        // With ads not removed, the exit dialog shows its ad area.
        assertEquals(View.VISIBLE, exit.findViewById(R.id.ad_section).getVisibility());
        // No dismisses the dialog and keeps the activity running.
        exit.findViewById(R.id.cv_no).performClick();
        assertFalse(exit.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        exit = shownDialog();
        int[] exitStatus = {-1};
        // This SecurityManager allows every permission check but catches System.exit: it records
        // the status and throws, so the test JVM keeps running.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkPermission(Permission perm, Object context) {
            }

            @Override
            public void checkExit(int status) {
                exitStatus[0] = status;
                throw new SecurityException("the test JVM stays");
            }
        });
        try {
            // Yes must call System.exit; reaching fail means it never did.
            exit.findViewById(R.id.cv_yes).performClick();
            fail("System.exit was not reached");
        } catch (SecurityException expected) {
            assertEquals(0, exitStatus[0]);
        } finally {
            // The previous manager is restored in finally, so no later test runs under this one.
            System.setSecurityManager(previous);
        }
        // The dismiss and the home intent are seen after the exception, so Yes does both before it
        // calls System.exit.
        assertFalse(exit.isShowing());
        Intent home = started();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void exitDialogHasNoAdAreaWithAdsRemoved() {
        MainActivity activity = start();
        // The remove-ads flag is set after start, and the exit dialog reads it when back is
        // pressed, so its ad area is hidden.
        AppPrefs.setRemoveAds(activity);
        activity.onBackPressed();
        assertEquals(View.GONE, shownDialog().findViewById(R.id.ad_section).getVisibility());
    }

    @Test
    public void firstStartShowsThePolicyDialogAndDeclineRecordsAcceptance() {
        MainActivity activity = start();
        Dialog policy = shownDialog();
        assertNotNull(policy.findViewById(R.id.tv_policy_decline));
        // Declining still records the policy as accepted in the MP preferences, and asks for no
        // permission.
        policy.findViewById(R.id.tv_policy_decline).performClick();
        assertFalse(policy.isShowing());
        assertTrue(app.getSharedPreferences("MP", 0).getBoolean("isPolicyAccepted", false));
        assertNull(shadowOf(activity).getLastRequestedPermission());
        // A second start shows no new dialog, so the latest dialog is still the first policy
        // dialog.
        start();
        assertSame(policy, ShadowDialog.getLatestDialog());
    }

    @Test
    public void givePermissionRecordsAcceptanceAndAsksForStorage() {
        MainActivity activity = start();
        Dialog policy = shownDialog();
        policy.findViewById(R.id.tv_give_per_dialog).performClick();
        assertFalse(policy.isShowing());
        assertTrue(app.getSharedPreferences("MP", 0).getBoolean("isPolicyAccepted", false));
        // Give Permission asks for both storage permissions together with request code 700.
        assertEquals(700, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void grantedStorageRecordsAcceptanceWithoutADialog() {
        // With both permissions already granted, start records acceptance and skips the dialog.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        start();
        assertNull(shownDialog());
        assertTrue(app.getSharedPreferences("MP", 0).getBoolean("isPolicyAccepted", false));
    }

    @Test
    public void appStatusOtherThanTrueOpensTheNewApp() {
        // Any app status other than true sends the user to NewAppActivity, passing the new-app
        // link as AppLink.
        RemoteConfigServer.put("app_status_fqas", "false");
        RemoteConfigServer.put("new_app_link_fqas", "https://example.com/new-app");
        start();
        Intent opened = started();
        assertEquals(NewAppActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://example.com/new-app", opened.getStringExtra("AppLink"));
    }

    @Test
    public void facebookNetworkWithTheFacebookAppLoadsFacebookAds() throws Exception {
        installFacebook();
        // Facebook, with this exact case and the Facebook app installed, selects Facebook ads: a
        // Facebook banner in the container, no listener on the AdMob view, and a native ad.
        RemoteConfigServer.put("ad_network_fqas", "Facebook");
        MainActivity activity = start();
        assertTrue(activity.binding.content.bannerContainer.getChildAt(0) instanceof com.facebook.ads.AdView);
        assertNull(activity.binding.content.adView.getAdListener());
        assertNotNull(field(activity, "nativeAd"));
        // Sharing creates the Facebook interstitial only, never the AdMob one.
        activity.shareImageFromView(activity.binding.content.categoriesRecyclerView);
        assertNotNull(field(activity, "fbInterstitialAd"));
        assertNull(field(activity, "interstitialAd"));
        // Drains the share intent, so the check below sees only what the result handler starts.
        started();
        // Nothing fills under Robolectric, so the chooser's return shows no interstitial.
        activity.onActivityResult(100, 0, null);
        assertNull(started());
    }

    @Test
    public void otherwiseAdMobIsAsked() throws Exception {
        // Lowercase facebook without the Facebook app installed leaves AdMob: an empty banner
        // container, a listener on the AdMob view, no native ad, and an AdMob interstitial on
        // share.
        RemoteConfigServer.put("ad_network_fqas", "facebook");
        MainActivity activity = start();
        assertEquals(0, activity.binding.content.bannerContainer.getChildCount());
        assertNotNull(activity.binding.content.adView.getAdListener());
        assertNull(field(activity, "nativeAd"));
        activity.shareImageFromView(activity.binding.content.categoriesRecyclerView);
        assertNotNull(field(activity, "interstitialAd"));
        assertNull(field(activity, "fbInterstitialAd"));
    }

    @Test
    public void noAdIsAskedWithAdsRemoved() throws Exception {
        installFacebook();
        RemoteConfigServer.put("ad_network_fqas", "facebook");
        // With ads removed before start, neither network is asked, even with the Facebook app
        // installed.
        AppPrefs.setRemoveAds(app);
        MainActivity activity = start();
        assertEquals(0, activity.binding.content.bannerContainer.getChildCount());
        assertNull(activity.binding.content.adView.getAdListener());
        assertNull(field(activity, "nativeAd"));
        activity.shareImageFromView(activity.binding.content.categoriesRecyclerView);
        assertNull(field(activity, "fbInterstitialAd"));
        assertNull(field(activity, "interstitialAd"));
    }

    @Test
    public void removeAdsBroadcastRebindsTheQuotesTab() {
        MainActivity activity = start();
        QuotesFragment quotes = (QuotesFragment) activity.tabsAdapter.getFirstFragment();
        int[] rebinds = {0};
        RecyclerView list = quotes.getView().findViewById(R.id.rv_quotes);
        // Counts full data changes on the quotes list's adapter.
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                rebinds[0]++;
            }
        });
        // As PremiumFeaturesActivity does when a restore finds remove_Ads.
        AppPrefs.setRemoveAds(activity);
        activity.sendBroadcast(new Intent("com.privanex.fairquotesstatus.BR_REMOVE_ADS"));
        idle();
        // The broadcast causes exactly one full rebind of the quotes tab and leaves the activity
        // running.
        assertEquals(1, rebinds[0]);
        assertFalse(activity.isFinishing());
    }
}
