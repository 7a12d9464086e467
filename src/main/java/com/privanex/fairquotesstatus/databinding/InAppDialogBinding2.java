package com.privanex.fairquotesstatus.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import motivational.motivationalquotes.quotesandstatus.fabquotesandstatus.quotes.R;

/**
 * Binding for a five-slot layout: slot 0 is the root frame and slots 1 to 4 come from
 * sViewsWithIds. It has no variables to bind.
 */
public final class InAppDialogBinding2 extends AbstractButtonDialogBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Any nonzero value means a rebind is pending. It starts at -1, and only executeBindings() sets it back to
     * 0.
     */
    private long mDirtyFlags;

    public InAppDialogBinding2(android.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    private InAppDialogBinding2(android.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (Button) bindings[2], (Button) bindings[3], (ImageView) bindings[4], (FrameLayout) bindings[0], (LinearLayout) bindings[1]);
        this.mDirtyFlags = -1;
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Marks every binding dirty and schedules a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    // Reports whether any binding is still dirty.
    @Override
    public final boolean hasPendingBindings() {
        boolean pending = false;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                pending = true;
            }
        }
        return pending;
    }

    // Runs the bindings; this layout has nothing to bind, so only the flags are cleared.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        // Each value is an index into the bindings array and must match the cast at that position
        // in the constructor; for example, 2 and 3 are the buttons.
        sViewsWithIds.put(R.id.layout_main, 1);
        sViewsWithIds.put(R.id.btn_in_app_premium_upgrade, 2);
        sViewsWithIds.put(R.id.btn_skip_in_app, 3);
        sViewsWithIds.put(R.id.iv_close_dialog_in_app, 4);
    }
}
