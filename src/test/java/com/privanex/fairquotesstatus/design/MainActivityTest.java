package com.privanex.fairquotesstatus.design;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.privanex.fairquotesstatus.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import motivational.motivationalquotes.quotesandstatus.fabquotesandstatus.quotes.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.prepare();
    }

    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void startsAndListsTheCategoriesOfTheAssetDatabase() {
        MainActivity activity = start();
        RecyclerView grid = activity.findViewById(R.id.rv_categories);
        assertEquals(18, grid.getAdapter().getItemCount());
        TextView first = grid.getChildAt(0).findViewById(R.id.tv_categories);
        assertEquals("Change", first.getText().toString());
    }
}
