/*
 * Builds two fixed colour schemes once, when the class loads, and lets AppTheme choose between
 * them. The dark scheme comes straight from the t0_2 constructor and is filled from ColorKt
 * getters, a few literal colours and fields of f_2. The light scheme comes from u0_2.e with
 * literal colours, the value s_2.c and two trailing ints. AppTheme picks one by its darkTheme flag
 * and hands it, with TypeKt.getTypography() and the caller's content, to c2_2.b.
 */
package com.brinenia.brnomhd.theme;

import app.ui.composables.y_2;

import app.tasks.j_2;

import o1.s_2;
import static androidx.compose.ui.graphics.ColorKt.Color;

import q0.c2_2;
import q0.t0_2;
import q0.u0_2;

import s0.f_2;

import t0.p_2;
import t0.q1_2;
import t0.r2_2;

public final class ThemeKt {
    /**
     * Set once in the static block below and shared by every AppTheme call.
     */
    private static final t0_2 DarkColorScheme;
    private static final t0_2 LightColorScheme;

    static {
        // getDarkBackground alone feeds seven dark slots (background, onPrimary, onSecondary,
        // onTertiary, surfaceContainer, surfaceDim and inverseOnSurface), so changing
        // DarkBackground in ColorKt moves all of them together.
        long darkPrimary = ColorKt.getNeonBlue();
        long darkSecondary = ColorKt.getNeonGreen();
        long darkTertiary = ColorKt.getNeonRed();
        long darkOnTertiary = ColorKt.getDarkBackground();
        long darkBackground = ColorKt.getDarkBackground();
        long darkSurface = ColorKt.getDarkSurface();
        // Same literal as darkSurfaceContainerLow below; they are separate calls, so editing one
        // leaves the other unchanged.
        long darkSurfaceVariant = Color(4280165683L);
        long darkOnPrimary = ColorKt.getDarkBackground();
        long darkOnSecondary = ColorKt.getDarkBackground();
        long darkOnBackground = ColorKt.getTextMain();
        long darkOnSurface = ColorKt.getTextMain();
        long darkOnSurfaceVariant = ColorKt.getTextMuted();
        long darkOutline = Color(4281549141L);
        long darkOutlineVariant = Color(4280824129L);
        long darkErrorContainer = ColorKt.getNeonRed();
        long darkOnErrorContainer = ColorKt.getTextMain();
        long darkPrimaryContainer = Color(4278205252L);
        long darkOnPrimaryContainer = ColorKt.getNeonBlue();
        long darkSecondaryContainer = Color(4278206506L);
        long darkOnSecondaryContainer = ColorKt.getNeonGreen();
        long darkTertiaryContainer = Color(4283039763L);
        long darkOnTertiaryContainer = Color(4294947776L);
        long darkSurfaceTint = ColorKt.getNeonBlue();
        long darkSurfaceContainer = ColorKt.getDarkBackground();
        long darkSurfaceBright = Color(4280560699L);
        long darkSurfaceDim = ColorKt.getDarkBackground();
        long darkSurfaceContainerLowest = Color(4279310375L);
        long darkSurfaceContainerHigh = ColorKt.getDarkSurface();
        long darkSurfaceContainerHighest = Color(4279902512L);
        long darkSurfaceContainerLow = Color(4280165683L);
        long darkInverseSurface = ColorKt.getTextMain();
        long darkInverseOnSurface = ColorKt.getDarkBackground();
        // Same literal as lightPrimary and lightSurfaceTint in the light scheme.
        long darkInversePrimary = Color(4278413729L);
        r2_2 localColorScheme = u0_2.a;
        // These fifteen values (error, onError, scrim and the twelve fixed slots) come from fields
        // of f_2, not from ColorKt or literals.
        long darkError = f_2.a;
        long darkOnError = f_2.b;
        long darkScrim = f_2.k;
        long darkPrimaryFixed = f_2.i;
        long darkPrimaryFixedDim = f_2.j;
        long darkOnPrimaryFixed = f_2.c;
        long darkOnPrimaryFixedVariant = f_2.d;
        long darkSecondaryFixed = f_2.l;
        long darkSecondaryFixedDim = f_2.m;
        long darkOnSecondaryFixed = f_2.e;
        long darkOnSecondaryFixedVariant = f_2.f;
        long darkTertiaryFixed = f_2.n;
        long darkTertiaryFixedDim = f_2.o;
        long darkOnTertiaryFixed = f_2.g;
        long darkOnTertiaryFixedVariant = f_2.h;
        // The constructor takes 48 colour values by position, so the order of this argument list,
        // not the local names, decides which slot each value fills.
        DarkColorScheme = new t0_2(
                darkPrimary,
                darkOnPrimary,
                darkPrimaryContainer,
                darkOnPrimaryContainer,
                darkInversePrimary,
                darkSecondary,
                darkOnSecondary,
                darkSecondaryContainer,
                darkOnSecondaryContainer,
                darkTertiary,
                darkOnTertiary,
                darkTertiaryContainer,
                darkOnTertiaryContainer,
                darkBackground,
                darkOnBackground,
                darkSurface,
                darkOnSurface,
                darkSurfaceVariant,
                darkOnSurfaceVariant,
                darkSurfaceTint,
                darkInverseSurface,
                darkInverseOnSurface,
                darkError,
                darkOnError,
                darkErrorContainer,
                darkOnErrorContainer,
                darkOutline,
                darkOutlineVariant,
                darkScrim,
                darkSurfaceBright,
                darkSurfaceContainer,
                darkSurfaceContainerHigh,
                darkSurfaceContainerHighest,
                darkSurfaceContainerLow,
                darkSurfaceContainerLowest,
                darkSurfaceDim,
                darkPrimaryFixed,
                darkPrimaryFixedDim,
                darkOnPrimaryFixed,
                darkOnPrimaryFixedVariant,
                darkSecondaryFixed,
                darkSecondaryFixedDim,
                darkOnSecondaryFixed,
                darkOnSecondaryFixedVariant,
                darkTertiaryFixed,
                darkTertiaryFixedDim,
                darkOnTertiaryFixed,
                darkOnTertiaryFixedVariant);
        long lightPrimary = Color(4278413729L);
        long lightSecondary = Color(4278483031L);
        long lightTertiary = Color(4290920716L);
        // s_2.c fills eight slots in the light call below, every argument written as white.
        long white = s_2.c;
        // lightBackground, lightSurfaceContainer and lightInverseOnSurface share one literal, as
        // do lightOnBackground and lightOnSurface.
        long lightBackground = Color(4294047225L);
        // Equals the literal behind ColorKt.TextMain and is repeated for lightSurfaceDim and
        // lightSurfaceContainerHighest; the light scheme does not read ColorKt, so editing
        // TextMain leaves these unchanged.
        long lightSurfaceVariant = Color(4293060848L);
        long lightOnBackground = Color(4279179050L);
        long lightOnSurface = Color(4279179050L);
        long lightOnSurfaceVariant = Color(4282865001L);
        // Same literal as ColorKt.TextMuted, written out rather than read from ColorKt.
        long lightOutline = Color(4287931320L);
        long lightOutlineVariant = Color(4291548641L);
        long lightError = Color(4290321436L);
        long lightErrorContainer = Color(4294894306L);
        long lightOnErrorContainer = Color(4286520605L);
        long lightPrimaryContainer = Color(4292932350L);
        long lightOnPrimaryContainer = Color(4278995566L);
        long lightSecondaryContainer = Color(4291951333L);
        long lightOnSecondaryContainer = Color(4278603323L);
        long lightTertiaryContainer = Color(4294962645L);
        long lightOnTertiaryContainer = Color(4286328082L);
        long lightSurfaceTint = Color(4278413729L);
        long lightSurfaceDim = Color(4293060848L);
        long lightSurfaceContainerLow = Color(4294507260L);
        long lightSurfaceContainer = Color(4294047225L);
        long lightSurfaceContainerHighest = Color(4293060848L);
        long lightInverseSurface = Color(4280166715L);
        long lightInverseOnSurface = Color(4294047225L);
        // Unlike the dark scheme, the light one goes through u0_2.e with 35 positional colour
        // values followed by two ints; that method alone decides how the ints are used and which
        // slot each value fills.
        LightColorScheme = u0_2.e(
                lightPrimary,
                white,
                lightPrimaryContainer,
                lightOnPrimaryContainer,
                Color(4286436348L),
                lightSecondary,
                white,
                lightSecondaryContainer,
                lightOnSecondaryContainer,
                lightTertiary,
                white,
                lightTertiaryContainer,
                lightOnTertiaryContainer,
                lightBackground,
                lightOnBackground,
                white,
                lightOnSurface,
                lightSurfaceVariant,
                lightOnSurfaceVariant,
                lightSurfaceTint,
                lightInverseSurface,
                lightInverseOnSurface,
                lightError,
                white,
                lightErrorContainer,
                lightOnErrorContainer,
                lightOutline,
                lightOutlineVariant,
                white,
                lightSurfaceContainer,
                white,
                lightSurfaceContainerHighest,
                lightSurfaceContainerLow,
                white,
                lightSurfaceDim,
                268435456,
                65520);
    }

