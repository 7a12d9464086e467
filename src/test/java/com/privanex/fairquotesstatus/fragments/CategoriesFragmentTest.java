/*
 * Tests the categories tab of MainActivity on a fixed 360 by 640 dp screen, so the number and
 * order of laid-out grid children is predictable. The tab at index 1 is selected and its
 * CategoriesFragment is found among the support fragments. The test then drives the search box
 * (keyboard, filtering, clearing), the scroll-to-top button and a tap on a category card. Along
 * the way it checks the fragment's items list and the intent that opens QuotesListActivity.
 */
package com.privanex.fairquotesstatus.fragments;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.privanex.fairquotesstatus.Host;
import com.privanex.fairquotesstatus.design.MainActivity;
import com.privanex.fairquotesstatus.design.QuotesListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowInputMethodManager;

import java.time.Duration;

import motivational.motivationalquotes.quotesandstatus.fabquotesandstatus.quotes.R;

import static com.privanex.fairquotesstatus.Host.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class CategoriesFragmentTest {

    @Before
    public void setUp() throws Exception {
        Host.prepare();
    }

    /**
     * Returns the name shown by the grid child at that index. Child indexes count laid-out views,
     * not adapter positions, so they match positions only while the list is scrolled to the top.
     */
    private static String name(CategoriesFragment categories, int child) {
        return ((TextView) categories.binding.categoriesList.getChildAt(child).findViewById(R.id.tv_categories)).getText().toString();
    }

    @Test
    public void categoriesTabSearchesClearsScrollsBackAndOpensACategory() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        ((android.support.design.widget.TabLayout) activity.findViewById(R.id.tab_main)).getTabAt(1).select();
        idle();
        CategoriesFragment categories = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CategoriesFragment) {
                categories = (CategoriesFragment) fragment;
            }
        }
        // All 18 categories show before any search.
        assertEquals(18, categories.items.size());
        ShadowInputMethodManager keyboard = shadowOf(activity.getSystemService(InputMethodManager.class));
        // A touch on the search box must raise the soft keyboard.
        categories.binding.searchInput.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertTrue(keyboard.isSoftInputVisible());
        // Robolectric's activity reports as focused only the view it is told of.
        shadowOf(activity).setCurrentFocus(categories.binding.searchInput);

        // Filtering ignores case and matches inside the name: "PE" finds Hope and Peace, in that
        // order.
        categories.binding.searchInput.setText("PE");
        // The clear icon appears as soon as there is text, checked before the looper runs.
        assertEquals(View.VISIBLE, categories.binding.searchIcon.getVisibility());
        idle();
        assertEquals(2, categories.items.size());
        assertEquals("Hope", name(categories, 0));
        assertEquals("Peace", name(categories, 1));
        // "pex" matches nothing, and the icon stays visible while text remains.
        categories.binding.searchInput.setText("pex");
        assertEquals(0, categories.items.size());
        assertEquals(View.VISIBLE, categories.binding.searchIcon.getVisibility());

        // Clearing empties the box, hides the icon and the keyboard, and restores all 18
        // categories.
        categories.binding.searchIcon.performClick();
        assertEquals("", categories.binding.searchInput.getText().toString());
        assertEquals(View.GONE, categories.binding.searchIcon.getVisibility());
        assertFalse(keyboard.isSoftInputVisible());
        assertEquals(18, categories.items.size());

        // Scrolling to the last of the 18 reveals the fab. Its click scrolls back to position 0,
        // given two seconds of looper time to finish.
        categories.binding.categoriesList.scrollToPosition(17);
        idle();
        assertEquals(View.VISIBLE, categories.binding.fab.getVisibility());
        categories.binding.fab.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, ((GridLayoutManager) categories.binding.categoriesList.getLayoutManager()).findFirstVisibleItemPosition());

        // With the grid back at the top, child 2 is the third category, Family. Its card opens
        // QuotesListActivity with the id from items.get(2).first and the shown name.
        categories.binding.categoriesList.getChildAt(2).findViewById(R.id.cv_categories).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(QuotesListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(categories.items.get(2).first, opened.getStringExtra("CatID"));
        assertEquals(name(categories, 2), opened.getStringExtra("CatName"));
        assertEquals("Family", opened.getStringExtra("CatName"));
    }
}
