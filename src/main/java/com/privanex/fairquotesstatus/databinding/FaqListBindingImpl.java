/*
 * Builds a FaqListBinding from an inflated view tree using a four-slot array. Slot 0 is the root
 * LinearLayout, slot 1 the included toolbar binding, and slots 2 and 3 the status bar and the
 * RecyclerView found by id. mapBindings fills the slots, and the private constructor casts them in
 * the order the base constructor expects. With no bound data, the binding methods only track a
 * dirty flag and forward to the toolbar binding.
 */
package com.privanex.fairquotesstatus.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import motivational.motivationalquotes.quotesandstatus.fabquotesandstatus.quotes.R;

public final class FaqListBindingImpl extends FaqListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"toolbar_layout"}
            , new int[] {1}
            , new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 2);
        sViewsWithIds.put(R.id.rv_faq, 3);
    }
    private final LinearLayout rootLayout;

    public FaqListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FaqListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (ToolbarBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a rebind, which also invalidates the toolbar
        // binding.
        invalidateAll();
    }
    private long mDirtyFlags = -1;
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbarLayout);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Pending work in the toolbar counts as pending here, because executeBindings runs it.
        if (this.toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

}
