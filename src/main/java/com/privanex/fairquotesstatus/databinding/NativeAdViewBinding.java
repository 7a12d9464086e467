/*
 * Builds the native ad binding from an inflated root. mapBindings fills a ten-slot array from the
 * nine IDs below plus the root in slot 0, and the private constructor casts each slot to the type
 * its base expects. It then clears the tag on the root LinearLayout, stores this binding on the
 * root and calls invalidateAll, which sets the dirty flag and schedules a rebind. The layout binds
 * no expressions, so executeBindings only resets the flag, and hasPendingBindings stays false
 * until the next invalidateAll.
 */
package com.privanex.fairquotesstatus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;

import motivational.motivationalquotes.quotesandstatus.fabquotesandstatus.quotes.R;

public final class NativeAdViewBinding extends NativeAdViewBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ad_unit, 1);
    sViewsWithIds.put(R.id.native_ad_icon, 2);
    sViewsWithIds.put(R.id.native_ad_title, 3);
    sViewsWithIds.put(R.id.native_ad_sponsored_label, 4);
    sViewsWithIds.put(R.id.ad_choices_container, 5);
    sViewsWithIds.put(R.id.native_ad_media, 6);
    sViewsWithIds.put(R.id.native_ad_social_context, 7);
    sViewsWithIds.put(R.id.native_ad_body, 8);
    sViewsWithIds.put(R.id.native_ad_call_to_action, 9);
  }
  // non-zero while the bindings need to be executed again
  private long mDirtyFlags = -1L;

  public NativeAdViewBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private NativeAdViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The casts follow the base's parameter order, not the slot order: slot 5
      // (ad_choices_container) comes first and slot 0, the root, comes last.
      super(bindingComponent, root
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[8]
            , (Button) bindings[9]
            , (AdIconView) bindings[2]
            , (MediaView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[0]
            );
      // this.root is the base field filled from slot 0, not the constructor parameter root; its
      // tag is cleared before setRootTag stores the binding on the parameter view.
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
