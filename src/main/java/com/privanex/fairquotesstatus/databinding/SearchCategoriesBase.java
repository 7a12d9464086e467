/*
 * Holds the views of a category search screen: a search row with its input and icon, a category
 * list and a floating action button. A subclass locates these views and passes them in; the
 * constructor stores them and registers no observed data.
 */
package com.privanex.fairquotesstatus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

public abstract class SearchCategoriesBase extends ViewDataBinding {
	public final RecyclerView categoriesList;

	public final FloatingActionButton fab;

	public final EditText searchInput;

	public final ImageView searchIcon;

	public final LinearLayout searchLayout;

	/**
	 * searchInput comes first and categoriesList last, unlike the field order.
	 */
	protected SearchCategoriesBase(DataBindingComponent _bindingComponent, View _root,
			EditText searchInput, FloatingActionButton fab, ImageView searchIcon,
								   LinearLayout searchLayout, RecyclerView categoriesList) {
		super(_bindingComponent, _root, 0);
		this.searchInput = searchInput;
		this.fab = fab;
		this.searchIcon = searchIcon;
		this.searchLayout = searchLayout;
		this.categoriesList = categoriesList;
	}
}
