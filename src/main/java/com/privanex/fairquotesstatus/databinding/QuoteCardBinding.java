/*
 * Base for the quote card's binding. The generated subclasses pass every view they found in the
 * inflated row, and the constructor keeps each in a public final field for the adapter to read and
 * wire up. DataBinderMapper's root-tag check decides which subclass builds the row, and so which
 * of the like views exists. Both ad containers are held side by side: the AdView inside adLayout,
 * and the NativeAdLayout.
 */
package com.privanex.fairquotesstatus.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Holds the views of one quote card: the quote, its category header, the like, save, copy and
 * share actions, and the ad area. Only one of likeButton and likeIcon is present per layout.
 */
public abstract class QuoteCardBinding extends ViewDataBinding {
	public final com.google.android.gms.ads.AdView adView;
	public final android.widget.LinearLayout adLayout;
	/**
	 * Check for null before use. Whether this or likeIcon is set follows the variant
	 * DataBinderMapper chose, so reading the wrong one gives a NullPointerException.
	 */
	public final com.like.LikeButton likeButton;
	public final android.widget.ImageView categoryImage;
	public final android.widget.ImageView likeIcon;
	public final android.widget.ImageView saveIcon;
	public final android.widget.LinearLayout categoryLayout;
	public final com.privanex.fairquotesstatus.utils.SquareLayout quoteLayout;
	public final android.widget.LinearLayout copyLayout;
	public final android.widget.LinearLayout likeLayout;
	public final android.widget.LinearLayout saveLayout;
	public final android.widget.LinearLayout shareLayout;
	public final com.facebook.ads.NativeAdLayout nativeAdContainer;
	public final android.support.v7.widget.CardView cardView;
	public final View separator;
	public final android.widget.TextView categoryName;
	public final android.widget.TextView likeText;
	public final android.support.v7.widget.AppCompatTextView quoteText;
	/**
	 * A TextView of its own beside quoteText. QuotesAdapterTest expects it to be drawn into a
	 * saved image and to be INVISIBLE on the card afterwards, unless the watermark was bought
	 * away.
	 */
	public final android.widget.TextView watermarkText;
	public final android.widget.TextView saveText;

	protected QuoteCardBinding(android.databinding.DataBindingComponent _bindingComponent, View _root,
			 com.google.android.gms.ads.AdView adView
			, android.widget.LinearLayout adLayout
			, com.like.LikeButton likeButton
			, android.widget.ImageView categoryImage
			, android.widget.ImageView likeIcon
			, android.widget.ImageView saveIcon
			, android.widget.LinearLayout categoryLayout
			, com.privanex.fairquotesstatus.utils.SquareLayout quoteLayout
			, android.widget.LinearLayout copyLayout
			, android.widget.LinearLayout likeLayout
			, android.widget.LinearLayout saveLayout
			, android.widget.LinearLayout shareLayout
			, com.facebook.ads.NativeAdLayout nativeAdContainer
			, android.support.v7.widget.CardView cardView
			, View separator
			, android.widget.TextView categoryName
			, android.widget.TextView likeText
			, android.support.v7.widget.AppCompatTextView quoteText
			, android.widget.TextView watermarkText
			, android.widget.TextView saveText
			 ) {
		// Zero observable local fields: unlike ActivityMainBinding, this layout includes no nested
		// binding to track.
		super(_bindingComponent, _root, 0);
		this.adView = adView;
		this.adLayout = adLayout;
		this.likeButton = likeButton;
		this.categoryImage = categoryImage;
		this.likeIcon = likeIcon;
		this.saveIcon = saveIcon;
		this.categoryLayout = categoryLayout;
		this.quoteLayout = quoteLayout;
		this.copyLayout = copyLayout;
		this.likeLayout = likeLayout;
		this.saveLayout = saveLayout;
		this.shareLayout = shareLayout;
		this.nativeAdContainer = nativeAdContainer;
		this.cardView = cardView;
		this.separator = separator;
		this.categoryName = categoryName;
		this.likeText = likeText;
		this.quoteText = quoteText;
		this.watermarkText = watermarkText;
		this.saveText = saveText;
	}
}
