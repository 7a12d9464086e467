/*
 * Holds typed references to the views of a contact form screen: four text inputs, each with its
 * wrapping input layout, a submit container, a status-bar frame and an included toolbar binding. A
 * subclass finds the views and passes them to the protected constructor, which stores them and
 * links the toolbar binding. No data is bound, so the fields stay fixed for the life of the
 * object.
 */
package com.privanex.fairquotesstatus.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ContactFormBinding extends ViewDataBinding {
	public final android.widget.LinearLayout submitCard;
	public final android.support.design.widget.TextInputEditText emailEdit;
	public final android.support.design.widget.TextInputEditText messageEdit;
	public final android.support.design.widget.TextInputEditText nameEdit;
	public final android.support.design.widget.TextInputEditText waNumberEdit;
	public final android.widget.FrameLayout statusBar;
	public final android.support.design.widget.TextInputLayout emailLayout;
	public final android.support.design.widget.TextInputLayout messageLayout;
	public final android.support.design.widget.TextInputLayout nameLayout;
	public final android.support.design.widget.TextInputLayout waNumberLayout;
	public final ToolbarBinding toolbarLayout;

	/**
	 * Parameter names follow the layout ids (cv_submit, et_email and so on), while the fields use
	 * longer names. Subclasses must pass views in this parameter order.
	 */
	protected ContactFormBinding(android.databinding.DataBindingComponent _bindingComponent, View _root,
			 android.widget.LinearLayout cvSubmit
			, android.support.design.widget.TextInputEditText etEmail
			, android.support.design.widget.TextInputEditText etMessage
			, android.support.design.widget.TextInputEditText etName
			, android.support.design.widget.TextInputEditText etWaNo
			, android.widget.FrameLayout statusBar
			, android.support.design.widget.TextInputLayout tilEmail
			, android.support.design.widget.TextInputLayout tilMessage
			, android.support.design.widget.TextInputLayout tilName
			, android.support.design.widget.TextInputLayout tilWaNo
			, ToolbarBinding toolbarLayout
			 ) {
		// The 1 is the number of observable fields the base class tracks for this binding.
		super(_bindingComponent, _root, 1);
		this.submitCard = cvSubmit;
		this.emailEdit = etEmail;
		this.messageEdit = etMessage;
		this.nameEdit = etName;
		this.waNumberEdit = etWaNo;
		this.statusBar = statusBar;
		this.emailLayout = tilEmail;
		this.messageLayout = tilMessage;
		this.nameLayout = tilName;
		this.waNumberLayout = tilWaNo;
		this.toolbarLayout = toolbarLayout;
		// Registers the toolbar binding as contained in this one, so its rebind requests go
		// through this parent.
		setContainedBinding(this.toolbarLayout);
	}
}
