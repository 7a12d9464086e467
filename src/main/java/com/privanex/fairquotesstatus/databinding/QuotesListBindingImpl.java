/*
 * Builds a QuotesListBinding2 from a nine-slot array: slot 0 is the root LinearLayout, slot 1 the
 * included toolbar binding, and slots 2 to 8 the views found by id. mapBindings fills the array,
 * and the private constructor casts each slot into the base constructor's order. The binding
 * methods keep a dirty flag and forward to the toolbar binding, which holds the only child work.
 */
package com.privanex.fairquotesstatus.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import motivational.motivationalquotes.quotesandstatus.fabquotesandstatus.quotes.R;

public final class QuotesListBindingImpl extends QuotesListBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The toolbar_layout include hangs off the root, slot 0, and its binding goes to slot 1.
        sIncludes.setIncludes(0
            , new String[] {"toolbar_layout"}
            , new int[] {1}
            , new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 2);
        sViewsWithIds.put(R.id.rv_quotes, 3);
        sViewsWithIds.put(R.id.fab, 4);
        sViewsWithIds.put(R.id.error_text_view, 5);
        sViewsWithIds.put(R.id.adZone, 6);
        sViewsWithIds.put(R.id.banner_container, 7);
        sViewsWithIds.put(R.id.adView, 8);
    }
    private final LinearLayout rootLayout;

    public QuotesListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private QuotesListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not passed in order: slot 8, adView, comes first, then adZone from slot 6 and
        // banner_container from slot 7.
        super(bindingComponent, root
            , (com.google.android.gms.ads.AdView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.support.design.widget.FloatingActionButton) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (ToolbarBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = -1;
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the toolbar runs, so an invalidate that
            // arrives during the toolbar pass leaves this binding pending again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbarLayout);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only whether this value is nonzero is tested, in hasPendingBindings.
                mDirtyFlags = 2;
        }
        this.toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

}
