package com.privanex.fairquotesstatus.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class SquareLayout extends LinearLayout {
    public SquareLayout(Context context, AttributeSet attributeset) {
        super(context, attributeset);
    }

    /**
     * Forces height to equal width; for example, a width of 300 lays children out from the top
     * edge down to top plus 300.
     */
    public void onLayout(boolean flag, int i1, int j1, int k1, int l1) {
        int size = k1 - i1;
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = size;
        setLayoutParams(params);
        setMeasuredDimension(size, size);
        super.onLayout(flag, i1, j1, k1, j1 + size);
    }

    protected void onMeasure(int i1, int j1) {
        // This first pass only records the default size so that getMeasuredWidth holds the
        // parent's width before the square spec is built.
        setMeasuredDimension(getDefaultSize(0, i1), getDefaultSize(0, j1));
        // Both dimensions follow the measured width
        int squareSpec = View.MeasureSpec.makeMeasureSpec(getMeasuredWidth(),
                MeasureSpec.EXACTLY);
        super.onMeasure(squareSpec, squareSpec);
    }
}
