/*
 * Tests the quotes tab, the first fragment of MainActivity's tabs adapter, on a fixed 360 by 640
 * dp screen. Helpers open the activity, scroll to the end to trigger paging, and collect the shown
 * ids while checking for duplicates and category. Others simulate a pull-to-refresh and tap an
 * action on the first quote card. One test walks through search, paging, the scroll-to-top button,
 * refresh and clearing. Two more check the rating card that appears after a quote action and what
 * its Yes and No buttons record.
 */
package com.privanex.fairquotesstatus.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MotionEvent;
import android.view.View;

import com.privanex.fairquotesstatus.Host;
import com.privanex.fairquotesstatus.database.AppConstants;
import com.privanex.fairquotesstatus.design.MainActivity;
import com.privanex.fairquotesstatus.models.Quote;
import com.privanex.fairquotesstatus.utils.AppPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import motivational.motivationalquotes.quotesandstatus.fabquotesandstatus.quotes.R;

import static com.privanex.fairquotesstatus.Host.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class QuotesFragmentTest {

    @Before
    public void setUp() throws Exception {
        Host.prepare();
        AppConstants.enabled = false;
    }

    private static QuotesFragment start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // The first fragment of the tabs adapter is taken to be the QuotesFragment.
        return (QuotesFragment) activity.tabsAdapter.getFirstFragment();
    }

    private static void scrollToEnd(QuotesFragment quotes) {
        // Scrolling to the last loaded item is what makes the fragment load its next page, as the
        // counts in the test show.
        quotes.binding.quotesList.scrollToPosition(quotes.items.size() - 1);
        idle();
    }

    /** The ids shown, checked to be all different and, unless null, all of the category named. */
    private static Set<Integer> ids(QuotesFragment quotes, String category) {
        Set<Integer> ids = new HashSet<>();
        for (Quote quote : quotes.items) {
            // HashSet.add returns false for an id already present, so a repeated quote fails with
            // its id.
            assertTrue("shown twice: " + quote.id, ids.add(quote.id));
            if (category != null) {
                assertEquals(category, quote.categoryName);
            }
        }
        return ids;
    }

    /**
     * A finger pulls the list down and the spinner starts; Robolectric never ends the spinner's
     * view animation, so the listener it would then call is called here.
     */
    private static void pullDown(QuotesFragment quotes) throws Exception {
        View view = quotes.binding.quotesList;
        long t = SystemClock.uptimeMillis();
        // The drag starts at y 10 and moves down in 30 px steps from 40 to 640, 21 moves, then
        // lifts at 640. The test then requires the layout to be refreshing.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 10, 0));
        for (int y = 40; y <= 640; y += 30) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 50, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, 50, 640, 0));
        idle();
        assertTrue(quotes.binding.swipeRefresh.isRefreshing());
        // mListener is SwipeRefreshLayout's private refresh listener. Reading it by reflection
        // lets the test invoke the fragment's refresh directly.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(quotes.binding.swipeRefresh)).onRefresh();
    }

    private static void tapQuoteAction(QuotesFragment quotes) {
        // Copy on the first card is the quote action used to trigger the rating card.
        quotes.binding.quotesList.getChildAt(0).findViewById(R.id.ll_copy_quote).performClick();
    }

    @Test
    public void quotesTabPagesSearchesClearsRefreshesAndScrollsBack() throws Exception {
        QuotesFragment quotes = start();
        // Unfiltered, 96 quotes load, and scrolling to the end adds none.
        assertEquals(96, ids(quotes, null).size());
        scrollToEnd(quotes);
        assertEquals(96, ids(quotes, null).size());

        quotes.binding.searchInput.setText("motivation");
        assertEquals(View.VISIBLE, quotes.binding.searchIcon.getVisibility());
        // A search for motivation shows a first page of 20, all in Motivation. One scroll adds the
        // last 5 for 25, and another scroll adds nothing.
        Set<Integer> firstPage = ids(quotes, "Motivation");
        assertEquals(20, firstPage.size());
        scrollToEnd(quotes);
        assertEquals(25, ids(quotes, "Motivation").size());
        scrollToEnd(quotes);
        // The view at position 24 must show the 25th item's text, so the added page is bound to
        // views, not just counted.
        View last = quotes.binding.quotesList.getLayoutManager().findViewByPosition(24);
        assertEquals(quotes.items.get(24).quoteText, ((android.widget.TextView) last.findViewById(R.id.tv_quotes_text)).getText().toString());

        assertEquals(View.VISIBLE, quotes.binding.fab.getVisibility());
        quotes.binding.fab.performClick();
        // Three seconds of looper time let the smooth scroll back to position 0 finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0, ((LinearLayoutManager) quotes.binding.quotesList.getLayoutManager()).findFirstVisibleItemPosition());

        pullDown(quotes);
        // Refreshing while the motivation search is active ends the spinner and brings back all 96
        // quotes.
        assertFalse(quotes.binding.swipeRefresh.isRefreshing());
        assertEquals(96, ids(quotes, null).size());

        // Typing the search again and tapping the icon clears it, hides the icon and restores the
        // full list.
        quotes.binding.searchInput.setText("motivation");
        quotes.binding.searchIcon.performClick();
        assertEquals("", quotes.binding.searchInput.getText().toString());
        assertEquals(View.GONE, quotes.binding.searchIcon.getVisibility());
        assertEquals(96, ids(quotes, null).size());
    }

    @Test
    public void rateCardShowsAfterAQuoteActionAndYesOpensTheStore() {
        QuotesFragment quotes = start();
        assertEquals(View.GONE, quotes.binding.rateCard.getVisibility());
        tapQuoteAction(quotes);
        assertEquals(View.VISIBLE, quotes.binding.rateCard.getVisibility());
        // Yes hides the card, opens the store page for this package and marks the app as rated.
        quotes.binding.yesText.performClick();
        assertEquals(View.GONE, quotes.binding.rateCard.getVisibility());
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=" + quotes.activity.getPackageName()), store.getData());
        assertTrue(AppPrefs.isRated(quotes.activity));
    }

    @Test
    public void rateCardNoRecordsRatedSoTheCardStaysHidden() {
        QuotesFragment quotes = start();
        tapQuoteAction(quotes);
        // No also records rated, so a later quote action no longer shows the card, and no activity
        // is started.
        quotes.binding.noText.performClick();
        assertEquals(View.GONE, quotes.binding.rateCard.getVisibility());
        assertTrue(AppPrefs.isRated(quotes.activity));
        tapQuoteAction(quotes);
        assertEquals(View.GONE, quotes.binding.rateCard.getVisibility());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
