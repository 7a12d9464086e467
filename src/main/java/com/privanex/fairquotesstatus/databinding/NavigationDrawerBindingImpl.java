/*
 * Builds the main screen's ActivityMainBinding from a fourteen-slot array. Slot 0 is the root
 * DrawerLayout, slot 1 the binding of the included app_bar_layout, and slots 2 to 13 the drawer
 * rows, sound switch and label found by id. The private constructor casts each slot into the
 * position the base constructor expects. executeBindings, invalidateAll and hasPendingBindings
 * manage a dirty flag here and forward to content, a child binding held by the base class.
 */
package com.privanex.fairquotesstatus.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import motivational.motivationalquotes.quotesandstatus.fabquotesandstatus.quotes.R;

public final class NavigationDrawerBindingImpl extends ActivityMainBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The app_bar_layout include is a child of the root, slot 0, and its binding goes into
        // slot 1, which the constructor casts to AbstractHomeBinding.
        sIncludes.setIncludes(0
            , new String[] {"app_bar_layout"}
            , new int[] {1}
            , new int[] {R.layout.app_bar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_layout, 2);
        sViewsWithIds.put(R.id.ll_liked_quotes, 3);
        sViewsWithIds.put(R.id.ll_todays_quote, 4);
        sViewsWithIds.put(R.id.ll_premium_features, 5);
        sViewsWithIds.put(R.id.ll_sounds, 6);
        sViewsWithIds.put(R.id.tv_sounds, 7);
        sViewsWithIds.put(R.id.switch_sounds, 8);
        sViewsWithIds.put(R.id.ll_faqs, 9);
        sViewsWithIds.put(R.id.ll_contact_us, 10);
        sViewsWithIds.put(R.id.ll_rate_app, 11);
        sViewsWithIds.put(R.id.ll_share_app, 12);
        sViewsWithIds.put(R.id.ll_privacy_policy, 13);
    }

    public NavigationDrawerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private NavigationDrawerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not the slots. For example,
        // R.id.switch_sounds maps to slot 8 and is passed as the thirteenth view argument, a
        // SwitchCompat.
        super(bindingComponent, root
            , (com.privanex.fairquotesstatus.databinding.AbstractHomeBinding) bindings[1]
            , (android.support.v4.widget.DrawerLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.support.v7.widget.SwitchCompat) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the mapping tag through the base class's drawerLayout field; this class keeps no
        // separate root field.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = -1;
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.content);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The value 2 only needs to be nonzero. content is invalidated as well.
                mDirtyFlags = 2;
        }
        this.content.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in content keeps this binding pending too.
        if (this.content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

}
