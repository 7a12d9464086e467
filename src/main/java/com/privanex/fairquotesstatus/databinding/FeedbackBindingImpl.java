/*
 * Builds the feedback screen's binding on top of QuoteDialogBinding from a nine-slot array. Slot 0
 * is the root RelativeLayout, slot 1 an inner LinearLayout, slot 2 the toolbar included inside it,
 * and slots 3 to 8 the views found by id. The private constructor hands the three text fields, the
 * submit button, the rl_loading layout, the status bar and the toolbar to the base class, and
 * keeps the two layout roots itself. The binding methods track a dirty flag and forward to the
 * toolbar binding.
 */
package com.privanex.fairquotesstatus.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import motivational.motivationalquotes.quotesandstatus.fabquotesandstatus.quotes.R;

public final class FeedbackBindingImpl extends QuoteDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include hangs off slot 1, the inner LinearLayout, not off the root, so the toolbar
        // binding lands in slot 2.
        sIncludes.setIncludes(1
            , new String[] {"toolbar_layout"}
            , new int[] {2}
            , new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 3);
        sViewsWithIds.put(R.id.et_feedback_name, 4);
        sViewsWithIds.put(R.id.et_feedback_email, 5);
        sViewsWithIds.put(R.id.et_feedback_message, 6);
        sViewsWithIds.put(R.id.btn_submit_feedback, 7);
        sViewsWithIds.put(R.id.rl_loading, 8);
    }
    private final RelativeLayout rootLayout;
    private final LinearLayout formLayout;

    public FeedbackBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FeedbackBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor, not the slot numbers: slot 7, the button, comes
        // first, and slot 4, et_feedback_name, comes fourth.
        super(bindingComponent, root
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[3]
            , (ToolbarBinding) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.formLayout = (android.widget.LinearLayout) bindings[1];
        // Both layout roots carried tags used during mapping, and each is cleared here.
        this.formLayout.setTag(null);
        setRootTag(root);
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
        if (this.toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

}
