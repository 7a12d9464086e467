/*
 * Holds the views of a success dialog: a close icon, a message text, a content layout and the root
 * FrameLayout, filled in by a subclass.
 */
package com.privanex.fairquotesstatus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class SuccessDialogBase extends ViewDataBinding {
	public final ImageView closeIcon;

	public final LinearLayout dialogContent;

	public final TextView messageText;

	public final FrameLayout root;

	/**
	 * root is the second parameter but the last field assigned, so the views must be passed by
	 * position.
	 */
	protected SuccessDialogBase(DataBindingComponent _bindingComponent,
			View _root, ImageView closeIcon,
			FrameLayout root, LinearLayout dialogContent, TextView messageText) {
		super(_bindingComponent, _root, 0);
		this.closeIcon = closeIcon;
		this.dialogContent = dialogContent;
		this.messageText = messageText;
		this.root = root;
	}
}
