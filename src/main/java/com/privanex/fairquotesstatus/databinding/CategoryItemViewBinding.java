/*
 * Finds the card, text and image views of a category item layout, hands them to its base and keeps
 * one dirty flag. The public constructor maps the view tree into a three-slot array. The private
 * constructor casts the slots into views, attaches this binding to the root and marks everything
 * dirty. No expressions are bound, so executing the bindings only clears the flag.
 */
package com.privanex.fairquotesstatus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import motivational.motivationalquotes.quotesandstatus.fabquotesandstatus.quotes.R;

public final class CategoryItemViewBinding extends CategoryItemBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // These slot numbers fix where mapBindings puts each view: the text view lands in slot 1 and
    // the image in slot 2, which the casts below depend on, while slot 0 is the root card.
    sViewsWithIds.put(R.id.tv_categories, 1);
    sViewsWithIds.put(R.id.iv_categories, 2);
  }
  // non-zero while the bindings need to be executed again
  private long mDirtyFlags = -1L;

  public CategoryItemViewBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CategoryItemViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root
            , (CardView) bindings[0]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
      this.card.setTag(null);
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

  /**
   * Returns true from construction onward, because mDirtyFlags starts at -1 and invalidateAll sets
   * it to 1; it turns false only once executeBindings writes 0.
   */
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
