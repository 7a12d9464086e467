/*
 * Checks the liked-quotes screen against likes made on a category's quote cards. With nothing
 * liked, the screen shows only the empty text and never sets an adapter. Likes made on the first
 * two cards of category 41 appear newest first, and tapping the like control on this screen
 * removes a quote from the list and from the database's liked state at once. When the last one
 * goes, the empty text returns and the list hides.
 */
package com.privanex.fairquotesstatus.design;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.privanex.fairquotesstatus.Host;
import com.privanex.fairquotesstatus.adapters.QuotesAdapter;
import com.privanex.fairquotesstatus.database.QuotesDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import motivational.motivationalquotes.quotesandstatus.fabquotesandstatus.quotes.R;

import static com.privanex.fairquotesstatus.Host.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Liked quotes, liked on the cards of a category's list. */
@RunWith(RobolectricTestRunner.class)
public class LikedQuotesActivityTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        Host.prepare();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Built with no intent extras; the screen needs none to load the liked quotes.
     */
    private static LikedQuotesActivity openLiked() {
        LikedQuotesActivity activity = Robolectric.buildActivity(LikedQuotesActivity.class).setup().get();
        idle();
        return activity;
    }

    private static RecyclerView list(android.app.Activity activity) {
        return activity.findViewById(R.id.rv_quotes);
    }

    @Test
    public void withNoLikesTheEmptyTextShows() {
        LikedQuotesActivity activity = openLiked();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.error_text_view).getVisibility());
        assertEquals(View.GONE, list(activity).getVisibility());
        // The adapter stays null on the empty path, so the list is never bound.
        assertNull(list(activity).getAdapter());
    }

    @Test
    public void likedQuotesShowNewestLikeFirstAndAnUnlikedOneGoesAtOnce() throws Exception {
        // CatID and CatName select the category whose cards are shown.
        QuotesListActivity category = Robolectric.buildActivity(QuotesListActivity.class, new Intent(app, QuotesListActivity.class)
                .putExtra("CatID", "41").putExtra("CatName", "Motivation")).setup().get();
        idle();
        RecyclerView cards = list(category);
        int[] order = new int[2];
        for (int position = 0; position < 2; position++) {
            cards.getChildAt(position).findViewById(R.id.ll_quote_like).performClick();
            // Records the id behind each liked card, so order[0] is the first like and order[1]
            // the second.
            order[position] = ((QuotesAdapter) cards.getAdapter()).quotes.get(position).id;
            Thread.sleep(5); // the like time (utp) is the wall clock's
        }

        LikedQuotesActivity activity = openLiked();
        QuotesAdapter adapter = (QuotesAdapter) list(activity).getAdapter();
        assertEquals(2, adapter.getItemCount());
        // The later like comes first: order[1] at position 0, order[0] at position 1.
        assertEquals(order[1], adapter.quotes.get(0).id);
        assertEquals(order[0], adapter.quotes.get(1).id);

        // Unliking the top row removes it from the adapter without reopening the screen.
        list(activity).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_quote_like).performClick();
        idle();
        assertEquals(1, adapter.getItemCount());
        assertEquals(order[0], adapter.quotes.get(0).id);
        // A fresh database read shows that the unlike was stored as liked 0, not only hidden.
        assertEquals(0, new QuotesDatabase(app).getQuote(order[1]).liked);
        assertEquals(View.GONE, activity.findViewById(R.id.error_text_view).getVisibility());

        // Removing the last liked quote switches the screen to its empty state.
        list(activity).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_quote_like).performClick();
        idle();
        assertEquals(0, adapter.getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.error_text_view).getVisibility());
        assertEquals(View.GONE, list(activity).getVisibility());
    }
}
