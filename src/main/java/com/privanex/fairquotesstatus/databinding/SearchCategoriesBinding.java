/*
 * Binds the category search layout. mapBindings fills six slots, with the root RelativeLayout in
 * slot 0 and five views with IDs in slots 1 to 5. The private constructor casts slots 1 to 5 into
 * the base fields and keeps slot 0 as rootLayout. It then clears the root's tag, stores this
 * binding on the root view and calls invalidateAll, which sets the dirty flag and schedules a
 * rebind. No expressions are bound, so executeBindings only clears the flag.
 */
package com.privanex.fairquotesstatus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import motivational.motivationalquotes.quotesandstatus.fabquotesandstatus.quotes.R;

public final class SearchCategoriesBinding extends SearchCategoriesBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_search, 1);
    sViewsWithIds.put(R.id.et_search, 2);
    sViewsWithIds.put(R.id.iv_search, 3);
    sViewsWithIds.put(R.id.rv_categories, 4);
    // These slot numbers must match the casts below; for example, R.id.rv_categories maps to 4,
    // which is cast to RecyclerView.
    sViewsWithIds.put(R.id.fab, 5);
  }
  // non-zero while the bindings need to be executed again
  private long mDirtyFlags = -1L;
  // views
  private final RelativeLayout rootLayout;

  public SearchCategoriesBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private SearchCategoriesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root
            , (EditText) bindings[2]
            , (FloatingActionButton) bindings[5]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[4]
            );
      this.rootLayout = (RelativeLayout) bindings[0];
      this.rootLayout.setTag(null);
      // Storing the binding on the root view is what lets a later lookup from that view find this
      // object.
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
