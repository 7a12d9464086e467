/*
 * Holds the views of a quotes list screen: a search row with input and icon, a rate card with yes
 * and no text views, a swipe-to-refresh list and a floating action button. A subclass finds the
 * views and passes them in. The constructor only stores them, and nothing here observes data.
 */
package com.privanex.fairquotesstatus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class QuotesListBase extends ViewDataBinding {
	public final FloatingActionButton fab;

	public final CardView rateCard;

	public final LinearLayout searchLayout;

	public final RecyclerView quotesList;

	public final EditText searchInput;

	public final ImageView searchIcon;

	public final SwipeRefreshLayout swipeRefresh;

	public final TextView noText;

	public final TextView yesText;

	/**
	 * The parameters come in a different order from the fields, with searchInput first and yesText
	 * last, so a subclass must pass its views in exactly this order.
	 */
	protected QuotesListBase(DataBindingComponent _bindingComponent,
			View _root, EditText searchInput, FloatingActionButton fab,
			ImageView searchIcon, CardView rateCard, LinearLayout searchLayout,
			RecyclerView quotesList, SwipeRefreshLayout swipeRefresh,
							   TextView noText, TextView yesText) {
		super(_bindingComponent, _root, 0);
		this.searchInput = searchInput;
		this.fab = fab;
		this.searchIcon = searchIcon;
		this.rateCard = rateCard;
		this.searchLayout = searchLayout;
		this.quotesList = quotesList;
		this.swipeRefresh = swipeRefresh;
		this.noText = noText;
		this.yesText = yesText;
	}
}
