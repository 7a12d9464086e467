/*
 * Holds typed references to a toolbar, its back-button image and its title text, stored by the
 * protected constructor from views a subclass supplies. The 0 given to the base constructor means
 * no observable fields are tracked.
 */
package com.privanex.fairquotesstatus.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

public abstract class ToolbarBinding extends ViewDataBinding {
	public final android.support.v7.widget.Toolbar toolbar;
	public final ImageView backButton;
	public final android.widget.TextView toolbarTitle;

	protected ToolbarBinding(android.databinding.DataBindingComponent _bindingComponent, View _root
			, android.widget.ImageView BackButton
			, android.support.v7.widget.Toolbar toolbar
			, android.widget.TextView toolbarTitle
			 ) {
		super(_bindingComponent, _root, 0);
		this.toolbar = toolbar;
		this.backButton = BackButton;
		this.toolbarTitle = toolbarTitle;
	}
}
