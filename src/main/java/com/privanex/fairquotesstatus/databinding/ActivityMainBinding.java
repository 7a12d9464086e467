/*
 * Base for the main screen's binding. Its constructor takes every view the generated subclass
 * found and stores each in a public final field, so activity code reaches the drawer, the
 * navigation rows and the sound switch without findViewById. The app bar is not a plain view but a
 * nested AbstractHomeBinding. It is linked to this binding only after every field is set.
 */
package com.privanex.fairquotesstatus.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Holds the drawer of the main screen, its navigation rows and the included app bar binding.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
	public final AbstractHomeBinding content;
	public final android.support.v4.widget.DrawerLayout drawerLayout;
	public final android.widget.LinearLayout navContactUs;
	public final android.widget.LinearLayout navFaqs;
	public final android.widget.LinearLayout navLikedQuotes;
	public final android.widget.LinearLayout navPremium;
	public final android.widget.LinearLayout navPrivacyPolicy;
	public final android.widget.LinearLayout navRateUs;
	public final android.widget.LinearLayout navShareApp;
	public final android.widget.LinearLayout llSounds;
	public final android.widget.LinearLayout navTodaysQuote;
	public final android.widget.LinearLayout navHeader;
	public final android.support.v7.widget.SwitchCompat soundSwitch;
	public final android.widget.TextView tvSounds;

	protected ActivityMainBinding(android.databinding.DataBindingComponent _bindingComponent, View _root,
			 AbstractHomeBinding content
			, android.support.v4.widget.DrawerLayout drawerLayout
			, android.widget.LinearLayout navContactUs
			, android.widget.LinearLayout navFaqs
			, android.widget.LinearLayout navLikedQuotes
			, android.widget.LinearLayout navPremium
			, android.widget.LinearLayout navPrivacyPolicy
			, android.widget.LinearLayout navRateUs
			, android.widget.LinearLayout navShareApp
			, android.widget.LinearLayout llSounds
			, android.widget.LinearLayout navTodaysQuote
			, android.widget.LinearLayout navHeader
			, android.support.v7.widget.SwitchCompat soundSwitch
			, android.widget.TextView tvSounds
			 ) {
		// The 1 is ViewDataBinding's count of local fields it can observe, which matches the one
		// included binding. QuoteCardBinding, which has no include, passes 0.
		super(_bindingComponent, _root, 1);
		this.content = content;
		this.drawerLayout = drawerLayout;
		this.navContactUs = navContactUs;
		this.navFaqs = navFaqs;
		this.navLikedQuotes = navLikedQuotes;
		this.navPremium = navPremium;
		this.navPrivacyPolicy = navPrivacyPolicy;
		this.navRateUs = navRateUs;
		this.navShareApp = navShareApp;
		this.llSounds = llSounds;
		this.navTodaysQuote = navTodaysQuote;
		this.navHeader = navHeader;
		this.soundSwitch = soundSwitch;
		this.tvSounds = tvSounds;
		// Links the included binding to this one, so its rebind requests run through this binding.
		// It must come after content is assigned, which is why it is the last step.
		setContainedBinding(this.content);
	}
}
