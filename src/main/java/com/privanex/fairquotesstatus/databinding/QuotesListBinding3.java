/*
 * Concrete binding for the quotes list layout, which includes the toolbar layout directly in its
 * root. mapBindings fills an 8-slot array from the include and id tables in the static block, with
 * slot 0 being the root and slot 1 the toolbar's binding. The private constructor casts each slot
 * into the base-class fields. invalidateAll() sets this binding's pending bit and invalidates the
 * toolbar, executeBindings() clears the bit and flushes the toolbar, and hasPendingBindings() is
 * true while either still has work.
 */
package com.privanex.fairquotesstatus.databinding;

import android.view.View;

import motivational.motivationalquotes.quotesandstatus.fabquotesandstatus.quotes.R;

public final class QuotesListBinding3 extends AbstractQuotesListBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    // Non-zero while a rebind is pending
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout rootLayout;

    public QuotesListBinding3(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 is the highest slot in the tables (7) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private QuotesListBinding3(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments come from the slots set by the static table. For example, rvQuotes is slot 3
        // because R.id.rv_quotes maps to 3, and the toolbar binding is slot 1 from the include
        // table.
        super(bindingComponent, root, (com.google.android.gms.ads.AdView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.support.design.widget.FloatingActionButton) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (ToolbarBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the inflation tag on the root now that mapping has read it.
        this.rootLayout.setTag(null);
        // Stores this binding in the root's tag for later lookup from the view.
        setRootTag(root);
        // Kept last since invalidateAll() calls toolbarLayout.invalidateAll() and needs the toolbar set by super.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Runs after the lock is released, so the toolbar rebinds without this lock held.
        executeBindingsOn(toolbarLayout);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Stays non-zero until executeBindings() runs, so hasPendingBindings() returns true in between.
            mDirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock; the toolbar reports from its own dirty state.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    static {
        sIncludes =  new android.databinding.ViewDataBinding.IncludedLayouts(8);
        // The include sits in the root at index 0 and its binding fills slot 1, matching the cast
        // in the constructor.
        sIncludes.setIncludes(0
            , new String[] {"toolbar_layout"}
            , new int[] {1}
            , new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 2);
        sViewsWithIds.put(R.id.rv_quotes, 3);
        sViewsWithIds.put(R.id.fab, 4);
        sViewsWithIds.put(R.id.adZone, 5);
        sViewsWithIds.put(R.id.banner_container, 6);
        sViewsWithIds.put(R.id.adView, 7);
    }
}
