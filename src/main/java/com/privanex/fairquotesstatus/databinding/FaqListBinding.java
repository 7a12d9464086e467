/*
 * Holds typed references to a FAQ screen's list view, status-bar frame and included toolbar
 * binding. The protected constructor stores the views a subclass supplies and registers the
 * toolbar binding as contained, so its rebind requests go through this binding.
 */
package com.privanex.fairquotesstatus.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class FaqListBinding extends ViewDataBinding {
	public final android.support.v7.widget.RecyclerView recyclerView;
	public final android.widget.FrameLayout statusBar;
	public final ToolbarBinding toolbarLayout;

	protected FaqListBinding(android.databinding.DataBindingComponent _bindingComponent, View _root,
			 android.support.v7.widget.RecyclerView rvFaq
			, android.widget.FrameLayout statusBar
			, ToolbarBinding toolbarLayout
			 ) {
		super(_bindingComponent, _root, 1);
		this.recyclerView = rvFaq;
		this.statusBar = statusBar;
		this.toolbarLayout = toolbarLayout;
		setContainedBinding(this.toolbarLayout);
	}
}
