/*
 * Holds the arrow icon, question row, question text and answer text views of one FAQ item, filled
 * in by a subclass that looks them up.
 */
package com.privanex.fairquotesstatus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class FaqItemBase extends ViewDataBinding {
  public final ImageView arrow;

  public final LinearLayout questionLayout;

  public final TextView answerText;

  public final TextView questionText;

  protected FaqItemBase(DataBindingComponent _bindingComponent, View _root,
      ImageView arrow, LinearLayout questionLayout, TextView answerText,
      TextView questionText) {
    // Passing zero observed fields means the base binding watches no data for this item.
    super(_bindingComponent, _root, 0);
    this.arrow = arrow;
    this.questionLayout = questionLayout;
    this.answerText = answerText;
    this.questionText = questionText;
  }
}
