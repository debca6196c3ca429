// Stand-in for MPAndroidChart's Easing: the easing curves handed to the chart animations. Own code.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

/**
 * Only EaseInOutQuad exists here; the library's Easing defines many more curves.
 */
public class Easing {

    /** An easing curve: maps elapsed time 0..1 to progress 0..1. */
    public interface EasingFunction extends TimeInterpolator {
        @Override
        float getInterpolation(float input);
    }

    /** Quadratic ease-in for the first half, ease-out for the second. */
    public static final EasingFunction EaseInOutQuad = input -> {
        if (input < 0.5f) {
            return 2f * input * input;
        }
        float rest = 1f - input;
        return 1f - 2f * rest * rest;
    };
}
