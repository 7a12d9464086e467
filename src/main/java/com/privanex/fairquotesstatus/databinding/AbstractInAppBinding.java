/*
 * Abstract base for the in-app purchase screen binding. It holds the option cards and icons, the
 * loading and retry views, the status bar and an included toolbar binding as public final fields.
 * The subclass builds the view array and passes each view here, where it is stored once. The
 * toolbar binding is then registered as a contained child so that it rebinds together with this
 * one.
 */
package com.privanex.fairquotesstatus.databinding;

public abstract class AbstractInAppBinding extends android.databinding.ViewDataBinding {

    public final android.support.v7.widget.CardView cvCombo;
    public final android.support.v7.widget.CardView cvRemoveAds;
    public final android.support.v7.widget.CardView cvRemoveWatermark;
    public final android.support.v7.widget.CardView cvRestore;
    public final android.widget.ImageView ivInAppCombo;
    public final android.widget.ImageView ivInAppRemoveAds;
    public final android.widget.ImageView ivInAppRemoveWm;
    public final android.widget.RelativeLayout layoutLoading;
    public final android.widget.LinearLayout layoutTryMore;
    public final android.widget.ProgressBar pbLoading;
    public final android.widget.FrameLayout statusBar;
    /**
     * This is the binding of the included toolbar layout, not a view. It has its own dirty state,
     * which the subclass checks and flushes.
     */
    public final ToolbarBinding toolbarLayout;
    public final android.widget.TextView tvRetryMore;
    public final android.widget.TextView tvTryMore;

    protected AbstractInAppBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, android.support.v7.widget.CardView cvCombo, android.support.v7.widget.CardView cvRemoveAds, android.support.v7.widget.CardView cvRemoveWatermark, android.support.v7.widget.CardView cvRestore, android.widget.ImageView ivInAppCombo, android.widget.ImageView ivInAppRemoveAds, android.widget.ImageView ivInAppRemoveWm, android.widget.RelativeLayout layoutLoading, android.widget.LinearLayout layoutTryMore, android.widget.ProgressBar pbLoading, android.widget.FrameLayout statusBar, ToolbarBinding toolbarLayout, android.widget.TextView tvRetryMore, android.widget.TextView tvTryMore) {
        // Declares one observed local field, whereas bases without an included binding pass 0.
        super(bindingComponent, root_, 1);
        this.cvCombo = cvCombo;
        this.cvRemoveAds = cvRemoveAds;
        this.cvRemoveWatermark = cvRemoveWatermark;
        this.cvRestore = cvRestore;
        this.ivInAppCombo = ivInAppCombo;
        this.ivInAppRemoveAds = ivInAppRemoveAds;
        this.ivInAppRemoveWm = ivInAppRemoveWm;
        this.layoutLoading = layoutLoading;
        this.layoutTryMore = layoutTryMore;
        this.pbLoading = pbLoading;
        this.statusBar = statusBar;
        this.toolbarLayout = toolbarLayout;
        // Must follow the assignment above because it reads the field just set; afterwards the
        // toolbar's rebind requests go through this binding.
        setContainedBinding(this.toolbarLayout);
        this.tvRetryMore = tvRetryMore;
        this.tvTryMore = tvTryMore;
    }
}