    /**
     * Passes the scheme on only when composer.S returns true and otherwise calls composer.V.
     * Either way it ends by storing a y_2 built from the same darkTheme, content and changed into
     * scope.d when composer.t() gives a non-null scope.
     */
    public static final void AppTheme(boolean darkTheme, j_2 currentContent, p_2 composer, int changed) {
        composer.b0(-784845087);
        // dirty takes 4 or 2 from composer.g(darkTheme) and ORs in the caller's bits. Example:
        // changed 0 and g true give dirty 4, so dirty & 19 is 4, which differs from 18 and the
        // branch runs.
        int dirty = (composer.g(darkTheme) ? 4 : 2) | changed;
        // The second argument is false only when dirty & 19 equals 18, that is bits 2 and 16 set
        // and bit 1 clear; bit 16 can only come from changed, since the flag adds just 4 or 2.
        if (composer.S(dirty & 1, (dirty & 19) != 18)) {
            composer.X();
            // composer.V runs here only when bit 0 of changed is set and composer.B() returns
            // false.
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
            }
            composer.q();
            // Both schemes are the static instances, so no scheme is built per call.
            c2_2.b(darkTheme ? DarkColorScheme : LightColorScheme, null, TypeKt.getTypography(), currentContent, composer, 3456);
        } else {
            composer.V();
        }
        q1_2 scope = composer.t();
        if (scope != null) {
            // y_2 receives the original changed, not dirty.
            scope.d = new y_2(darkTheme, currentContent, changed);
        }
    }
}
