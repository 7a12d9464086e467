/*
 * Abstract binding base that keeps a dialog's two buttons, close image, root frame and content
 * layout as public final fields, which a subclass constructor fills once from its mapped view
 * array.
 */
package com.privanex.fairquotesstatus.databinding;

public abstract class AbstractButtonDialogBinding extends android.databinding.ViewDataBinding {

    public final android.widget.Button positiveButton;
    public final android.widget.Button negativeButton;
    public final android.widget.ImageView closeImage;
    public final android.widget.FrameLayout rootFrame;
    public final android.widget.LinearLayout contentLayout;

    protected AbstractButtonDialogBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, android.widget.Button positiveButton, android.widget.Button negativeButton, android.widget.ImageView closeImage, android.widget.FrameLayout rootFrame, android.widget.LinearLayout contentLayout) {
        // Passes 0 observed local fields because no child binding is held; the bases that hold a
        // toolbar binding pass 1.
        super(bindingComponent, root_, 0);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.closeImage = closeImage;
        this.rootFrame = rootFrame;
        this.contentLayout = contentLayout;
    }
}
