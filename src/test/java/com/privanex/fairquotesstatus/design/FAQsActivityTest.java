/*
 * Walks the FAQ screen as a list of foldable rows: it is opened from the drawer, shows a title and
 * 11 questions, expands an answer on a tap and finishes on back. Rows are reached through row,
 * which scrolls the RecyclerView first, so a view holder exists for the position. open both reads
 * whether an answer is shown and asserts that the arrow icon matches, so every query also checks
 * the icon. Each tap is followed by Host.idle so the list can rebind before the next look.
 */
package com.privanex.fairquotesstatus.design;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.privanex.fairquotesstatus.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import motivational.motivationalquotes.quotesandstatus.fabquotesandstatus.quotes.R;

import static com.privanex.fairquotesstatus.Host.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FAQsActivityTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        Host.prepare();
        app = RuntimeEnvironment.getApplication();
    }

    private FAQsActivity start() {
        FAQsActivity activity = Robolectric.buildActivity(FAQsActivity.class, new Intent(app, FAQsActivity.class)).setup().get();
        idle();
        return activity;
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so scrolling
     * and idling first keep the itemView lookup from failing on lower rows.
     */
    private static View row(FAQsActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.rv_faq);
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void tapQuestion(FAQsActivity activity, int position) {
        row(activity, position).findViewById(R.id.ll_faq_question).performClick();
        idle();
    }

    /**
     * Fails the test if the arrow disagrees with the answer's visibility: shown means ic_down,
     * hidden means ic_right_arrow.
     */
    private static boolean open(FAQsActivity activity, int position) {
        View row = row(activity, position);
        ImageView arrow = row.findViewById(R.id.iv_arrow);
        boolean shown = row.findViewById(R.id.tv_faq_answer).getVisibility() == View.VISIBLE;
        assertEquals(shown ? R.drawable.ic_down : R.drawable.ic_right_arrow,
                shadowOf(arrow.getDrawable()).getCreatedFromResId());
        return shown;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void faqScreenFromTheDrawerListsQuestionsShowsAnAnswerAndGoesBack() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // Clears the queue so that the next started activity is the one the FAQ tap launched, not
        // one queued during MainActivity's start.
        shadowOf(app).clearNextStartedActivities();
        home.findViewById(R.id.ll_faqs).performClick();
        idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(FAQsActivity.class.getName(), started.getComponent().getClassName());
        FAQsActivity activity = Robolectric.buildActivity(FAQsActivity.class, started).setup().get();
        idle();

        assertEquals("FAQ", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        // The adapter holds every question, including rows not yet on screen.
        assertEquals(11, ((RecyclerView) activity.findViewById(R.id.rv_faq)).getAdapter().getItemCount());
        assertEquals("Cannot Save or Share image ?", text(row(activity, 0), R.id.tv_faq_question));
        assertFalse(open(activity, 0));
        // Every answer starts folded, so one tap on the question opens it.
        tapQuestion(activity, 0);
        assertTrue(open(activity, 0));
        assertTrue(text(row(activity, 0), R.id.tv_faq_answer).startsWith("To share or download image"));

        activity.findViewById(R.id.iv_back).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void atMostOneAnswerIsOpenAndTappingItAgainFoldsIt() {
        FAQsActivity activity = start();
        tapQuestion(activity, 0);
        // Opening row 2 while row 0 is open must close row 0, so at most one answer is ever shown.
        tapQuestion(activity, 2);
        assertTrue(open(activity, 2));
        assertFalse(open(activity, 0) || open(activity, 1) || open(activity, 3));
        assertTrue(text(row(activity, 2), R.id.tv_faq_answer).contains("restore purchase"));

        // Tapping the open question again folds it, leaving all four checked rows closed.
        tapQuestion(activity, 2);
        for (int i = 0; i < 4; i++) assertFalse(open(activity, i));
    }
}
