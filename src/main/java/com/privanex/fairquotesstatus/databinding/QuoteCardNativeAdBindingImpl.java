/*
 * Builds a QuoteCardBinding for the card layout whose like control is a plain ImageView, from a
 * twenty-slot array. Slot 0 is the root LinearLayout, and slots 1 to 19 are looked up by id,
 * covering the card body, the like, save, copy and share rows, and the banner and native ad
 * containers. It matches QuoteCardLikeBindingImpl slot for slot except slot 10. Like that class it
 * has no include, so the binding methods touch only this object's dirty flag.
 */
package com.privanex.fairquotesstatus.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import motivational.motivationalquotes.quotesandstatus.fabquotesandstatus.quotes.R;

public final class QuoteCardNativeAdBindingImpl extends QuoteCardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.quotes_card_view, 1);
        sViewsWithIds.put(R.id.layout_quote_header, 2);
        sViewsWithIds.put(R.id.iv_category, 3);
        sViewsWithIds.put(R.id.tv_category, 4);
        sViewsWithIds.put(R.id.layout_quotes_parent_view, 5);
        sViewsWithIds.put(R.id.tv_quotes_text, 6);
        sViewsWithIds.put(R.id.tv_quotes_watermark, 7);
        sViewsWithIds.put(R.id.separator, 8);
        sViewsWithIds.put(R.id.ll_quote_like, 9);
        // Slot 10 here is iv_like_quote, an ImageView, where the other variant has
        // btn_like_quotes.
        sViewsWithIds.put(R.id.iv_like_quote, 10);
        sViewsWithIds.put(R.id.tv_like_quote_text, 11);
        sViewsWithIds.put(R.id.ll_quote_save, 12);
        sViewsWithIds.put(R.id.iv_save_quote, 13);
        sViewsWithIds.put(R.id.tv_save_quote, 14);
        sViewsWithIds.put(R.id.ll_copy_quote, 15);
        sViewsWithIds.put(R.id.ll_quote_share, 16);
        sViewsWithIds.put(R.id.adZone, 17);
        sViewsWithIds.put(R.id.adView, 18);
        sViewsWithIds.put(R.id.native_ad_container, 19);
    }
    private final LinearLayout rootLayout;

    /**
     * mapBindings fills the 20-slot array from the inflated tree before the private constructor
     * reads any slot.
     */
    public QuoteCardNativeAdBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private QuoteCardNativeAdBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.gms.ads.AdView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , null
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (com.privanex.fairquotesstatus.utils.SquareLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (com.facebook.ads.NativeAdLayout) bindings[19]
            , (android.support.v7.widget.CardView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.support.v7.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * -1 has every bit set, so the card counts as pending until executeBindings runs once.
     */
    private long mDirtyFlags = -1;
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no observed field or child binding needs a flag of its
                // own.
                mDirtyFlags = 1;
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

}
