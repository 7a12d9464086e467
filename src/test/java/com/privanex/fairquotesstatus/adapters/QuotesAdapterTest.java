/*
 * Drives real quote cards on the list and liked screens and checks each card action end to end. It
 * covers the like state in QuotesDatabase, the clipboard, JPEG saving with and without the
 * watermark, the share menu and its chooser, background cycling on tap, category links, and where
 * ad areas appear. The helpers open the Motivation list, scroll a position into view and read
 * views off its card. Host.prepare runs before each test.
 */
package com.privanex.fairquotesstatus.adapters;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.privanex.fairquotesstatus.Host;
import com.privanex.fairquotesstatus.database.ColorPalette;
import com.privanex.fairquotesstatus.database.QuotesDatabase;
import com.privanex.fairquotesstatus.design.LikedQuotesActivity;
import com.privanex.fairquotesstatus.design.QuotesListActivity;
import com.privanex.fairquotesstatus.models.Quote;
import com.privanex.fairquotesstatus.utils.AppPrefs;
import com.privanex.fairquotesstatus.utils.HorizontalGradientDrawable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

import motivational.motivationalquotes.quotesandstatus.fabquotesandstatus.quotes.R;

import static com.privanex.fairquotesstatus.Host.idle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The actions of a quote card (QuotesAdapter), on the cards of a category's list. */
@RunWith(RobolectricTestRunner.class)
public class QuotesAdapterTest {
    /**
     * Order matters: the denied-save test compares this array, element by element, with what the
     * activity requested.
     */
    private static final String[] STORAGE = {"android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"};
    private Application app;

    @Before
    public void setUp() throws Exception {
        Host.prepare();
        app = RuntimeEnvironment.getApplication();
    }

