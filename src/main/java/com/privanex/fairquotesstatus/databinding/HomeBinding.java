/*
 * Concrete binding for the home screen layout. The public constructor walks the inflated view tree
 * once with mapBindings, which fills an 18-slot array using the id-to-slot table built in the
 * static block. The private constructor then casts each slot to the field the base class expects.
 * There are no variables or included bindings, so the dirty flag only marks a pending rebind. It
 * starts at -1 and is set by invalidateAll(), cleared by executeBindings() and read by
 * hasPendingBindings().
 */
package com.privanex.fairquotesstatus.databinding;

import android.view.View;

import motivational.motivationalquotes.quotesandstatus.fabquotesandstatus.quotes.R;

public final class HomeBinding extends AbstractHomeBinding  {

    /**
     * Set to null in the static block because no included layout is registered for this binding.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, which
     * is found without this table.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    // Non-zero while a rebind is pending
    private long mDirtyFlags = -1L;
    /**
     * Root LinearLayout taken from slot 0 and kept here because the base class has no field for
     * it.
     */
    private final android.widget.LinearLayout rootLayout;

    public HomeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 18 is one more than the highest slot in sViewsWithIds (17), so every mapped index fits
        // in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private HomeBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the static table, not the base parameter order. For example, adView comes
        // from slot 17 because R.id.adView is mapped to 17.
        super(bindingComponent, root, (com.google.android.gms.ads.AdView) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.EditText) bindings[8]
            , (android.support.design.widget.FloatingActionButton) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (android.support.v7.widget.RecyclerView) bindings[14]
            , (android.widget.FrameLayout) bindings[1]
            , (com.privanex.fairquotesstatus.customTabLayout.CustomTabLayout) bindings[4]
            , (android.support.v7.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.support.v4.view.ViewPager) bindings[12]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that data binding placed on the root during inflation, now that mapping
        // has read it.
        this.rootLayout.setTag(null);
        // Stores this binding in the root's tag so it can be found again from the view.
        setRootTag(root);
        // Kept after super so every view field is set before invalidateAll() runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no child binding, clearing this flag is all executeBindings() does.
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, since there is no child binding. hasPendingBindings() stays true until executeBindings()
                // runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 1);
        sViewsWithIds.put(R.id.toolbar_main, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.tab_main, 4);
        sViewsWithIds.put(R.id.iv_in_app, 5);
        sViewsWithIds.put(R.id.iv_nav, 6);
        sViewsWithIds.put(R.id.ll_search, 7);
        sViewsWithIds.put(R.id.et_search, 8);
        sViewsWithIds.put(R.id.iv_search, 9);
        sViewsWithIds.put(R.id.rv_categories, 10);
        sViewsWithIds.put(R.id.fab, 11);
        sViewsWithIds.put(R.id.vp_home, 12);
        sViewsWithIds.put(R.id.rl_search, 13);
        sViewsWithIds.put(R.id.rv_search, 14);
        sViewsWithIds.put(R.id.adZone, 15);
        sViewsWithIds.put(R.id.banner_container, 16);
        sViewsWithIds.put(R.id.adView, 17);
    }
}
