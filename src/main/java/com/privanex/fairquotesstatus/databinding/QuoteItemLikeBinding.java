/*
 * Concrete binding for the quote screen variant whose like control is a LikeButton. It mirrors
 * QuoteItemBinding slot for slot, except that slot 12 maps R.id.btn_like_quotes and is passed as
 * likeButton, while ivLikeQuote is passed null. mapBindings fills a 22-slot array from the tables
 * in the static block. Slot 0 is the root, slot 1 is the inner RelativeLayout that includes the
 * toolbar layout, and slot 2 is the toolbar binding. The rebind methods keep this binding's
 * pending bit in step with the toolbar's.
 */
package com.privanex.fairquotesstatus.databinding;

import android.view.View;

import motivational.motivationalquotes.quotesandstatus.fabquotesandstatus.quotes.R;

public final class QuoteItemLikeBinding extends AbstractQuoteItemBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    // Non-zero while a rebind is pending
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout rootLayout;
    /**
     * Inner RelativeLayout at slot 1, which holds the toolbar include; it is kept so its inflation
     * tag can be cleared.
     */
    private final android.widget.RelativeLayout relativeRoot;

    public QuoteItemLikeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 22 slots, because the highest index in the tables is 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private QuoteItemLikeBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 12 is cast to LikeButton here. Because the base's ivLikeQuote is given null,
        // callers of the shared base must null-check whichever like view they use.
        super(bindingComponent, root, (com.google.android.gms.ads.AdView) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (com.like.LikeButton) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) null
            , (android.widget.ImageView) bindings[15]
            , (com.privanex.fairquotesstatus.utils.SquareLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.support.v7.widget.CardView) bindings[4]
            , (android.view.View) bindings[10]
            , (android.widget.FrameLayout) bindings[3]
            , (ToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.support.v7.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's inflation tag now that mapping has read it.
        this.rootLayout.setTag(null);
        this.relativeRoot = (android.widget.RelativeLayout) bindings[1];
        // The same clearing is done for the inner layout at slot 1.
        this.relativeRoot.setTag(null);
        // Stores this binding in the root's tag so it can be found from the view.
        setRootTag(root);
        // Kept last because invalidateAll() calls toolbarLayout.invalidateAll(), which needs the toolbar set by super.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Called after the lock is released, so the toolbar rebinds without this object's lock
        // held.
        executeBindingsOn(toolbarLayout);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 stays set until executeBindings() clears it, so hasPendingBindings() reports pending in between.
            mDirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Asked outside the lock; the toolbar reports from its own dirty state.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    static {
        sIncludes =  new android.databinding.ViewDataBinding.IncludedLayouts(22);
        // The include sits in the view at index 1 and its binding fills slot 2, matching the casts
        // in the constructor.
        sIncludes.setIncludes(1
            , new String[] {"toolbar_layout"}
            , new int[] {2}
            , new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 3);
        sViewsWithIds.put(R.id.quotes_card_view, 4);
        sViewsWithIds.put(R.id.iv_category, 5);
        sViewsWithIds.put(R.id.tv_category, 6);
        sViewsWithIds.put(R.id.layout_quotes_parent_view, 7);
        sViewsWithIds.put(R.id.tv_quotes_text, 8);
        sViewsWithIds.put(R.id.tv_quotes_watermark, 9);
        sViewsWithIds.put(R.id.separator, 10);
        sViewsWithIds.put(R.id.ll_quote_like, 11);
        sViewsWithIds.put(R.id.btn_like_quotes, 12);
        sViewsWithIds.put(R.id.tv_like_quote_text, 13);
        sViewsWithIds.put(R.id.ll_quote_save, 14);
        sViewsWithIds.put(R.id.iv_save_quote, 15);
        sViewsWithIds.put(R.id.tv_save_quote, 16);
        sViewsWithIds.put(R.id.ll_copy_quote, 17);
        sViewsWithIds.put(R.id.ll_quote_share, 18);
        sViewsWithIds.put(R.id.adZone, 19);
        sViewsWithIds.put(R.id.banner_container, 20);
        sViewsWithIds.put(R.id.adView, 21);
    }
}
