/*
 * Holds references to the ten views of a native ad layout, two of them the icon and media views
 * from the Facebook ads library. A subclass locates the views and passes them to the constructor,
 * which only stores them.
 */
package com.privanex.fairquotesstatus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;

public abstract class NativeAdViewBase extends ViewDataBinding {
	public final LinearLayout adUnit;

	public final LinearLayout adChoicesContainer;

	public final TextView adTitle;

	public final Button callToAction;

	public final AdIconView adIcon;

	public final MediaView adMedia;

	public final TextView socialContext;

	public final TextView adBody;

	public final TextView sponsoredLabel;

	public final LinearLayout root;

	/**
	 * The parameter order is not the field order: adChoicesContainer comes before adUnit and
	 * adTitle is second to last. Callers must pass the views in exactly this positional order.
	 */
	protected NativeAdViewBase(DataBindingComponent _bindingComponent,
			View _root, LinearLayout adChoicesContainer,
			LinearLayout adUnit, TextView adBody, Button callToAction,
			AdIconView adIcon, MediaView adMedia, TextView socialContext, TextView sponsoredLabel,
							   TextView adTitle, LinearLayout root) {
		super(_bindingComponent, _root, 0);
		this.adChoicesContainer = adChoicesContainer;
		this.adUnit = adUnit;
		this.adBody = adBody;
		this.callToAction = callToAction;
		this.adIcon = adIcon;
		this.adMedia = adMedia;
		this.socialContext = socialContext;
		this.sponsoredLabel = sponsoredLabel;
		this.adTitle = adTitle;
		this.root = root;
	}
}
