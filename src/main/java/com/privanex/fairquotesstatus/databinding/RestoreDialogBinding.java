/*
 * Binds the restore dialog layout by mapping its view tree into four slots and handing all four to
 * its base: the outer FrameLayout from slot 0 and the three views with IDs from slots 1 to 3. The
 * constructor clears rootFrame's tag, attaches this binding to the root view and marks it dirty.
 * No expressions are bound, so the binding methods only set and clear one dirty flag under the
 * object's lock.
 */
package com.privanex.fairquotesstatus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import motivational.motivationalquotes.quotesandstatus.fabquotesandstatus.quotes.R;

public final class RestoreDialogBinding extends RestoreDialogBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_main, 1);
    sViewsWithIds.put(R.id.btn_restore, 2);
    sViewsWithIds.put(R.id.iv_close, 3);
  }
  // non-zero while the bindings need to be executed again
  private long mDirtyFlags = -1L;

  public RestoreDialogBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private RestoreDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The order here is action button, close icon, root frame, content layout, which is slots 2,
      // 3, 0 and 1.
      super(bindingComponent, root
            , (Button) bindings[2]
            , (ImageView) bindings[3]
            , (FrameLayout) bindings[0]
            , (RelativeLayout) bindings[1]
            );
      this.rootFrame.setTag(null);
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
