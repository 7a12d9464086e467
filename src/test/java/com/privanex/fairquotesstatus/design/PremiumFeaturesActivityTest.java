/*
 * Robolectric tests of the premium screen. They cover the prices shown for each card, each card's
 * dialog, and the upgrade path, which asks the store with a per-product request code and stores a
 * feature only from a matching result. They also cover restore, online and offline, and how bought
 * features look: the done colour and icon, with the combo card hidden. AppPrefs holds what is
 * bought and is read when a screen starts. The billing object from Host.prepare holds what the
 * store reports as owned, and both persist across the activities of one test. setUp pauses frames
 * and makes the products task run inline, and tearDown undoes both.
 */
package com.privanex.fairquotesstatus.design;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.vending.billing.BillingServiceStandIn;
import com.privanex.fairquotesstatus.Host;
import com.privanex.fairquotesstatus.utils.AppPrefs;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import motivational.motivationalquotes.quotesandstatus.fabquotesandstatus.quotes.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PremiumFeaturesActivityTest {
    /**
     * This is the card background of a bought feature; done() compares it against the card's
     * default background colour.
     */
    private static final int DONE = Color.parseColor("#47C9A2");
    /**
     * Broadcasts with this action are counted to tell whether a change was announced to the rest
     * of the app.
     */
    private static final String REMOVE_ADS_ACTION = "com.privanex.fairquotesstatus.BR_REMOVE_ADS";
    /**
     * Products added with addPurchase are what the store reports as owned at the next products
     * load, upgrade or restore.
     */
    private BillingServiceStandIn billing;
    private Application app;

    @Before
    public void setUp() throws Exception {
        billing = Host.prepare();
        app = RuntimeEnvironment.getApplication();
        // The combo card pulses without end, so frames must wait for the clock or idle() never returns.
        ShadowChoreographer.setPaused(true);
        // The products task runs its background part at once; its result still comes through the looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void tearDown() {
        // Both overrides are static, so they are put back for the test classes that run
        // afterwards.
        ShadowPausedAsyncTask.reset();
        ShadowChoreographer.setPaused(false);
    }

    /**
     * Runs posted work. A pending layout holds it back till the next frame, and frames come only as
     * the clock moves on: a few short steps.
     */
    private static void idle() {
        // Each step moves the clock 20 ms, 60 ms in all. A plain idle would not advance time, and
        // work released by one frame can wait for the next.
        for (int i = 0; i < 3; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Plays an animation to its end, as the frames drawing it would. */
    private static void playToEnd(Animation animation) {
        Transformation t = new Transformation();
        // The first call sets the start time at 100 000 ms. The second comes 100 s later, so any
        // animation shorter than that reaches its end and fires its end listener, just as a real
        // last frame would.
        animation.getTransformation(100_000, t);
        animation.getTransformation(200_000, t);
    }

    private PremiumFeaturesActivity start() {
        // The intent carries no extras, so the screen starts in its default state.
        return start(new Intent(app, PremiumFeaturesActivity.class));
    }

    private static PremiumFeaturesActivity start(Intent intent) {
        // setup() takes the screen through create, start, resume and visible; idle then runs the
        // layout and the posted products load.
        PremiumFeaturesActivity activity = Robolectric.buildActivity(PremiumFeaturesActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static void tap(View view) {
        view.performClick();
        idle();
    }

    private static Dialog open(Activity activity, int cardId) {
        tap(activity.findViewById(cardId));
        // The latest dialog is the one the tap just showed; the assertion fails if the tap opened
        // nothing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static String upgradeText(Dialog dialog) {
        return ((Button) dialog.findViewById(R.id.btn_in_app_premium_upgrade)).getText().toString();
    }

    private static boolean done(Activity a, int cardId, int iconId) {
        ImageView icon = a.findViewById(iconId);
        // All three checks must pass: the done background, a drawable set on the icon, and that
        // drawable built from ic_in_app_done. The null check comes first so that shadowOf is never
        // given null.
        return ((CardView) a.findViewById(cardId)).getCardBackgroundColor().getDefaultColor() == DONE
                && icon.getDrawable() != null
                && shadowOf(icon.getDrawable()).getCreatedFromResId() == R.drawable.ic_in_app_done;
    }

    private static boolean adsDone(Activity a) {
        return done(a, R.id.cv_remove_ads, R.id.iv_in_app_remove_ads);
    }

    private static boolean watermarkDone(Activity a) {
        return done(a, R.id.cv_remove_watermark, R.id.iv_in_app_remove_wm);
    }

    private static int visibility(Activity a, int id) {
        return a.findViewById(id).getVisibility();
    }

    private static int lastRequestCode(Activity activity) {
        // This reads the request code of the last startIntentSenderForResult call. If there was no
        // call, the request is null and this throws, so tests that expect no request check for
        // null directly.
        return shadowOf(activity).getLastIntentSenderRequest().requestCode;
    }

    /** What the store hands back to onActivityResult after a completed purchase of sku. */
    private static Intent storeResult(String sku) throws Exception {
        // RESPONSE_CODE 0 together with purchaseState 0 marks a completed purchase. productId
        // inside the JSON string picks the feature to store.
        return new Intent().putExtra("RESPONSE_CODE", 0).putExtra("INAPP_PURCHASE_DATA",
                new JSONObject().put("productId", sku).put("purchaseState", 0).toString());
    }

    private String successMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_success_in_app)).getText().toString();
    }

    /** Sets the active network (null: offline) and returns the one before. */
    private NetworkInfo network(NetworkInfo info) {
        // A null active network makes getActiveNetworkInfo return null, which the screen treats as
        // offline. The previous network is returned so a test can bring it back later.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo before = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(info);
        return before;
    }

    private static void restore(Activity activity) {
        // There is no idle after the click, so callers can see the loading view before the posted
        // restore work runs.
        open(activity, R.id.cv_restore).findViewById(R.id.btn_restore).performClick();
    }

    private int removeAdsBroadcasts() {
        int n = 0;
        // The count covers every broadcast sent during the test, not only those since the last
        // call, so the expected numbers are running totals.
        for (Intent i : shadowOf(app).getBroadcastIntents()) if (REMOVE_ADS_ACTION.equals(i.getAction())) n++;
        return n;
    }

    @Test
    public void premiumScreenFromHomeShowsPricesPulsesComboAndOpensMenuScreens() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // Whatever the home screen started by itself is dropped, so the next started activity is
        // the one the premium icon opens.
        shadowOf(app).clearNextStartedActivities();
        tap(home.findViewById(R.id.iv_in_app));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PremiumFeaturesActivity.class.getName(), started.getComponent().getClassName());
        PremiumFeaturesActivity activity = start(started);

        assertEquals("Premium Features", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        assertFalse(adsDone(activity) || watermarkDone(activity));
        assertEquals(View.VISIBLE, visibility(activity, R.id.cv_combo));
        View combo = activity.findViewById(R.id.cv_combo);
        // The pulse alternates between two animations. When the shrink ends, a new grow starts;
        // when the grow ends, the same shrink object comes back, so the pulse never stops.
        Animation shrink = combo.getAnimation();
        playToEnd(shrink);
        Animation grow = combo.getAnimation();
        assertNotSame(shrink, grow);
        playToEnd(grow);
        assertSame(shrink, combo.getAnimation());

        // Each card opens its own dialog, and the upgrade button shows that product's price: ads
        // 1.99, watermark 0.99, combo 2.49.
        assertEquals("Premium Upgrade $1.99", upgradeText(open(activity, R.id.cv_remove_ads)));
        assertEquals("Premium Upgrade $0.99", upgradeText(open(activity, R.id.cv_remove_watermark)));
        assertEquals("Premium Upgrade $2.49", upgradeText(open(activity, R.id.cv_combo)));

        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar_layout)).getMenu();
        assertEquals("Contact us", menu.findItem(R.id.action_contact_us).getTitle().toString());
        assertEquals("FAQs", menu.findItem(R.id.action_faq).getTitle().toString());
        // Each menu item starts its own screen, and the backing stack is read in the same order.
        shadowOf(activity).clickMenuItem(R.id.action_contact_us);
        assertEquals(ContactUsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        shadowOf(activity).clickMenuItem(R.id.action_faq);
        assertEquals(FAQsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        tap(activity.findViewById(R.id.iv_back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void featuresBoughtBeforeShowDoneAndHideTheCombo() {
        // The preference is stored before start, so the screen reads it while building its cards.
        AppPrefs.setRemoveAds(app);
        PremiumFeaturesActivity adsOnly = start();
        assertTrue(adsDone(adsOnly));
        assertFalse(watermarkDone(adsOnly));
        assertEquals(View.GONE, visibility(adsOnly, R.id.cv_combo));
        // A hidden combo card carries no animation, so the pulse starts only when the combo is
        // offered.
        assertNull(adsOnly.findViewById(R.id.cv_combo).getAnimation());

        // Owned at the store but not yet stored here: the first products load applies it, quietly.
        billing.addPurchase("remove_watermark");
        PremiumFeaturesActivity both = start();
        assertTrue(AppPrefs.isWatermarkRemoved(app));
        assertTrue(adsDone(both) && watermarkDone(both));
        assertEquals(View.GONE, visibility(both, R.id.cv_combo));
        // No toast and no broadcast here is what sets this quiet apply apart from restore, which
        // does both.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(0, removeAdsBroadcasts());
    }

    @Test
    public void upgradeAsksTheStoreAndOnlyAPurchaseResultStoresTheFeature() throws Exception {
        PremiumFeaturesActivity activity = start();
        Dialog dialog = open(activity, R.id.cv_remove_ads);
        tap(dialog.findViewById(R.id.btn_in_app_premium_upgrade));
        assertFalse(dialog.isShowing());
        // Request code 1001 belongs to remove ads.
        assertEquals(1001, lastRequestCode(activity));
        // The unpaid store's buy flow never completes: nothing is bought.
        assertFalse(AppPrefs.isRemoveAds(app));
        assertFalse(adsDone(activity));
        // No success dialog appears; the latest dialog is still the dismissed upgrade dialog.
        assertSame(dialog, ShadowDialog.getLatestDialog());

        // The store id for ads is "remove_Ads" with a capital A; only that product is stored, and
        // the watermark stays off.
        activity.onActivityResult(1001, Activity.RESULT_OK, storeResult("remove_Ads"));
        idle();
        assertTrue(AppPrefs.isRemoveAds(app));
        assertFalse(AppPrefs.isWatermarkRemoved(app));
        assertTrue(adsDone(activity));
        assertEquals(View.GONE, visibility(activity, R.id.cv_combo));
        // The text of the success dialog is chosen by product; for ads it is dialog_no_ads.
        assertEquals(app.getString(R.string.dialog_no_ads), successMessage());
        Dialog success = ShadowDialog.getLatestDialog();
        tap(success.findViewById(R.id.iv_close_success_dialog));
        assertFalse(success.isShowing());
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // Closing the success dialog goes home with CLEAR_TOP, so an existing MainActivity is
        // reused and the screens above it are cleared.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void eachDialogClosesByCloseIconNotNowAndOutsideTapButNotByItsContent() {
        PremiumFeaturesActivity activity = start();
        for (int card : new int[]{R.id.cv_remove_ads, R.id.cv_remove_watermark, R.id.cv_combo}) {
            Dialog dialog = open(activity, card);
            // A tap on the content itself keeps the dialog open.
            tap(dialog.findViewById(R.id.layout_main));
            assertTrue(dialog.isShowing());
            // The parent of layout_main is the area around the content, and a tap there closes the
            // dialog.
            tap((View) dialog.findViewById(R.id.layout_main).getParent());
            assertFalse(dialog.isShowing());
            for (int button : new int[]{R.id.iv_close_dialog_in_app, R.id.btn_skip_in_app}) {
                dialog = open(activity, card);
                tap(dialog.findViewById(button));
                assertFalse(dialog.isShowing());
            }
        }
        // None of these ways of closing a dialog asks the store for a purchase.
        assertNull(shadowOf(activity).getLastIntentSenderRequest());
    }

    @Test
    public void eachUpgradeUsesItsRequestCodeAndEachResultStoresItsOwnProduct() throws Exception {
        PremiumFeaturesActivity activity = start();
        tap(open(activity, R.id.cv_remove_watermark).findViewById(R.id.btn_in_app_premium_upgrade));
        // Request code 222 is for the watermark and 333 is for the combo.
        assertEquals(222, lastRequestCode(activity));
        tap(open(activity, R.id.cv_combo).findViewById(R.id.btn_in_app_premium_upgrade));
        assertEquals(333, lastRequestCode(activity));
        Dialog last = ShadowDialog.getLatestDialog();

        // A cancelled purchase and a result for another request code change nothing.
        activity.onActivityResult(1001, Activity.RESULT_CANCELED, new Intent().putExtra("RESPONSE_CODE", 1));
        activity.onActivityResult(100, Activity.RESULT_OK, storeResult("remove_Ads"));
        idle();
        assertFalse(AppPrefs.isRemoveAds(app) || AppPrefs.isWatermarkRemoved(app));
        // Neither result showed a success dialog, so the latest dialog is still the combo dialog.
        assertSame(last, ShadowDialog.getLatestDialog());

        // The result is matched by its request code, 222, and stores only the watermark.
        activity.onActivityResult(222, Activity.RESULT_OK, storeResult("remove_watermark"));
        idle();
        assertTrue(AppPrefs.isWatermarkRemoved(app));
        assertFalse(AppPrefs.isRemoveAds(app));
        assertTrue(watermarkDone(activity));
        assertFalse(adsDone(activity));
        assertEquals(app.getString(R.string.dialog_premium_stickers), successMessage());

        PremiumFeaturesActivity other = start();
        // A new screen reads the watermark stored above. The combo result then stores remove ads
        // as well, so both cards show done and the combo is hidden.
        other.onActivityResult(333, Activity.RESULT_OK, storeResult("combo1"));
        idle();
        assertTrue(AppPrefs.isRemoveAds(app));
        assertTrue(adsDone(other) && watermarkDone(other));
        assertEquals(View.GONE, visibility(other, R.id.cv_combo));
        assertEquals(app.getString(R.string.dialog_combo), successMessage());
    }

    @Test
    public void boughtFeaturesAnswerAlreadyPurchasedAndTheStoreGivesNoBuyIntentForOwnedItems() {
        AppPrefs.setRemoveAds(app);
        AppPrefs.setWatermarkRemoved(app);
        PremiumFeaturesActivity activity = start();
        String already = app.getString(R.string.in_app_already_purchased);
        for (int card : new int[]{R.id.cv_remove_ads, R.id.cv_remove_watermark}) {
            // The toast record is cleared on each pass, so the assertion sees only the toast from
            // this tap.
            ShadowToast.reset();
            tap(activity.findViewById(card));
            assertEquals(already, ShadowToast.getTextOfLatestToast());
            // A bought card shows only the toast; no dialog has been shown anywhere in this test.
            assertNull(ShadowDialog.getLatestDialog());
        }

        // Bought on another device while this screen is open: the store gives no buy intent.
        PremiumFeaturesActivity fresh = start();
        // The purchase is added after start, so the products load at start did not see it; the
        // store sees it only at upgrade time.
        billing.addPurchase("combo1");
        tap(open(fresh, R.id.cv_combo).findViewById(R.id.btn_in_app_premium_upgrade));
        assertNull(shadowOf(fresh).getLastIntentSenderRequest());
    }

    @Test
    public void restoreButtonRestoresOnlineAndTheCloseIconOnlyCloses() {
        PremiumFeaturesActivity activity = start();
        // The product is added after start, so only a restore can apply it.
        billing.addPurchase("remove_Ads");
        Dialog dialog = open(activity, R.id.cv_restore);
        // The close icon shuts the restore dialog without restoring, showing the loading view, or
        // toasting.
        tap(dialog.findViewById(R.id.iv_close));
        assertFalse(dialog.isShowing());
        assertFalse(AppPrefs.isRemoveAds(app));
        assertEquals(View.GONE, visibility(activity, R.id.layout_loading));
        assertNull(ShadowToast.getTextOfLatestToast());

        restore(activity);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The loading view shows at once, before the posted restore runs; idle then runs the
        // restore and hides it.
        assertEquals(View.VISIBLE, visibility(activity, R.id.layout_loading));
        idle();
        assertEquals(View.GONE, visibility(activity, R.id.layout_loading));
        assertTrue(AppPrefs.isRemoveAds(app));
        assertTrue(adsDone(activity));
        assertFalse(watermarkDone(activity));
        assertEquals(View.GONE, visibility(activity, R.id.cv_combo));
        // Restoring ads sends exactly one broadcast, unlike the quiet apply at start.
        assertEquals(1, removeAdsBroadcasts());
        assertEquals("Purchases restored!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void restoreAppliesEachProductTheStoreReports() {
        PremiumFeaturesActivity activity = start();
        restore(activity);
        idle();
        // Nothing owned: the loading view goes and nothing is stored or announced.
        assertEquals(View.GONE, visibility(activity, R.id.layout_loading));
        assertFalse(AppPrefs.isRemoveAds(app) || AppPrefs.isWatermarkRemoved(app));
        assertNull(ShadowToast.getTextOfLatestToast());

        // A watermark-only restore stores the watermark, hides the combo, and sends no ads
        // broadcast.
        billing.addPurchase("remove_watermark");
        restore(activity);
        idle();
        assertTrue(AppPrefs.isWatermarkRemoved(app));
        assertFalse(AppPrefs.isRemoveAds(app));
        assertTrue(watermarkDone(activity));
        assertFalse(adsDone(activity));
        assertEquals(View.GONE, visibility(activity, R.id.cv_combo));
        assertEquals(0, removeAdsBroadcasts());

        // The combo also stores remove ads, yet the count stays 0: in these runs the broadcast
        // followed only a reported remove_Ads product.
        billing.addPurchase("combo1");
        restore(activity);
        idle();
        assertTrue(AppPrefs.isRemoveAds(app));
        assertTrue(adsDone(activity) && watermarkDone(activity));
        assertEquals(0, removeAdsBroadcasts());
    }

    @Test
    public void restoreOfflineShowsNoInternetAndRetryTriesAgain() {
        PremiumFeaturesActivity activity = start();
        // The current network is kept so it can be brought back, and the device goes offline.
        NetworkInfo online = network(null);
        billing.addPurchase("remove_watermark");
        restore(activity);
        idle();
        // Offline, the restore shows the try-more panel with its message instead of staying on the
        // loading view.
        assertEquals(View.VISIBLE, visibility(activity, R.id.layout_try_more));
        assertEquals("No internet connection!", ((TextView) activity.findViewById(R.id.tv_try_more)).getText().toString());
        assertEquals(View.GONE, visibility(activity, R.id.layout_loading));

        // A retry while still offline keeps the panel and restores nothing.
        tap(activity.findViewById(R.id.tv_retry_more));
        assertEquals(View.VISIBLE, visibility(activity, R.id.layout_try_more));
        assertFalse(AppPrefs.isWatermarkRemoved(app));

        network(online);
        // With the network back, the retry hides the panel and completes the restore within the
        // idle that tap runs.
        tap(activity.findViewById(R.id.tv_retry_more));
        assertEquals(View.GONE, visibility(activity, R.id.layout_try_more));
        assertEquals(View.GONE, visibility(activity, R.id.layout_loading));
        assertTrue(AppPrefs.isWatermarkRemoved(app));
        assertTrue(watermarkDone(activity));
        assertEquals("Purchases restored!", ShadowToast.getTextOfLatestToast());
    }
}
