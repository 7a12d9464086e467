/*
 * Concrete binding for the in-app purchase layout, which includes a toolbar layout as a child
 * binding. The public constructor has mapBindings fill a 15-slot array from the include and id
 * tables built in the static block. The private constructor casts each slot into the base-class
 * fields, with slot 1 holding the toolbar's binding. invalidateAll() marks both this binding and
 * the toolbar dirty, executeBindings() clears this flag and flushes the toolbar, and
 * hasPendingBindings() is true while either of them still has work.
 */
package com.privanex.fairquotesstatus.databinding;

import android.view.View;

import motivational.motivationalquotes.quotesandstatus.fabquotesandstatus.quotes.R;

public final class InAppBinding extends AbstractInAppBinding  {

    /**
     * Tells mapBindings that the root at slot 0 includes toolbar_layout and that its binding goes
     * in slot 1.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    // Non-zero while a rebind is pending
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout rootLayout;

    public InAppBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 is the highest slot in the tables (14) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private InAppBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, while slots follow the static table. For
        // example, cvCombo is slot 7 because R.id.cv_combo maps to 7.
        super(bindingComponent, root, (android.support.v7.widget.CardView) bindings[7]
            , (android.support.v7.widget.CardView) bindings[3]
            , (android.support.v7.widget.CardView) bindings[5]
            , (android.support.v7.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.FrameLayout) bindings[2]
            , (ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the inflation tag on the root after mapping has used it.
        this.rootLayout.setTag(null);
        // Stores this binding in the root's tag for later lookup from the view.
        setRootTag(root);
        // Runs last because invalidateAll() calls toolbarLayout.invalidateAll(), which needs the toolbar field set by
        // super.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the flag, so hasPendingBindings() then reports only what the toolbar reports.
            mDirtyFlags = 0L;
        }
        // Runs after the lock is released, so the toolbar rebinds without this object's lock held.
        executeBindingsOn(toolbarLayout);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is set before requestRebind(), so hasPendingBindings() returns true from here until executeBindings() clears it.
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
        // Checked outside the synchronized block; the toolbar answers from its own dirty state.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    static {
        sIncludes =  new android.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0
            , new String[] {"toolbar_layout"}
            , new int[] {1}
            , new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 2);
        sViewsWithIds.put(R.id.cv_remove_ads, 3);
        sViewsWithIds.put(R.id.iv_in_app_remove_ads, 4);
        sViewsWithIds.put(R.id.cv_remove_watermark, 5);
        sViewsWithIds.put(R.id.iv_in_app_remove_wm, 6);
        sViewsWithIds.put(R.id.cv_combo, 7);
        sViewsWithIds.put(R.id.iv_in_app_combo, 8);
        sViewsWithIds.put(R.id.cv_restore, 9);
        sViewsWithIds.put(R.id.layout_loading, 10);
        sViewsWithIds.put(R.id.pb_loading, 11);
        sViewsWithIds.put(R.id.layout_try_more, 12);
        sViewsWithIds.put(R.id.tv_try_more, 13);
        sViewsWithIds.put(R.id.tv_retry_more, 14);
    }
}
