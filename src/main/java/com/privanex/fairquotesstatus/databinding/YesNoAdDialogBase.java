/*
 * Holds the views of a yes/no dialog that also has a native ad area. These are a main card, yes
 * and no cards with their text views, an ad section, a NativeAdLayout from the Facebook ads
 * library and the outer FrameLayout container. A subclass supplies the views and the constructor
 * only stores them.
 */
package com.privanex.fairquotesstatus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.ads.NativeAdLayout;

public abstract class YesNoAdDialogBase extends ViewDataBinding {
  public final FrameLayout adSection;

  public final CardView mainCard;

  public final NativeAdLayout nativeAdLayout;

  public final CardView yesCard;

  public final CardView noCard;

  public final FrameLayout container;

  public final TextView noText;

  public final TextView yesText;

  protected YesNoAdDialogBase(DataBindingComponent _bindingComponent,
      View _root, FrameLayout adSection, CardView noCard, CardView yesCard,
      FrameLayout container, CardView mainCard, NativeAdLayout nativeAdLayout, TextView noText,
       TextView yesText) {
    // No observed fields are passed, so nothing here updates views from data.
    super(_bindingComponent, _root, 0);
    this.adSection = adSection;
    this.noCard = noCard;
    this.yesCard = yesCard;
    this.container = container;
    this.mainCard = mainCard;
    this.nativeAdLayout = nativeAdLayout;
    this.noText = noText;
    this.yesText = yesText;
  }
}
