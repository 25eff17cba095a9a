package com.brinenia.brnomhd.theme;

import o1.z_2;

/**
 * Single palette shared by both schemes in ThemeKt; DarkBackground alone fills six dark roles, so
 * editing it recolours all of them at once.
 */
public final class ColorKt {
    private static final long NeonBlue = z_2.d(4278252543L);
    private static final long NeonGreen = z_2.d(4278255496L);
    private static final long NeonRed = z_2.d(4294901820L);
    private static final long DarkBackground = z_2.d(4278914841L);
    private static final long DarkSurface = z_2.d(4279507235L);
    private static final long TextMain = z_2.d(4293060848L);
    private static final long TextMuted = z_2.d(4287931320L);

    public static final long getDarkBackground() {
        return DarkBackground;
    }

    public static final long getDarkSurface() {
        return DarkSurface;
    }

    public static final long getNeonBlue() {
        return NeonBlue;
    }

    public static final long getNeonGreen() {
        return NeonGreen;
    }

    public static final long getNeonRed() {
        return NeonRed;
    }

    public static final long getTextMain() {
        return TextMain;
    }

    public static final long getTextMuted() {
        return TextMuted;
    }
}
