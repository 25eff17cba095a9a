/*
 * Static wrappers that construct WindowInsetsAnimation objects and their bounds, and that set
 * insets on a WindowInsets.Builder.
 */
package com.brinenia.brnomhd.data;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class WindowInsetsHelper {

    /**
     * The first insets are the lower bound of the animation and the second are the upper bound.
     */
    public static WindowInsetsAnimation.Bounds createInsetsBounds(Insets insets, Insets insets2) {
        return new WindowInsetsAnimation.Bounds(insets, insets2);
    }

    public static WindowInsetsAnimation createInsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static void initInsets() {}

    /**
     * typeIndex is passed straight through as setInsets' type mask, so it must be a
     * WindowInsets.Type bit value.
     */
    public static void setInsetsAt(WindowInsets.Builder builder, int typeIndex, Insets insets) {
        builder.setInsets(typeIndex, insets);
    }
}
