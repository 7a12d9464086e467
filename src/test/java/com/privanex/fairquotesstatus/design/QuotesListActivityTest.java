/*
 * Robolectric tests of a category's quote list. A tap in the home grid must open the list titled
 * with the category name, holding only that category's quotes with their card headers hidden; the
 * back icon must finish the screen. Opening the list directly with category extras is also tested:
 * the scroll-to-top button appears once the list is scrolled down and takes the list back to the
 * first item. Host.prepare runs before each test, and the shared Host.idle runs posted work after
 * each step.
 */
package com.privanex.fairquotesstatus.design;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.privanex.fairquotesstatus.Host;
import com.privanex.fairquotesstatus.adapters.QuotesAdapter;
import com.privanex.fairquotesstatus.models.Quote;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import motivational.motivationalquotes.quotesandstatus.fabquotesandstatus.quotes.R;

import static com.privanex.fairquotesstatus.Host.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A category's quotes, opened from the home screen's category grid. */
@RunWith(RobolectricTestRunner.class)
public class QuotesListActivityTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        Host.prepare();
        app = RuntimeEnvironment.getApplication();
    }

    private static QuotesListActivity start(Intent intent) {
        // setup() creates and shows the screen; idle then runs the layout and loading work it
        // posted.
        QuotesListActivity activity = Robolectric.buildActivity(QuotesListActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    @Test
    public void aCategoryTapListsItsQuotesUnderItsNameWithoutCardHeaders() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        RecyclerView grid = main.findViewById(R.id.rv_categories);
        // These checks expect the first category in the grid to be id "44", named "Change", with
        // three quotes, so they depend on the order of that grid.
        grid.getChildAt(0).performClick();
        QuotesListActivity activity = start(shadowOf(app).getNextStartedActivity());

        assertEquals("Change", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.rv_quotes);
        QuotesAdapter adapter = (QuotesAdapter) list.getAdapter();
        assertEquals(3, adapter.getItemCount());
        // Every quote in the adapter's list must carry both the id and the name of the tapped
        // category.
        for (Quote quote : adapter.quotes) {
            assertEquals("44", quote.categoryId);
            assertEquals("Change", quote.categoryName);
        }
        // In this screen each quote item hides its header section.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.layout_quote_header).getVisibility());
        assertEquals(adapter.quotes.get(0).quoteText,
                ((TextView) list.getChildAt(0).findViewById(R.id.tv_quotes_text)).getText().toString());

        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theScrollToTopButtonShowsDownTheListAndScrollsBack() {
        // The screen is opened directly with the CatID and CatName extras, the same keys a grid
        // tap would supply.
        QuotesListActivity activity = start(new Intent(app, QuotesListActivity.class)
                .putExtra("CatID", "41").putExtra("CatName", "Motivation"));
        RecyclerView list = activity.findViewById(R.id.rv_quotes);
        View fab = activity.findViewById(R.id.fab);
        // At the top of the list the button is either invisible or gone, so the check only rules
        // out VISIBLE.
        assertTrue(fab.getVisibility() != View.VISIBLE);
        list.scrollToPosition(20);
        idle();
        // After the jump, the one-pixel scrollBy delivers a real downward scroll for listeners
        // that react to scroll movement.
        list.scrollBy(0, 1);
        idle();
        assertEquals(View.VISIBLE, fab.getVisibility());

        fab.performClick();
        idle();
        // After the tap and the idle that follows, item 0 is the first visible item again.
        assertEquals(0, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
    }
}
