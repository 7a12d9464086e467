/*
 * Abstract base shared by two quote screen bindings. It holds the quote card with its text,
 * watermark and category views; the like, save, copy and share controls; the banner ad views; the
 * status bar; and an included toolbar binding. Each subclass maps its own layout into a view array
 * and passes the views here. The two subclasses differ in the like control, so in each of them one
 * of likeButton and ivLikeQuote is always passed null. The constructor stores each view once and
 * registers the toolbar binding as a contained child.
 */
package com.privanex.fairquotesstatus.databinding;

public abstract class AbstractQuoteItemBinding extends android.databinding.ViewDataBinding {

    public final com.google.android.gms.ads.AdView adView;
    public final android.widget.LinearLayout adZone;
    public final android.widget.LinearLayout bannerContainer;
    /**
     * QuoteItemBinding passes null here and only QuoteItemLikeBinding sets it, so code that holds
     * the base type must null-check it before use.
     */
    public final com.like.LikeButton likeButton;
    public final android.widget.ImageView ivCategory;
    /**
     * The reverse of likeButton: QuoteItemBinding sets it from slot 12, and QuoteItemLikeBinding
     * passes null.
     */
    public final android.widget.ImageView ivLikeQuote;
    public final android.widget.ImageView ivSaveQuote;
    /**
     * Typed as the project's own SquareLayout, so the mapped slot must hold that class or the
     * subclass cast fails.
     */
    public final com.privanex.fairquotesstatus.utils.SquareLayout quotesParentLayout;
    public final android.widget.LinearLayout copyQuoteLayout;
    public final android.widget.LinearLayout likeQuoteLayout;
    public final android.widget.LinearLayout saveQuoteLayout;
    public final android.widget.LinearLayout shareQuoteLayout;
    public final android.support.v7.widget.CardView quotesCardView;
    public final android.view.View separator;
    public final android.widget.FrameLayout statusBar;
    public final ToolbarBinding toolbarLayout;
    public final android.widget.TextView tvCategory;
    public final android.widget.TextView tvLikeQuoteText;
    public final android.support.v7.widget.AppCompatTextView tvQuotesText;
    public final android.widget.TextView tvQuotesWatermark;
    public final android.widget.TextView tvSaveQuote;

    protected AbstractQuoteItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, com.google.android.gms.ads.AdView adView, android.widget.LinearLayout adZone, android.widget.LinearLayout bannerContainer, com.like.LikeButton likeButton, android.widget.ImageView ivCategory, android.widget.ImageView ivLikeQuote, android.widget.ImageView ivSaveQuote, com.privanex.fairquotesstatus.utils.SquareLayout quotesParentLayout, android.widget.LinearLayout copyQuoteLayout, android.widget.LinearLayout likeQuoteLayout, android.widget.LinearLayout saveQuoteLayout, android.widget.LinearLayout shareQuoteLayout, android.support.v7.widget.CardView quotesCardView, android.view.View separator, android.widget.FrameLayout statusBar, ToolbarBinding toolbarLayout, android.widget.TextView tvCategory, android.widget.TextView tvLikeQuoteText, android.support.v7.widget.AppCompatTextView tvQuotesText, android.widget.TextView tvQuotesWatermark, android.widget.TextView tvSaveQuote) {
        // Declares one observed local field; bases without an included binding pass 0.
        super(bindingComponent, root_, 1);
        this.adView = adView;
        this.adZone = adZone;
        this.bannerContainer = bannerContainer;
        this.likeButton = likeButton;
        this.ivCategory = ivCategory;
        this.ivLikeQuote = ivLikeQuote;
        this.ivSaveQuote = ivSaveQuote;
        this.quotesParentLayout = quotesParentLayout;
        this.copyQuoteLayout = copyQuoteLayout;
        this.likeQuoteLayout = likeQuoteLayout;
        this.saveQuoteLayout = saveQuoteLayout;
        this.shareQuoteLayout = shareQuoteLayout;
        this.quotesCardView = quotesCardView;
        this.separator = separator;
        this.statusBar = statusBar;
        this.toolbarLayout = toolbarLayout;
        // Runs right after toolbarLayout is assigned because it reads that field.
        setContainedBinding(this.toolbarLayout);
        this.tvCategory = tvCategory;
        this.tvLikeQuoteText = tvLikeQuoteText;
        this.tvQuotesText = tvQuotesText;
        this.tvQuotesWatermark = tvQuotesWatermark;
        this.tvSaveQuote = tvSaveQuote;
    }
}
