/*
 * Maps the FAQ item layout into a five-slot array, gives four views to its base and keeps the root
 * LinearLayout in rootLayout. Construction runs in a fixed order: map, cast, clear the root's tag,
 * attach this binding to the root, then mark it dirty. The three binding methods share mDirtyFlags
 * under the object's lock. Nothing is bound, so executeBindings only resets the flag to zero.
 */
package com.privanex.fairquotesstatus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import motivational.motivationalquotes.quotesandstatus.fabquotesandstatus.quotes.R;

public final class FaqItemViewBinding extends FaqItemBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_faq_question, 1);
    sViewsWithIds.put(R.id.tv_faq_question, 2);
    sViewsWithIds.put(R.id.iv_arrow, 3);
    // Slots 1 to 4 come from these IDs, and the casts below rely on them; for example, slot 3 must
    // hold the arrow ImageView, or the cast throws a ClassCastException.
    sViewsWithIds.put(R.id.tv_faq_answer, 4);
  }
  // non-zero while the bindings need to be executed again
  private long mDirtyFlags = -1L;
  // views
  private final LinearLayout rootLayout;

  public FaqItemViewBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FaqItemViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
      this.rootLayout = (LinearLayout) bindings[0];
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
