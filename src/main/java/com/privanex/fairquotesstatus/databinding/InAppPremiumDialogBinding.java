/*
 * Binds the premium upgrade dialog layout by mapping its view tree into five slots and passing two
 * buttons, a close icon, a FrameLayout and a RelativeLayout to ButtonsLayoutBinding. This class
 * adds only the dirty-flag handling. After the super call, the inherited frameLayout field has its
 * tag cleared and the binding is attached to the root view. invalidateAll sets the flag and asks
 * for a rebind; executeBindings clears it without touching any view.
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

public final class InAppPremiumDialogBinding extends ButtonsLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_main, 1);
    sViewsWithIds.put(R.id.btn_in_app_premium_upgrade, 2);
    sViewsWithIds.put(R.id.btn_skip_in_app, 3);
    // These IDs map to slots 1 to 4 in the order the constructor casts them; slot 0 holds the root
    // FrameLayout cast from bindings[0].
    sViewsWithIds.put(R.id.iv_close_dialog_in_app, 4);
  }
  // non-zero while the bindings need to be executed again
  private long mDirtyFlags = -1L;

  public InAppPremiumDialogBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private InAppPremiumDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root
            , (Button) bindings[2]
            , (Button) bindings[3]
            , (ImageView) bindings[4]
            , (FrameLayout) bindings[0]
            , (RelativeLayout) bindings[1]
            );
      this.frameLayout.setTag(null);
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
