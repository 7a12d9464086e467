/*
 * Binds the quotes list layout. The public constructor asks mapBindings for a ten-slot array, with
 * the root RelativeLayout in slot 0 and nine views with IDs in slots 1 to 9. The private
 * constructor casts nine of them into the base fields and keeps slot 0 as rootLayout. After
 * clearing the root's tag and attaching this binding to the root, it calls invalidateAll. All
 * three overrides read or write mDirtyFlags while holding this object's lock, so a flag set on one
 * thread is seen by the rebind pass.
 */
package com.privanex.fairquotesstatus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import motivational.motivationalquotes.quotesandstatus.fabquotesandstatus.quotes.R;

public final class QuotesListBinding extends QuotesListBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_search, 1);
    sViewsWithIds.put(R.id.et_search, 2);
    sViewsWithIds.put(R.id.iv_search, 3);
    sViewsWithIds.put(R.id.ll_rate_app, 4);
    sViewsWithIds.put(R.id.tv_yes, 5);
    sViewsWithIds.put(R.id.tv_no, 6);
    sViewsWithIds.put(R.id.swipe_quote_list, 7);
    sViewsWithIds.put(R.id.rv_quotes, 8);
    // Each slot must match its cast in the constructor; for example, R.id.fab maps to 9, which is
    // cast to FloatingActionButton.
    sViewsWithIds.put(R.id.fab, 9);
  }
  // non-zero while the bindings need to be executed again
  private long mDirtyFlags = -1L;
  // views
  private final RelativeLayout rootLayout;

  public QuotesListBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private QuotesListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root
            , (EditText) bindings[2]
            , (FloatingActionButton) bindings[9]
            , (ImageView) bindings[3]
            , (CardView) bindings[4]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[8]
            , (SwipeRefreshLayout) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
      // rootLayout is kept here because the base has no field for slot 0.
      this.rootLayout = (RelativeLayout) bindings[0];
      this.rootLayout.setTag(null);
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
