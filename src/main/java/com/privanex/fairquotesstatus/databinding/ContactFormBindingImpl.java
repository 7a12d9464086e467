/*
 * Builds a ContactFormBinding from an inflated view tree. The static tables map the root's include
 * and ten view ids to slots in a 12-element array. mapBindings fills that array by walking the
 * views, and the private constructor casts each slot into the base constructor's order. No data is
 * bound, so executeBindings only clears the dirty flag and runs the toolbar binding. invalidateAll
 * and hasPendingBindings also pass through to the toolbar.
 */
package com.privanex.fairquotesstatus.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import motivational.motivationalquotes.quotesandstatus.fabquotesandstatus.quotes.R;

public final class ContactFormBindingImpl extends ContactFormBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Slot 0, the root, holds one include, toolbar_layout, and its binding is stored in slot
        // 1.
        sIncludes.setIncludes(0
            , new String[] {"toolbar_layout"}
            , new int[] {1}
            , new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to one slot. For example, R.id.et_email goes to slot 6, which the
        // constructor casts to TextInputEditText and passes as emailEdit.
        sViewsWithIds.put(R.id.status_bar, 2);
        sViewsWithIds.put(R.id.til_name, 3);
        sViewsWithIds.put(R.id.et_name, 4);
        sViewsWithIds.put(R.id.til_email, 5);
        sViewsWithIds.put(R.id.et_email, 6);
        sViewsWithIds.put(R.id.til_wa_no, 7);
        sViewsWithIds.put(R.id.et_wa_no, 8);
        sViewsWithIds.put(R.id.til_message, 9);
        sViewsWithIds.put(R.id.et_message, 10);
        sViewsWithIds.put(R.id.cv_submit, 11);
    }
    private final LinearLayout rootLayout;

    public ContactFormBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 12 must be one more than the largest slot, 11, because the array is indexed by
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ContactFormBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[11]
            , (android.support.design.widget.TextInputEditText) bindings[6]
            , (android.support.design.widget.TextInputEditText) bindings[10]
            , (android.support.design.widget.TextInputEditText) bindings[4]
            , (android.support.design.widget.TextInputEditText) bindings[8]
            , (android.widget.FrameLayout) bindings[2]
            , (android.support.design.widget.TextInputLayout) bindings[5]
            , (android.support.design.widget.TextInputLayout) bindings[9]
            , (android.support.design.widget.TextInputLayout) bindings[3]
            , (android.support.design.widget.TextInputLayout) bindings[7]
            , (ToolbarBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root view.
        this.rootLayout.setTag(null);
        // Stores this binding in the root view's tag so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true until the first
     * executeBindings.
     */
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
                // Only whether this value is nonzero is ever read, in hasPendingBindings.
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
        // Pending work in the included toolbar counts as pending here, since executeBindings runs
        // it.
        if (this.toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

}
