/*
 * Binds the success dialog layout by mapping its view tree into four slots: the root FrameLayout
 * in slot 0, and the close icon, content layout and message text from the IDs below. The private
 * constructor passes them to its base. It then clears the root frame's tag, attaches this binding
 * to the root view and marks it dirty. Only one dirty flag is kept; invalidateAll sets it and
 * executeBindings clears it.
 */
package com.privanex.fairquotesstatus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import motivational.motivationalquotes.quotesandstatus.fabquotesandstatus.quotes.R;

public final class SuccessDialogBinding extends SuccessDialogBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_main, 1);
    sViewsWithIds.put(R.id.iv_close_success_dialog, 2);
    sViewsWithIds.put(R.id.tv_dialog_success_in_app, 3);
  }
  // non-zero while the bindings need to be executed again
  private long mDirtyFlags = -1L;

  public SuccessDialogBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private SuccessDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The casts run in the base's parameter order: slot 2, then slots 0, 1 and 3.
      super(bindingComponent, root
            , (ImageView) bindings[2]
            , (FrameLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            );
      this.root.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

}
