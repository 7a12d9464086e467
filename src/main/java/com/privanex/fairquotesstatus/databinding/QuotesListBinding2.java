/*
 * Holds typed references to a quotes list screen: the RecyclerView, a floating action button, an
 * error text view, a status-bar frame, a banner AdView with its two enclosing layouts, and the
 * included toolbar binding. A subclass supplies these views to the protected constructor. The
 * constructor stores them and registers the toolbar binding as contained, so its rebind requests
 * pass through this binding.
 */
package com.privanex.fairquotesstatus.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class QuotesListBinding2 extends ViewDataBinding {
	public final com.google.android.gms.ads.AdView adView;
	public final android.widget.LinearLayout adZone;
	public final android.widget.LinearLayout bannerContainer;
	public final android.widget.TextView errorTextView;
	public final android.support.design.widget.FloatingActionButton fab;
	public final android.support.v7.widget.RecyclerView recyclerView;
	public final android.widget.FrameLayout statusBar;
	public final ToolbarBinding toolbarLayout;

	protected QuotesListBinding2(android.databinding.DataBindingComponent _bindingComponent, View _root,
			 com.google.android.gms.ads.AdView adView
			, android.widget.LinearLayout adZone
			, android.widget.LinearLayout bannerContainer
			, android.widget.TextView errorTextView
			, android.support.design.widget.FloatingActionButton fab
			, android.support.v7.widget.RecyclerView rvQuotes
			, android.widget.FrameLayout statusBar
			, ToolbarBinding toolbarLayout
			 ) {
		// Reserves one observable-field slot in the base class.
		super(_bindingComponent, _root, 1);
		this.adView = adView;
		this.adZone = adZone;
		this.bannerContainer = bannerContainer;
		this.errorTextView = errorTextView;
		this.fab = fab;
		this.recyclerView = rvQuotes;
		this.statusBar = statusBar;
		this.toolbarLayout = toolbarLayout;
		setContainedBinding(this.toolbarLayout);
	}
}
