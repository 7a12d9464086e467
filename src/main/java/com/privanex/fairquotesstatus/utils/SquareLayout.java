/*
 * LinearLayout that forces its height to equal its width. onMeasure measures the layout and its
 * children against a square of the measured width. onLayout writes that width into the height of
 * the layout params and lays children out in a square box. For example, a slot 300 pixels wide
 * yields a 300 by 300 layout.
 */
package com.privanex.fairquotesstatus.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class SquareLayout extends LinearLayout {
    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int size = right - left;
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = size;
        setLayoutParams(params);
        setMeasuredDimension(size, size);
        // Bottom is replaced by top plus the width, so children are placed within the square even
        // when the parent offered more height.
        super.onLayout(changed, left, top, right, top + size);
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        // Both dimensions follow the measured width
        int squareSpec = View.MeasureSpec.makeMeasureSpec(getMeasuredWidth(),
                MeasureSpec.EXACTLY);
        super.onMeasure(squareSpec, squareSpec);
    }
}
