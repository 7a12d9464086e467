/*
 * Shared animation timing curves, each created once as a package-visible constant, plus an integer
 * blend helper for the custom tab layout code.
 */
package com.privanex.fairquotesstatus.customTabLayout;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

public final class Interpolators {
    static final Interpolator linearInterpolator = new LinearInterpolator();
    static final Interpolator fastOutSlowInInterpolator = new android.support.v4.view.animation.FastOutSlowInInterpolator();
    static final Interpolator linearOutSlowInInterpolator = new android.support.v4.view.animation.LinearOutSlowInInterpolator();
    static final Interpolator fastOutLinearInInterpolator = new android.support.v4.view.animation.FastOutLinearInInterpolator();
    static final Interpolator decelerateInterpolator = new DecelerateInterpolator();

    /**
     * Moves the given fraction of the way from startValue to endValue, and Math.round rounds
     * halves up. For example, lerp(10, 20, 0.25f) is 10 + round(2.5) = 13, while lerp(20, 10,
     * 0.25f) is 20 + round(-2.5) = 18.
     */
    static int lerp(int startValue, int endValue, float fraction) {
        return startValue + Math.round((endValue - startValue) * fraction);
    }
}
