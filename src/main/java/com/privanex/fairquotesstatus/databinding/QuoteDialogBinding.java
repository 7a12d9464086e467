package com.privanex.fairquotesstatus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

/**
 * Abstract holder for the quote dialog views plus the binding of its included toolbar layout.
 * Subclasses supply the views.
 */
public abstract class QuoteDialogBinding extends ViewDataBinding {
  public final Button actionButton;

  public final EditText bodyInput;

  public final RelativeLayout container;

  public final FrameLayout frame;

  public final EditText tagInput;

  public final EditText titleInput;

  public final ToolbarBinding includedLayout;

  /**
   * The parameter order differs from the field order: titleInput, bodyInput and tagInput follow
   * actionButton, so views must be passed by position.
   */
  protected QuoteDialogBinding(DataBindingComponent _bindingComponent, View _root,
      Button actionButton, EditText titleInput, EditText bodyInput,
      EditText tagInput, RelativeLayout container, FrameLayout frame, ToolbarBinding includedLayout) {
    // one local field: the included layout binding
    super(_bindingComponent, _root,
      1);
    this.actionButton = actionButton;
    this.titleInput = titleInput;
    this.bodyInput = bodyInput;
    this.tagInput = tagInput;
    this.container = container;
    this.frame = frame;
    this.includedLayout = includedLayout;
    // This runs after includedLayout is assigned, because it registers that included binding as
    // contained by this one.
    setContainedBinding(this.includedLayout);
  }
}
