/*
 * Abstract base for the upgrade dialog binding. It keeps the upgrade and skip buttons, the close
 * image, the root frame and the main layout as public final fields, assigned once from a
 * subclass's mapped view array.
 */
package com.privanex.fairquotesstatus.databinding;

public abstract class AbstractInAppDialogBinding extends android.databinding.ViewDataBinding {

    public final android.widget.Button premiumUpgradeButton;
    public final android.widget.Button skipButton;
    public final android.widget.ImageView closeImage;
    public final android.widget.FrameLayout rootLayout;
    public final android.widget.RelativeLayout layoutMain;

    protected AbstractInAppDialogBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, android.widget.Button premiumUpgradeButton, android.widget.Button skipButton, android.widget.ImageView closeImage, android.widget.FrameLayout rootLayout, android.widget.RelativeLayout layoutMain) {
        // Passes 0 observed local fields, since this base holds no included child binding.
        super(bindingComponent, root_, 0);
        this.premiumUpgradeButton = premiumUpgradeButton;
        this.skipButton = skipButton;
        this.closeImage = closeImage;
        this.rootLayout = rootLayout;
        this.layoutMain = layoutMain;
    }
}
