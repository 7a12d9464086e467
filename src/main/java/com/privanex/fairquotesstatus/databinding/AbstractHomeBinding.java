/*
 * Abstract base for the home screen binding. It exposes the toolbar, tab strip, view pager, search
 * bar, category and search lists, scroll-to-top button and banner ad views as public final fields.
 * A concrete subclass maps the inflated view tree into an array, casts each slot to its type and
 * passes the views to this constructor, which stores each one once. Callers then reach views
 * through these fields instead of looking them up by id.
 */
package com.privanex.fairquotesstatus.databinding;

public abstract class AbstractHomeBinding extends android.databinding.ViewDataBinding {

    public final com.google.android.gms.ads.AdView adView;
    public final android.widget.LinearLayout adZone;
    public final android.widget.LinearLayout bannerContainer;
    public final android.widget.EditText searchEditText;
    public final android.support.design.widget.FloatingActionButton scrollTopButton;
    public final android.widget.ImageView premiumButton;
    public final android.widget.ImageView menuButton;
    public final android.widget.ImageView clearSearchButton;
    public final android.widget.LinearLayout llSearch;
    public final android.widget.RelativeLayout rlSearch;
    public final android.support.v7.widget.RecyclerView categoriesRecyclerView;
    public final android.support.v7.widget.RecyclerView rvSearch;
    public final android.widget.FrameLayout statusBarView;
    /**
     * This is the project's own tab layout type, so the subclass cast of the mapped slot must
     * yield exactly this class.
     */
    public final com.privanex.fairquotesstatus.customTabLayout.CustomTabLayout tabMain;
    public final android.support.v7.widget.Toolbar toolbarMain;
    public final android.widget.TextView toolbarTitle;
    public final android.support.v4.view.ViewPager vpHome;

    /**
     * Every argument is stored as given. A view absent from the layout would arrive as null and
     * stay null for the life of the binding, since the fields are final.
     */
    protected AbstractHomeBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, com.google.android.gms.ads.AdView adView, android.widget.LinearLayout adZone, android.widget.LinearLayout bannerContainer, android.widget.EditText searchEditText, android.support.design.widget.FloatingActionButton scrollTopButton, android.widget.ImageView premiumButton, android.widget.ImageView menuButton, android.widget.ImageView clearSearchButton, android.widget.LinearLayout llSearch, android.widget.RelativeLayout rlSearch, android.support.v7.widget.RecyclerView categoriesRecyclerView, android.support.v7.widget.RecyclerView rvSearch, android.widget.FrameLayout statusBarView, com.privanex.fairquotesstatus.customTabLayout.CustomTabLayout tabMain, android.support.v7.widget.Toolbar toolbarMain, android.widget.TextView toolbarTitle, android.support.v4.view.ViewPager vpHome) {
        // Declares no observed local fields, as this base holds no included binding.
        super(bindingComponent, root_, 0);
        this.adView = adView;
        this.adZone = adZone;
        this.bannerContainer = bannerContainer;
        this.searchEditText = searchEditText;
        this.scrollTopButton = scrollTopButton;
        this.premiumButton = premiumButton;
        this.menuButton = menuButton;
        this.clearSearchButton = clearSearchButton;
        this.llSearch = llSearch;
        this.rlSearch = rlSearch;
        this.categoriesRecyclerView = categoriesRecyclerView;
        this.rvSearch = rvSearch;
        this.statusBarView = statusBarView;
        this.tabMain = tabMain;
        this.toolbarMain = toolbarMain;
        this.toolbarTitle = toolbarTitle;
        this.vpHome = vpHome;
    }
}
