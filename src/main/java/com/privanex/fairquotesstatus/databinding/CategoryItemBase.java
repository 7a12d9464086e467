/*
 * Holds the card, icon and label views of one item layout so that code can reach them by field; a
 * concrete subclass finds the views and passes them to this constructor.
 */
package com.privanex.fairquotesstatus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class CategoryItemBase extends ViewDataBinding {
  public final CardView card;

  public final ImageView icon;

  public final TextView label;

  protected CategoryItemBase(DataBindingComponent _bindingComponent,
      View _root, CardView card, ImageView icon, TextView label) {
    // The zero count tells the base binding that this layout has no observed fields to track.
    super(_bindingComponent, _root, 0);
    this.card = card;
    this.icon = icon;
    this.label = label;
  }
}