    /** Motivation, 25 quotes, as a category tap opens it. */
    private QuotesListActivity openList() {
        // CatID travels as the string "41", and the category-link test compares the extra the same
        // way.
        Intent intent = new Intent(app, QuotesListActivity.class).putExtra("CatID", "41").putExtra("CatName", "Motivation");
        QuotesListActivity activity = Robolectric.buildActivity(QuotesListActivity.class, intent).setup().get();
        // Lets the list load and lay out its first cards before the caller reads them.
        idle();
        return activity;
    }

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.rv_quotes);
    }

    private static View card(Activity activity, int position) {
        RecyclerView rv = list(activity);
        // Scrolling and then idling is needed because findViewHolderForAdapterPosition returns
        // null for a position that has not been laid out yet. For example, card(activity, 7) on a
        // fresh list first brings row 7 on screen.
        rv.scrollToPosition(position);
        idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Quote quote(Activity activity, int position) {
        // Reads the adapter's own list, so positions match what was bound, including rows that
        // carry an ad area.
        return ((QuotesAdapter) list(activity).getAdapter()).quotes.get(position);
    }

    private static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    /** Taps the share button and picks an item of its menu (0 As Text, 1 As Image). */
    private Intent share(Activity activity, View card, int item) {
        // The tap opens a PopupWindow menu. Its list is read from the latest popup after idling,
        // then a row is clicked by position, with the same number passed as id.
        card.findViewById(R.id.ll_quote_share).performClick();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        idle();
        ListView menu = (ListView) popup.getContentView();
        assertEquals("As Text", menu.getAdapter().getItem(0).toString());
        assertEquals("As Image", menu.getAdapter().getItem(1).toString());
        menu.performItemClick(null, item, item);
        // Either menu item must end in startActivityForResult with request code 100 and a chooser.
        // The chooser wraps the actual send intent in EXTRA_INTENT.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(100, started.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, started.intent.getAction());
        return started.intent;
    }

    private File savedFile(Quote quote) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), app.getString(R.string.app_name));
        // Same folder ImageUtils writes to. The name is the quote's id plus ".jpg", so id 111
        // gives 111.jpg.
        return new File(dir, quote.id + ".jpg");
    }

    @Test
    public void likeAndUnlikeAreStoredWithTheirTimeAndSurviveARestart() {
        QuotesListActivity activity = openList();
        View card = card(activity, 0);
        int id = quote(activity, 0).id;
        // Taken before the click, so the stored like time must fall between this reading and one
        // taken after the write.
        long before = System.currentTimeMillis();
        card.findViewById(R.id.ll_quote_like).performClick();
        assertEquals("Liked", text(card, R.id.tv_like_quote_text));
        Quote stored = new QuotesDatabase(app).getQuote(id);
        assertEquals(1, stored.liked);
        // The date column holds the like time as a decimal millisecond string.
        long likedAt = Long.parseLong(stored.date);
        assertTrue(likedAt >= before && likedAt <= System.currentTimeMillis());

        activity = openList();
        int position = 0;
        while (quote(activity, position).id != id) position++;
        card = card(activity, position);
        assertEquals("Liked", text(card, R.id.tv_like_quote_text));
        card.findViewById(R.id.ll_quote_like).performClick();
        assertEquals("Like", text(card, R.id.tv_like_quote_text));
        assertEquals(0, new QuotesDatabase(app).getQuote(id).liked);
    }

    @Test
    public void copyPutsTheQuoteTextOnTheClipboard() {
        QuotesListActivity activity = openList();
        card(activity, 0).findViewById(R.id.ll_copy_quote).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(quote(activity, 0).quoteText, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());
    }

    /** Counts how often the watermark is drawn, which it is only while it is visible. */
    private static int[] watchWatermark(View card) {
        // A one-slot array, so the anonymous drawable can count while the caller reads the same
        // counter.
        int[] draws = {0};
        // Replaces the watermark's background with a transparent drawable whose draw only counts.
        // The text itself is still drawn as normal.
        card.findViewById(R.id.tv_quotes_watermark).setBackground(new ColorDrawable(Color.TRANSPARENT) {
            @Override
            public void draw(Canvas canvas) {
                draws[0]++;
            }
        });
        return draws;
    }

    @Test
    public void saveWritesTheCardAsItsIdJpgWithTheWatermarkAndStaysSaved() {
        shadowOf(app).grantPermissions(STORAGE);
        QuotesListActivity activity = openList();
        View card = card(activity, 0);
        int[] watermarkDraws = watchWatermark(card);
        card.findViewById(R.id.ll_quote_save).performClick();
        assertTrue(savedFile(quote(activity, 0)).length() > 0);
        assertTrue(watermarkDraws[0] > 0);
        assertEquals(View.INVISIBLE, card.findViewById(R.id.tv_quotes_watermark).getVisibility());
        assertEquals("Saved", text(card, R.id.tv_save_quote));

        // Forcing a rebind shows that the Saved label is set again on bind for a quote already
        // saved, not kept only on the tapped view.
        list(activity).getAdapter().notifyItemChanged(0);
        idle();
        assertEquals("Saved", text(card(activity, 0), R.id.tv_save_quote));
    }

    @Test
    public void saveLeavesABoughtAwayWatermarkOutAndAsksForStorageWithoutIt() {
        AppPrefs.setWatermarkRemoved(app);
        shadowOf(app).grantPermissions(STORAGE);
        QuotesListActivity activity = openList();
        View card = card(activity, 0);
        int[] watermarkDraws = watchWatermark(card);
        card.findViewById(R.id.ll_quote_save).performClick();
        assertTrue(savedFile(quote(activity, 0)).exists());
        // Zero draws: once the watermark is bought away it is never drawn, neither into the file
        // nor on screen.
        assertEquals(0, watermarkDraws[0]);

        shadowOf(app).denyPermissions(STORAGE);
        // A different card, position 1, so its file cannot already exist from the first save.
        card = card(activity, 1);
        card.findViewById(R.id.ll_quote_save).performClick();
        assertArrayEquals(STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertEquals(700, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals("Save", text(card, R.id.tv_save_quote));
        assertTrue(!savedFile(quote(activity, 1)).exists());
    }

    @Test
    public void shareOffersTextAndImageAndAsksForAnInterstitialForTheReturn() {
        shadowOf(app).grantPermissions(STORAGE);
        QuotesListActivity activity = openList();
        View card = card(activity, 0);
        Intent chooser = share(activity, card, 0);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals(quote(activity, 0).quoteText, send.getStringExtra(Intent.EXTRA_TEXT));

        chooser = share(activity, card, 1);
        send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(app.getPackageName() + ".provider", image.getAuthority());
        String name = image.getLastPathSegment();
        // The shared image is a PNG in the activity's cache folder, reached through FileProvider.
        // Saved images, by contrast, are JPEGs in Pictures.
        assertTrue(name.endsWith(".png") && new File(activity.getCacheDir(), name).length() > 0);
        // A non-null field means the activity prepared an interstitial for when the chooser
        // returns.
        assertNotNull(ReflectionHelpers.getField(activity, "adMobInterstitialFallback"));

        // No ad network fills here, so the return shows nothing.
        shadowOf(app).clearNextStartedActivities();
        // clearNextStartedActivities just above empties the queue, so any activity seen after this
        // result would have come from the return itself.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, null);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void shareWithAdsRemovedAsksForNoInterstitial() {
        AppPrefs.setRemoveAds(app);
        QuotesListActivity activity = openList();
        share(activity, card(activity, 0), 0);
        assertNull(ReflectionHelpers.getField(activity, "adMobInterstitialFallback"));
    }

    @Test
    public void tapCyclesImageColourImageGradientAndTurnsSavedBackToSave() {
        shadowOf(app).grantPermissions(STORAGE);
        QuotesListActivity activity = openList();
        View card = card(activity, 0);
        View layout = card.findViewById(R.id.layout_quotes_parent_view);
        TextView quoteText = card.findViewById(R.id.tv_quotes_text);
        TextView watermark = card.findViewById(R.id.tv_quotes_watermark);
        // Saving first makes the reset visible: every background change must turn Saved back into
        // Save.
        card.findViewById(R.id.ll_quote_save).performClick();
        assertEquals("Saved", text(card, R.id.tv_save_quote));

        // Image (darkened), second palette colour, image, second gradient pair; white text.
        for (int tap = 1; tap <= 4; tap++) {
            layout.performClick();
            assertEquals(Color.WHITE, quoteText.getCurrentTextColor());
            assertEquals(Color.WHITE, watermark.getCurrentTextColor());
            assertEquals("Save", text(card, R.id.tv_save_quote));
            // Odd taps 1 and 3 show the image with a colour filter. Even taps alternate between a
            // flat colour and a gradient, and each starts at index 1.
            if (tap % 2 == 1) {
                assertTrue(layout.getBackground() instanceof BitmapDrawable);
                assertNotNull(layout.getBackground().getColorFilter());
            }
            if (tap == 2) assertEquals((int) ColorPalette.primaryColors.get(1), ((ColorDrawable) layout.getBackground()).getColor());
            if (tap == 4) assertArrayEquals(ColorPalette.colorPairs.get(1), ((HorizontalGradientDrawable) layout.getBackground()).getColors());
        }
    }

    @Test
    public void theSeventeenthPaletteColourGetsDarkText() {
        QuotesListActivity activity = openList();
        View card = card(activity, 0);
        View layout = card.findViewById(R.id.layout_quotes_parent_view);
        // Colour turns are taps 2, 6, 10, ...; the 16th uses palette index 16 (white).
        for (int tap = 1; tap <= 62; tap++) layout.performClick();
        assertEquals(Color.WHITE, ((ColorDrawable) layout.getBackground()).getColor());
        // On the white background the quote text turns #333333 and the watermark turns black.
        assertEquals(Color.parseColor("#333333"), ((TextView) card.findViewById(R.id.tv_quotes_text)).getCurrentTextColor());
        assertEquals(Color.BLACK, ((TextView) card.findViewById(R.id.tv_quotes_watermark)).getCurrentTextColor());
        // Four more taps reach tap 66 = 4 x 17 - 2, colour index 17, whose text is white again.
        for (int tap = 1; tap <= 4; tap++) layout.performClick();
        assertEquals(Color.WHITE, ((TextView) card.findViewById(R.id.tv_quotes_text)).getCurrentTextColor());
    }

    @Test
    public void categoryImageAndNameOpenThatCategorysList() {
        // With this as the only liked quote, it becomes card 0 on the liked screen. The checks
        // below expect it to belong to category 41, Motivation.
        new QuotesDatabase(app).setLikedStatus(111, 1);
        LikedQuotesActivity activity = Robolectric.buildActivity(LikedQuotesActivity.class).setup().get();
        idle();
        View card = card(activity, 0);
        assertEquals(View.VISIBLE, card.findViewById(R.id.layout_quote_header).getVisibility());
        assertEquals("Motivation", text(card, R.id.tv_category));
        // Both the image and the name must open the category. Each click is checked against the
        // next started activity in turn.
        for (int id : new int[]{R.id.iv_category, R.id.tv_category}) {
            card.findViewById(id).performClick();
            Intent opened = shadowOf(app).getNextStartedActivity();
            assertEquals(QuotesListActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals("41", opened.getStringExtra("CatID"));
            assertEquals("Motivation", opened.getStringExtra("CatName"));
        }
    }

    private static boolean asksForAnAd(View card) {
        // The test treats an AdView that has a listener as a row that was asked to load an ad;
        // plain rows leave the listener null.
        return ((AdView) card.findViewById(R.id.adView)).getAdListener() != null;
    }

    @Test
    public void everyEighthCardCarriesAnAdArea() {
        QuotesListActivity activity = openList();
        // Position 7 is the eighth card, where (7 + 1) % 8 == 0. Position 6 is a plain card, so
        // its ad zone is GONE.
        assertTrue(asksForAnAd(card(activity, 7)));
        View plain = card(activity, 6);
        assertTrue(!asksForAnAd(plain));
        assertEquals(View.GONE, plain.findViewById(R.id.adZone).getVisibility());
    }

    @Test
    public void adRowsArePositions7_15_23AndNoneOnceAdsAreRemoved() {
        QuotesListActivity activity = openList();
        RecyclerView rv = list(activity);
        for (boolean removed : new boolean[]{false, true}) {
            // Set on the same open adapter: the second pass shows the preference is read at bind
            // time, not when the list was created.
            if (removed) AppPrefs.setRemoveAds(app);
            StringBuilder adRows = new StringBuilder();
            for (int position = 0; position < 25; position++) {
                // Each position gets a new holder of view type 0 and is bound directly, without
                // layout or scrolling, so all 25 rows are checked on the adapter alone.
                RecyclerView.ViewHolder holder = rv.getAdapter().createViewHolder(rv, 0);
                rv.getAdapter().bindViewHolder(holder, position);
                if (asksForAnAd(holder.itemView)) adRows.append(position).append(' ');
            }
            // With 25 quotes, the positions p where (p + 1) % 8 == 0 are 7, 15 and 23; with ads
            // removed there are none.
            assertEquals(removed ? "" : "7 15 23 ", adRows.toString());
        }
    }
}
