/*
 * Seven fixed colours, each made once at class load by Compose's Color from a packed long and read
 * through a getter. ThemeKt reads them only for its dark scheme.
 */
package com.brinenia.brnomhd.theme;

import static androidx.compose.ui.graphics.ColorKt.Color;

public final class ColorKt {
    private static final long NeonBlue = Color(4278252543L);
    private static final long NeonGreen = Color(4278255496L);
    private static final long NeonRed = Color(4294901820L);
    private static final long DarkBackground = Color(4278914841L);
    private static final long DarkSurface = Color(4279507235L);
    /**
     * The same literal is written out again in ThemeKt's light scheme, so editing it here leaves
     * that copy unchanged.
     */
    private static final long TextMain = Color(4293060848L);
    private static final long TextMuted = Color(4287931320L);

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
