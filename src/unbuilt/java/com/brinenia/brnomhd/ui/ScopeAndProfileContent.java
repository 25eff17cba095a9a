/*
 * Serves two content blocks chosen by kind, both bound to scopeState and flagState. Kind 0 draws a
 * two-option segmented row of chips for the "map" and "vehicle" scopes. It marks the chip matching
 * scopeState, shapes each chip by its position, and takes each chip's colours from theme values,
 * with fallbacks built once and cached. Any other kind draws a column of two buttons whose
 * callbacks are built from scopeState and flagState respectively. Each path tests the changed bits
 * first and calls V() instead of drawing when S rejects them.
 */
package com.brinenia.brnomhd.ui;

import com.brinenia.brnomhd.R;

import java.util.List;

import q0.d4;
import q0.j4_2;
import q0.m4_2;
import q0.o4_2;
import q0.p4_2;
import q0.z3_2;

public final class ScopeAndProfileContent implements m5.q_2 {
    /**
     * Only 0 selects the chip row; every other value, negatives included, gives the button column.
     */
    public final int kind;
    public final t0.w0_2 scopeState;
    public final t0.w0_2 flagState;

    public ScopeAndProfileContent(final t0.w0_2 scopeState, final t0.w0_2 flagState, final int kind) {
        super();
        this.kind = kind;
        this.scopeState = scopeState;
        this.flagState = flagState;
    }

