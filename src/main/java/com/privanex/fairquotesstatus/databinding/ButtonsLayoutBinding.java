/*
 * Abstract data-binding base for a layout with two buttons, a close image and two containers. It
 * exposes each view as a final public field, and a subclass constructor sets each field once.
 */
package com.privanex.fairquotesstatus.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public abstract class ButtonsLayoutBinding extends ViewDataBinding {
    public final Button firstButton;
    public final ImageView closeButton;
    public final FrameLayout frameLayout;
    public final RelativeLayout relativeLayout;
    public final Button secondButton;

    /**
     * Subclasses must pass the views in this parameter order, which differs from the field order:
     * secondButton is second here but last among the fields. The 0 given to the base constructor
     * means this binding tracks no observable variables.
     */
    protected ButtonsLayoutBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, Button firstButton, Button secondButton, ImageView closeButton, FrameLayout frameLayout, RelativeLayout relativeLayout) {
        super(_bindingComponent, _root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.closeButton = closeButton;
        this.frameLayout = frameLayout;
        this.relativeLayout = relativeLayout;
    }
}
