/*
 * Rectangle drawable whose given colors blend evenly from the left edge to the right edge, set up
 * entirely in the constructor.
 */
package com.privanex.fairquotesstatus.utils;

import android.graphics.drawable.GradientDrawable;

public final class HorizontalGradientDrawable extends GradientDrawable {
    public HorizontalGradientDrawable(int[] colors){
        super();
        this.setShape(GradientDrawable.RECTANGLE);
        this.setColors(colors);
        this.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
    }
}
