/*
 * Abstract base for the quotes list screen binding. It holds the quote list, the floating button,
 * the banner ad views, the status bar and an included toolbar binding as public final fields. The
 * constructor stores each view from the subclass's mapped array and registers the toolbar binding
 * as a contained child.
 */
package com.privanex.fairquotesstatus.databinding;

public abstract class AbstractQuotesListBinding extends android.databinding.ViewDataBinding {

    public final com.google.android.gms.ads.AdView adView;
    public final android.widget.LinearLayout adZone;
    public final android.widget.LinearLayout bannerContainer;
    public final android.support.design.widget.FloatingActionButton fab;
    public final android.support.v7.widget.RecyclerView rvQuotes;
    public final android.widget.FrameLayout statusBar;
    public final ToolbarBinding toolbarLayout;

    protected AbstractQuotesListBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, com.google.android.gms.ads.AdView adView, android.widget.LinearLayout adZone, android.widget.LinearLayout bannerContainer, android.support.design.widget.FloatingActionButton fab, android.support.v7.widget.RecyclerView rvQuotes, android.widget.FrameLayout statusBar, ToolbarBinding toolbarLayout) {
        super(bindingComponent, root_, 1);
        this.adView = adView;
        this.adZone = adZone;
        this.bannerContainer = bannerContainer;
        this.fab = fab;
        this.rvQuotes = rvQuotes;
        this.statusBar = statusBar;
        this.toolbarLayout = toolbarLayout;
        // Placed after the toolbarLayout assignment because it reads that field; from then on the
        // toolbar's rebind requests go through this binding.
        setContainedBinding(this.toolbarLayout);
    }
}
