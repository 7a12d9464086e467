package com.privanex.fairquotesstatus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

/**
 * Abstract holder for the feedback screen views plus the binding of its included toolbar layout.
 * Subclasses supply the views.
 */
public abstract class QuoteDialogBinding extends ViewDataBinding {
  public final Button submitButton;

  public final EditText messageInput;

  public final RelativeLayout loadingLayout;

  public final FrameLayout statusBar;

  public final EditText nameInput;

  public final EditText emailInput;

  public final ToolbarBinding toolbarLayout;

  /**
   * The parameter order differs from the field order: emailInput, messageInput and nameInput follow
   * submitButton, so views must be passed by position.
   */
  protected QuoteDialogBinding(DataBindingComponent _bindingComponent, View _root,
      Button submitButton, EditText emailInput, EditText messageInput,
      EditText nameInput, RelativeLayout loadingLayout, FrameLayout statusBar, ToolbarBinding toolbarLayout) {
    // one local field: the included layout binding
    super(_bindingComponent, _root,
      1);
    this.submitButton = submitButton;
    this.emailInput = emailInput;
    this.messageInput = messageInput;
    this.nameInput = nameInput;
    this.loadingLayout = loadingLayout;
    this.statusBar = statusBar;
    this.toolbarLayout = toolbarLayout;
    // This runs after toolbarLayout is assigned, because it registers that included binding as
    // contained by this one.
    setContainedBinding(this.toolbarLayout);
  }
}
