/*
 * Drives TodaysQuoteActivity under Robolectric against the app's quotes database and its "MP"
 * shared preferences. Those preferences hold the day of the last pick under "TodayDate" and the
 * chosen quote under "QuoteID". Each test first primes the preferences. It then opens the activity
 * either as the drawer would or through the intent carried by the notification that
 * MyFirebaseMessagingService posts. Finally it checks the views, the database, the clipboard,
 * saved files and the intents the activity starts. The two launch paths differ in which
 * interstitial ad field is set and in what Back does.
 */
package com.privanex.fairquotesstatus.design;

import android.app.Application;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.privanex.fairquotesstatus.Host;
import com.privanex.fairquotesstatus.database.ColorPalette;
import com.privanex.fairquotesstatus.database.QuotesDatabase;
import com.privanex.fairquotesstatus.fcm.MyFirebaseMessagingService;
import com.privanex.fairquotesstatus.models.Quote;
import com.privanex.fairquotesstatus.utils.HorizontalGradientDrawable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.Calendar;

import motivational.motivationalquotes.quotesandstatus.fabquotesandstatus.quotes.R;

import static com.privanex.fairquotesstatus.Host.idle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TodaysQuoteActivityTest {
    /**
     * Day key in the form year * 1000 + day of the year, so day 45 gives year * 1000 + 45. The
     * first test checks that the activity stores exactly this value under "TodayDate".
     */
    private static final int TODAY = Calendar.getInstance().get(Calendar.YEAR) * 1000 + Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
    private Application app;

    @Before
    public void setUp() throws Exception {
        Host.prepare();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Same preferences file the activity reads and writes; tests prime it before opening and
     * inspect it afterwards.
     */
    private SharedPreferences prefs() {
        return app.getSharedPreferences("MP", Context.MODE_PRIVATE);
    }

    /**
     * setup() takes the activity through its create, start and resume steps before Host.idle() is
     * called.
     */
    private TodaysQuoteActivity open(Intent intent) {
        TodaysQuoteActivity activity = Robolectric.buildActivity(TodaysQuoteActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /** As the home screen's drawer opens it, on a day after the last pick. */
    private TodaysQuoteActivity open() {
        // Writes a day only when none is stored. TODAY % 28 + 1 lies between 1 and 28, so it can
        // never equal TODAY, and the activity must make a fresh pick. A day a test stored, or the
        // TODAY saved by an earlier open, is kept.
        if (!prefs().contains("TodayDate")) prefs().edit().putInt("TodayDate", TODAY % 28 + 1).commit();
        return open(new Intent(app, TodaysQuoteActivity.class));
    }

    private static String text(TodaysQuoteActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aFeaturedQuoteIsPickedOnceForTheDayAndKept() {
        TodaysQuoteActivity activity = open();
        // Read after the open, so it is the id the pick just stored.
        int id = prefs().getInt("QuoteID", 0);
        assertEquals(TODAY, prefs().getInt("TodayDate", 0));
        Quote quote = new QuotesDatabase(app).getQuote(id);
        // The pick must come from one of these four category ids.
        assertTrue(Arrays.asList("41", "50", "61", "111").contains(quote.categoryId));
        assertEquals("Quote of the day", text(activity, R.id.toolbar_title));
        assertEquals(quote.quoteText, text(activity, R.id.tv_quotes_text));
        assertEquals(quote.categoryName, text(activity, R.id.tv_category));

        // Each reopen finds the stored TODAY, because open() writes only when the key is absent.
        // So the same text must come back and the stored id must not change.
        for (int again = 0; again < 3; again++) {
            assertEquals(quote.quoteText, text(open(), R.id.tv_quotes_text));
        }
        assertEquals(id, prefs().getInt("QuoteID", 0));
    }

    @Test
    public void theQuoteStoredForTodayIsShownWithoutANewPick() {
        // 161 is a Courage quote, which no pick could give.
        prefs().edit().putInt("TodayDate", TODAY).putInt("QuoteID", 161).commit();
        TodaysQuoteActivity activity = open();
        assertEquals(new QuotesDatabase(app).getQuote(161).quoteText, text(activity, R.id.tv_quotes_text));
        assertEquals("Courage", text(activity, R.id.tv_category));
        // The stored id is untouched, so no pick overwrote it.
        assertEquals(161, prefs().getInt("QuoteID", 0));
    }

    @Test
    public void likeCopyAndSaveWorkAsOnTheCards() {
        // Saving writes into the public Pictures folder, so the storage permissions are granted
        // first.
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        TodaysQuoteActivity activity = open();
        int id = prefs().getInt("QuoteID", 0);
        Quote quote = new QuotesDatabase(app).getQuote(id);

        activity.findViewById(R.id.ll_quote_like).performClick();
        assertEquals("Liked", text(activity, R.id.tv_like_quote_text));
        assertEquals(1, new QuotesDatabase(app).getQuote(id).liked);
        // A fresh activity reads the like back from the database, so the flag persisted. The next
        // click goes to the first activity again and undoes it.
        assertEquals("Liked", text(open(), R.id.tv_like_quote_text));
        activity.findViewById(R.id.ll_quote_like).performClick();
        assertEquals("Like", text(activity, R.id.tv_like_quote_text));
        assertEquals(0, new QuotesDatabase(app).getQuote(id).liked);

        activity.findViewById(R.id.ll_copy_quote).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(quote.quoteText, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copy to clip board", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.ll_quote_save).performClick();
        // The saved image is expected at Pictures/<app_name>/<quote id>.jpg and must not be empty.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), app.getString(R.string.app_name));
        assertTrue(new File(dir, id + ".jpg").length() > 0);
        assertEquals("Saved", text(activity, R.id.tv_save_quote));
        // After saving, the watermark view is left invisible.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.tv_quotes_watermark).getVisibility());
        assertEquals("Saved", text(open(), R.id.tv_save_quote));
    }

    /**
     * Opens the share popup, clicks row item of its list and returns the actual send intent. The
     * activity is started for result with request code 100 through a wrapper whose EXTRA_INTENT
     * holds that intent. Row 0 shares text and row 1 shares an image.
     */
    private Intent share(TodaysQuoteActivity activity, int item) {
        activity.findViewById(R.id.ll_quote_share).performClick();
        ListView menu = (ListView) shadowOf(app).getLatestPopupWindow().getContentView();
        idle();
        menu.performItemClick(null, item, item);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(100, started.requestCode);
        return started.intent.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void shareBackgroundsAndCategoryLinkWorkAsOnTheCards() {
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        TodaysQuoteActivity activity = open();
        Quote quote = new QuotesDatabase(app).getQuote(prefs().getInt("QuoteID", 0));

        Intent send = share(activity, 0);
        assertEquals("text/plain", send.getType());
        assertEquals(quote.quoteText, send.getStringExtra(Intent.EXTRA_TEXT));
        send = share(activity, 1);
        // The image goes out as a content Uri from the authority <package>.provider. The file
        // named by its last path segment must exist, non-empty, in the cache directory. Sharing
        // the image also marks it Saved.
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(app.getPackageName() + ".provider", image.getAuthority());
        assertTrue(new File(activity.getCacheDir(), image.getLastPathSegment()).length() > 0);
        assertEquals("Saved", text(activity, R.id.tv_save_quote));

        View layout = activity.findViewById(R.id.layout_quotes_parent_view);
        // Each tap on the quote area changes the background and resets the label to Save, while
        // the text stays white. Taps 1 and 3 give a bitmap, tap 2 the solid colour
        // primaryColors[1] and tap 4 the gradient colorPairs[1].
        for (int tap = 1; tap <= 4; tap++) {
            layout.performClick();
            assertEquals("Save", text(activity, R.id.tv_save_quote));
            assertEquals(Color.WHITE, ((TextView) activity.findViewById(R.id.tv_quotes_text)).getCurrentTextColor());
            if (tap % 2 == 1) assertTrue(layout.getBackground() instanceof BitmapDrawable);
            if (tap == 2) assertEquals((int) ColorPalette.primaryColors.get(1), ((ColorDrawable) layout.getBackground()).getColor());
            if (tap == 4) assertArrayEquals(ColorPalette.colorPairs.get(1), ((HorizontalGradientDrawable) layout.getBackground()).getColors());
        }

        // Drops the starts recorded so far, such as the share, so the next started activity read
        // is the category list.
        shadowOf(app).clearNextStartedActivities();
        // Both the category icon and the category name must open the list for the quote's
        // category, passing CatID and CatName.
        for (int id : new int[]{R.id.iv_category, R.id.tv_category}) {
            activity.findViewById(id).performClick();
            Intent opened = shadowOf(app).getNextStartedActivity();
            assertEquals(QuotesListActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(quote.categoryId, opened.getStringExtra("CatID"));
            assertEquals(quote.categoryName, opened.getStringExtra("CatName"));
        }
    }

    /** As a tap on the quote-of-the-day notification opens it. */
    private TodaysQuoteActivity openFromNotification() {
        // The service is started with the message title as an extra.
        Intent message = new Intent(app, MyFirebaseMessagingService.class).putExtra("title", "Your quote of the day");
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up by tag Quotes and id 1234. Its PendingIntent's saved
        // intent is what a tap would launch.
        Intent tapped = shadowOf(shadowOf(manager).getNotification("Quotes", 1234).contentIntent).getSavedIntent();
        // Unlike open(), this always overwrites the day with one that cannot be TODAY, so a pick
        // always happens.
        prefs().edit().putInt("TodayDate", TODAY % 28 + 1).commit();
        return open(tapped);
    }

    /**
     * Back from a notification launch must start MainActivity with FLAG_ACTIVITY_CLEAR_TOP and
     * leave this activity unfinished. Clearing first keeps earlier starts out of the check.
     */
    private void assertBackGoesHome(TodaysQuoteActivity activity) {
        shadowOf(app).clearNextStartedActivities();
        activity.onBackPressed();
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void openedFromTheNotificationBackGoesToTheHomeScreen() {
        TodaysQuoteActivity activity = openFromNotification();
        // A notification launch sets up the exit ad and not the delayed one; a drawer launch does
        // the reverse.
        assertNotNull(activity.exitInterstitialAd);
        assertNull(activity.delayedInterstitialAd);
        // No ad network fills here, so no exit ad has loaded.
        assertBackGoesHome(activity);
    }

    @Test
    public void withAdsRemovedBackFromTheNotificationGoesToTheHomeScreen() {
        // With Remove_Ads set, no exit ad is created, yet Back still goes home.
        prefs().edit().putBoolean("Remove_Ads", true).commit();
        TodaysQuoteActivity activity = openFromNotification();
        assertNull(activity.exitInterstitialAd);
        assertBackGoesHome(activity);
    }

    @Test
    public void openedFromTheDrawerBackSimplyCloses() {
        TodaysQuoteActivity activity = open();
        assertNull(activity.exitInterstitialAd);
        assertNotNull(activity.delayedInterstitialAd);
        // The toolbar back arrow finishes the activity and starts nothing else.
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
