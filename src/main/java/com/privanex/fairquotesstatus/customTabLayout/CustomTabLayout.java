/*
 * Adds no behaviour of its own: both constructors hand straight to TabLayout. The two-argument one
 * is what lets XML inflate it with attributes.
 */
package com.privanex.fairquotesstatus.customTabLayout;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

/**
 * The home screen's tab strip: the design library's TabLayout under the project's name.
 */
public class CustomTabLayout extends TabLayout {

    public CustomTabLayout(Context context) {
        super(context);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
