/*
 * Builds a ToolbarBinding from a three-slot array in which the Toolbar itself is the root at slot
 * 0, with iv_back in slot 1 and toolbar_title in slot 2. There is no include, so the binding
 * methods manage only this object's dirty flag. The screen bindings above call them on their
 * toolbarLayout.
 */
package com.privanex.fairquotesstatus.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import motivational.motivationalquotes.quotesandstatus.fabquotesandstatus.quotes.R;

public final class ToolbarBindingImpl extends ToolbarBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
    }

    public ToolbarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToolbarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order matches the base constructor: back image first, then the root Toolbar,
        // then the title.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.support.v7.widget.Toolbar) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // The root is the toolbar field itself, so its mapping tag is cleared through that field.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = -1;
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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

}
