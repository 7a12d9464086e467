/*
 * Concrete binding for the upgrade dialog layout. mapBindings fills a 5-slot array using the id
 * table from the static block, and the constructor casts the slots into the base-class fields,
 * taking the root frame from slot 0. With no included binding, the dirty flag is a single pending
 * bit, set by invalidateAll() and cleared by executeBindings().
 */
package com.privanex.fairquotesstatus.databinding;

import android.view.View;

import motivational.motivationalquotes.quotesandstatus.fabquotesandstatus.quotes.R;

public final class InAppDialogBinding extends AbstractInAppDialogBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    // Non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public InAppDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root at 0 plus the ids mapped to slots 1 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InAppDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // This rootLayout is the base-class field filled from slot 0 above; its inflation tag is
        // cleared now that mapping is done.
        this.rootLayout.setTag(null);
        // Stores this binding in the root's tag for later lookup from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Set to 0x1 with no child binding. hasPendingBindings() stays true until executeBindings() clears it.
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
        sViewsWithIds.put(R.id.layout_main, 1);
        sViewsWithIds.put(R.id.btn_in_app_premium_upgrade, 2);
        sViewsWithIds.put(R.id.btn_skip_in_app, 3);
        sViewsWithIds.put(R.id.iv_close_dialog_in_app, 4);
    }
}
