/*
 * A View subclass that holds a tab's text, icon and position in package-visible fields and adds no
 * drawing or layout logic.
 */
package com.privanex.fairquotesstatus.customTabLayout;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class TabItem extends View {
    CharSequence text;
    Drawable icon;
    int position;

    public TabItem(Context context) {
        super(context);
    }
}
