/*
 * Holds the install card view and status-bar frame a subclass passes in. The 0 given to the base
 * constructor means no observable fields are tracked, and there is no included binding.
 */
package com.privanex.fairquotesstatus.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class InstallCardBinding extends ViewDataBinding {
	public final android.support.v7.widget.CardView installCard;
	public final android.widget.FrameLayout statusBar;

	protected InstallCardBinding(android.databinding.DataBindingComponent _bindingComponent, View _root
			, android.support.v7.widget.CardView cvInstall
			, android.widget.FrameLayout statusBar
			 ) {
		super(_bindingComponent, _root, 0);
		this.installCard = cvInstall;
		this.statusBar = statusBar;
	}
}