    @Override
    public final Object h(final Object scopeArg, final Object composerArg, final Object changedArg) {
        final int kind = this.kind;
        final z4.m_2 unit = z4.m_2.a;
        // index is shared by both paths. The button path reads it while it is still 0, and the
        // chip path uses it as the running position in the options loop.
        int index = 0;
        final t0.e_2 empty = t0.l_2.a;
        final t0.w0_2 flagState = this.flagState;
        final t0.w0_2 scopeState = this.scopeState;
        switch (kind) {
            default: {
                final w.b_2 sectionScope = (w.b_2)scopeArg;
                final t0.p_2 composer = (t0.p_2)composerArg;
                final int intValue = (Integer)changedArg;
                sectionScope.getClass();
                // index is still 0 here, so the ternary reduces to (intValue & 0x11) != 16. For
                // example, changedArg 16 gives S false as its second argument, while 17 or 0 gives
                // true.
                if (composer.S(intValue & 1, (intValue & 0x11) != 16 ? true : index != 0)) {
                    // Column holding the two profile buttons
                    final u.r1_2 columnPolicy = u.q1_2.a(u.i_2.g(10), h1.c_2.m, composer, 6);
                    final int key1 = Long.hashCode(composer.T);
                    final b1.n_2 compositionContext = composer.l();
                    final h1.p_2 modifier = h1.a_2.c(h1.m_2.a, composer);
                    g2.h_2.a_3.getClass();
                    final g2.f_2 constructor = g2.g_2.b;
                    // The column node opened here is closed by p(true) after the second button, so
                    // both buttons are emitted inside it.
                    composer.d0();
                    if (composer.S) {
                        composer.k(constructor);
                    }
                    else {
                        composer.n0();
                    }
                    t0.q_2.D(columnPolicy, g2.g_2.f, composer);
                    t0.q_2.D(compositionContext, g2.g_2.e, composer);
                    t0.q_2.t(composer, key1, g2.g_2.g);
                    t0.q_2.z(composer, g2.g_2.h);
                    t0.q_2.D(modifier, g2.g_2.d, composer);
                    final boolean changed = composer.f(scopeState);
                    final Object rememberedValue = composer.P();
                    Object rememberedValue2;
                    // The first button's callback is a b0.g0_2 over scopeState with tag 14. It is
                    // rebuilt only when f(scopeState) flags a change or P() returned the empty
                    // marker; the second button does the same for flagState with tag 15.
                    if (changed || rememberedValue == empty) {
                        rememberedValue2 = new b0.g0_2(scopeState, 14);
                        composer.k0(rememberedValue2);
                    }
                    else {
                        rememberedValue2 = rememberedValue;
                    }
                    final m5.a_2 onPrimaryClick = (m5.a_2)rememberedValue2;
                    ComposableSingletons$ProfileScreenKt.INSTANCE.getClass();
                    q0.p3_2.j(onPrimaryClick, null, false, null, null, null, null, ComposableSingletons$ProfileScreenKt.getProfileLambda16(), composer, 805306368, 510);
                    final boolean changed2 = composer.f(flagState);
                    final Object rememberedValue3 = composer.P();
                    Object rememberedValue4;
                    if (changed2 || rememberedValue3 == empty) {
                        rememberedValue4 = new b0.g0_2(flagState, 15);
                        composer.k0(rememberedValue4);
                    }
                    else {
                        rememberedValue4 = rememberedValue3;
                    }
                    q0.p3_2.n((m5.a_2)rememberedValue4, null, false, null, null, null, ComposableSingletons$ProfileScreenKt.getProfileLambda8(), composer, 805306368, 510);
                    composer.p(true);
                }
                else {
                    composer.V();
                }
                return unit;
            }
            case 0: {
                final p4_2 chipScope = (p4_2)scopeArg;
                final t0.p_2 composer2 = (t0.p_2)composerArg;
                final int intValue2 = (Integer)changedArg;
                final int defaultFlags = HazardDialogKt.DEFAULT_FLAGS;
                chipScope.getClass();
                // If bits 2 and 4 of changedArg (mask 6) are both clear, dirty adds 4 when
                // f(chipScope) reports a change and 2 otherwise. For example, changedArg 0 with no
                // change gives dirty 2, and 2 & 0x13 is not 18, so S gets true; changedArg 18
                // keeps dirty at 18 and S gets false.
                final int dirty = (intValue2 & 6) == 0 ? intValue2 | (composer2.f(chipScope) ? 4 : 2) : intValue2;
                if (composer2.S(dirty & 1, (dirty & 0x13) != 18)) {
                    // Each option pairs a scope key with a string resource id. The key is compared
                    // with scopeState's value and passed into the click callback, while the id
                    // only feeds ResourceLabelContent.
                    final z4.g_2[] options = new z4.g_2[2];
                    final Integer mapLabel = R.string.hazard_scope_map;
                    options[0] = new z4.g_2("map", mapLabel);
                    final Integer vehicleLabel = R.string.hazard_scope_vehicle;
                    options[1] = new z4.g_2("vehicle", vehicleLabel);
                    final List list = a7.y_2.B(options);
                    for (final Object next : list) {
                        final int nextIndex = index + 1;
                        // index only becomes negative after int overflow. a7.y_2.I() is then
                        // called, and if that call returns, throw null ends the loop with a
                        // NullPointerException.
                        if (index < 0) {
                            a7.y_2.I();
                            throw null;
                        }
                        final z4.g_2 pair = (z4.g_2)next;
                        final String scope = (String)pair.d;
                        final int labelRes = ((Number)pair.e).intValue();
                        final boolean selected = n5.k_2.a((String)scopeState.getValue(), scope);
                        // The single | keeps all three f calls running on every pass, whereas ||
                        // would skip the later calls after a true result. The callback is rebuilt
                        // when any of the three reports a change.
                        final boolean clickChanged = composer2.f(scopeState) | composer2.f(scope) | composer2.f(flagState);
                        final Object rememberedValue5 = composer2.P();
                        Object rememberedValue6;
                        if (clickChanged || rememberedValue5 == empty) {
                            rememberedValue6 = new b1.b_2(scope, scopeState, flagState, 1);
                            composer2.k0(rememberedValue6);
                        }
                        else {
                            rememberedValue6 = rememberedValue5;
                        }
                        final m5.a_2 onClick = (m5.a_2)rememberedValue6;
                        final d4 buttonDefaults = d4.a;
                        // size is re-read for every chip because the end test below decrements it.
                        // With two options, index 0 takes the first branch, index 1 equals size -
                        // 1 and takes the second, and the o1.z_2.b middle shape is never reached.
                        int size = list.size();
                        final o1.m0_2 baseShape = o4_2.a(s0.z_2.j, composer2);
                        baseShape.getClass();
                        final a0.d_2 cornerShape = (a0.d_2)baseShape;
                        o1.m0_2 itemShape = cornerShape;
                        // Only the outer ends of the segmented row keep rounded corners
                        if (size != 1) {
                            a0.b_2 startCorner;
                            a0.b_2 endCorner;
                            // The first chip passes m4_2.i as its second and third corner
                            // arguments, and the last chip passes it as its first and fourth.
                            itemShape = index == 0 ? a0.d_2.b(cornerShape, null, startCorner = m4_2.i, startCorner, null, 9)
                                    : index == --size ? a0.d_2.b(cornerShape, endCorner = m4_2.i, null, null, endCorner, 6) : o1.z_2.b;
                        }
                        final t0.r2_2 colorsLocal = q0.u0_2.a;
                        long activeContainer = ((q0.t0_2)composer2.j(colorsLocal)).a;
                        long activeContent = ((q0.t0_2)composer2.j(colorsLocal)).b;
                        final long inactiveContainer = ((q0.t0_2)composer2.j(colorsLocal)).p;
                        final long inactiveContent = ((q0.t0_2)composer2.j(colorsLocal)).q;
                        final long sharedColor = o1.s_2.g;
                        final q0.t0_2 colorScheme = (q0.t0_2)composer2.j(colorsLocal);
                        z3_2 defaultColors = colorScheme.g0;
                        // Fallback colours are built only when g0 is null and are then stored in
                        // g0, so later chips and later calls with the same colour object reuse
                        // them.
                        if (defaultColors == null) {
                            final s0.h_2 activeContainerToken = s0.z_2.h;
                            final long defaultActiveContainer = q0.u0_2.c(colorScheme, activeContainerToken);
                            final long defaultActiveContent = q0.u0_2.c(colorScheme, s0.z_2.i);
                            final s0.h_2 outlineToken = s0.z_2.f;
                            final long defaultActiveBorder = q0.u0_2.c(colorScheme, outlineToken);
                            final long transparent = o1.s_2.f;
                            final long defaultInactiveContent = q0.u0_2.c(colorScheme, s0.z_2.k);
                            final long defaultInactiveBorder = q0.u0_2.c(colorScheme, outlineToken);
                            final long defaultDisabledActiveContainer = q0.u0_2.c(colorScheme, activeContainerToken);
                            final s0.h_2 disabledContentToken = s0.z_2.b;
                            final long disabledContent = q0.u0_2.c(colorScheme, disabledContentToken);
                            final float disabledContentAlpha = s0.z_2.c;
                            final long defaultDisabledActiveContent = o1.s_2.b(disabledContentAlpha, disabledContent);
                            final long disabledBorder = q0.u0_2.c(colorScheme, outlineToken);
                            final float disabledBorderAlpha = s0.z_2.d;
                            final long defaultDisabledActiveBorder = o1.s_2.b(disabledBorderAlpha, disabledBorder);
                            final long defaultDisabledInactiveContent = o1.s_2.b(disabledContentAlpha, q0.u0_2.c(colorScheme, disabledContentToken));
                            final long defaultDisabledInactiveBorder = o1.s_2.b(disabledBorderAlpha, q0.u0_2.c(colorScheme, outlineToken));
                            // The fourth and tenth entries both use the same o1.s_2.f value. The
                            // disabled content and border entries apply the s0.z_2.c or s0.z_2.d
                            // alpha to their token colour through o1.s_2.b.
                            defaultColors = new z3_2(defaultActiveContainer, defaultActiveContent, defaultActiveBorder, transparent, defaultInactiveContent, defaultInactiveBorder, defaultDisabledActiveContainer, defaultDisabledActiveContent, defaultDisabledActiveBorder, transparent, defaultDisabledInactiveContent, defaultDisabledInactiveBorder);
                            colorScheme.g0 = defaultColors;
                        }
                        // 16L marks an unspecified color; fall back to the defaults then
                        if (activeContainer == 16L) {
                            activeContainer = defaultColors.a;
                        }
                        if (activeContent == 16L) {
                            activeContent = defaultColors.b;
                        }
                        // The first two colours come from fields a and b. Of the remaining ten,
                        // the inactive container and content come from fields p and q, and the
                        // other eight all start from sharedColor; each falls back to its default
                        // entry only when it equals 16L.
                        final long activeBorderColor = sharedColor != 16L ? sharedColor : defaultColors.c;
                        final long inactiveContainerColor = inactiveContainer != 16L ? inactiveContainer : defaultColors.d;
                        final long inactiveContentColor = inactiveContent != 16L ? inactiveContent : defaultColors.e;
                        final long inactiveBorderColor = sharedColor != 16L ? sharedColor : defaultColors.f;
                        final long disabledActiveContainerColor = sharedColor != 16L ? sharedColor : defaultColors.g;
                        final long disabledActiveContentColor = sharedColor != 16L ? sharedColor : defaultColors.h;
                        final long disabledActiveBorderColor = sharedColor != 16L ? sharedColor : defaultColors.i;
                        final long disabledInactiveContainerColor = sharedColor != 16L ? sharedColor : defaultColors.j;
                        final long disabledInactiveContentColor = sharedColor != 16L ? sharedColor : defaultColors.k;
                        final long disabledInactiveBorderColor = sharedColor != 16L ? sharedColor : defaultColors.l;
                        // Only dirty & 0xe, the chipScope change bits worked out above, is handed
                        // on. The chip's label content is a ResourceLabelContent wrapping
                        // labelRes.
                        j4_2.a(chipScope, selected, onClick, itemShape, null, false,
                                new z3_2(activeContainer, activeContent, activeBorderColor, inactiveContainerColor, inactiveContentColor, inactiveBorderColor, disabledActiveContainerColor, disabledActiveContentColor, disabledActiveBorderColor, disabledInactiveContainerColor, disabledInactiveContentColor, disabledInactiveBorderColor), null, null, null,
                                b1.p_2.c(1785690356, new ResourceLabelContent(labelRes), composer2), composer2, dirty & 0xe);
                        // index advances only after the chip is drawn, so the shape test above
                        // sees 0 for the first option and 1 for the second.
                        index = nextIndex;
                    }
                }
                else {
                    composer2.V();
                }
                return unit;
            }
        }
    }
}
