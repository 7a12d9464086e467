/*
 * Supplies a view pager with two tabs, QuotesFragment and CategoriesFragment, titled from the
 * given list. It also keeps a weak reference to each fragment the pager creates, so
 * getFirstFragment can return the live quotes-tab instance. Entries are added in instantiateItem
 * and dropped in destroyItem.
 */
package com.privanex.fairquotesstatus.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.privanex.fairquotesstatus.fragments.CategoriesFragment;
import com.privanex.fairquotesstatus.fragments.QuotesFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class TabsPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<String> titles;

    // Fragments currently instantiated by the pager, keyed by position
    private final SparseArray<WeakReference<Fragment>> registeredFragments = new SparseArray<>();

    public TabsPagerAdapter(FragmentManager fm, ArrayList<String> titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public final Fragment getItem(int position) {
        // Position 0 is the quotes tab and position 1 the categories tab; any other position
        // returns null.
        switch (position) {
            case 0:
                return new QuotesFragment();
            case 1:
                return new CategoriesFragment();
        }
        return null;
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        // The superclass may hand back a fragment the FragmentManager already holds, for example
        // after a restore, instead of one from getItem, so recording its result here captures the
        // instance that is actually shown.
        Fragment fragment = (Fragment)super.instantiateItem(viewGroup, i);
        this.registeredFragments.put(i, new WeakReference<>(fragment));
        return fragment;
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        // Drops the entry before the superclass detaches the fragment, so lookups no longer find
        // it.
        this.registeredFragments.remove(i);
        super.destroyItem(viewGroup, i, obj);
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public final int getCount() {
        // The tab count follows the titles list, not the two cases in getItem.
        return titles.size();
    }

    /**
     * Returns null if the first tab has never been created, was destroyed, or its fragment has
     * already been garbage-collected.
     */
    public final Fragment getFirstFragment() {
        WeakReference<Fragment> weakRef = registeredFragments.get(0);
        if (weakRef != null)
            return weakRef.get();
        return null;
    }
}
