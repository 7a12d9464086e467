/*
 * Holds the views of a restore dialog: an action button, a close icon, the outer FrameLayout and
 * an inner RelativeLayout, supplied by a subclass that has found them.
 */
package com.privanex.fairquotesstatus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public abstract class RestoreDialogBase extends ViewDataBinding {
	public final Button actionButton;

	public final ImageView closeIcon;

	public final FrameLayout rootFrame;

	public final RelativeLayout contentLayout;

	protected RestoreDialogBase(DataBindingComponent _bindingComponent,
			View _root, Button actionButton,
			ImageView closeIcon, FrameLayout rootFrame, RelativeLayout contentLayout) {
		// With zero observed fields, the dialog binds no data and only exposes its views.
		super(_bindingComponent, _root, 0);
		this.actionButton = actionButton;
		this.closeIcon = closeIcon;
		this.rootFrame = rootFrame;
		this.contentLayout = contentLayout;
	}
}
