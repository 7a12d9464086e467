/*
 * Binds the yes/no ad dialog layout. mapBindings fills eight slots, with the container FrameLayout
 * in slot 0 and seven views with IDs in slots 1 to 7, and the private constructor casts them into
 * its base. It then clears the container's tag, stores this binding on the root view and calls
 * invalidateAll, which sets the dirty flag and requests a rebind. executeBindings only clears the
 * flag, as no expressions are bound.
 */
package com.privanex.fairquotesstatus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.ads.NativeAdLayout;

import motivational.motivationalquotes.quotesandstatus.fabquotesandstatus.quotes.R;

public final class YesNoAdDialogBinding extends YesNoAdDialogBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_main, 1);
    sViewsWithIds.put(R.id.ad_section, 2);
    sViewsWithIds.put(R.id.native_ad_container, 3);
    sViewsWithIds.put(R.id.cv_no, 4);
    sViewsWithIds.put(R.id.tv_no, 5);
    sViewsWithIds.put(R.id.cv_yes, 6);
    // The slot numbers must agree with the casts below. For example, R.id.native_ad_container maps
    // to 3, which is cast to NativeAdLayout, and R.id.layout_main maps to 1, which is cast to the
    // main CardView.
    sViewsWithIds.put(R.id.tv_yes, 7);
  }
  // non-zero while the bindings need to be executed again
  private long mDirtyFlags = -1L;

  public YesNoAdDialogBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private YesNoAdDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root
            , (FrameLayout) bindings[2]
            , (CardView) bindings[4]
            , (CardView) bindings[6]
            , (FrameLayout) bindings[0]
            , (CardView) bindings[1]
            , (NativeAdLayout) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
      this.container.setTag(null);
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
