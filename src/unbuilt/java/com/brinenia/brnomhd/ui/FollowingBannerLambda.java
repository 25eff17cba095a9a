/*
 * Supplies three-argument content for a banner, in two forms chosen by variant. Variant 0 emits
 * the stored text on its own through v5_2.b. Any other variant builds a row with an icon, an
 * 8-unit gap, the following_banner string formatted with the text and given a weight of 1.0F, and
 * then the stop_following string. Both forms pass (changed & 0x11) != 16 to composer.S and call
 * only V() when it returns false.
 */
package com.brinenia.brnomhd.ui;

import com.brinenia.brnomhd.R;

import q0.a6_2;
import q0.v5_2;
import q0.z5_2;

public final class FollowingBannerLambda implements m5.q_2 {
    public final int variant;
    /**
     * In the default branch the text fills the argument of the following_banner string; in variant
     * 0 it is shown as is.
     */
    public final String text;

    public FollowingBannerLambda(String text, int variant) {
        this.variant = variant;
        this.text = text;
    }

    @Override
    public final Object h(Object p1, Object p2, Object p3) {
        int currentVariant = variant;
        z4.m_2 unit = z4.m_2.a;
        // fallback is never reassigned, so each ternary reduces to (changed & 0x11) != 16. For
        // example, changed = 0x10 gives 16 and passes false, while changed = 0x11 passes true.
        boolean fallback = false;
        switch (currentVariant) {
            case 0:
                {
                    u.s1_2 scope = (u.s1_2) p1;
                    t0.p_2 composer = (t0.p_2) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.S(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                        v5_2.b(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960,
                                241662);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            default:
                {
                    u.r_2 scope = (u.r_2) p1;
                    t0.p_2 composer = (t0.p_2) p2;
                    int changed = (Integer) p3;
                    int zero = MapScreenKt.ZERO;
                    scope.getClass();
                    if (composer.S(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                        u.y_2 fillWidth = u.v1_2.a;
                        float spacing = 8;
                        // The same spacing of 8 is reused for the gap inserted after the icon.
                        h1.p_2 rowModifier = u.c_2.w(fillWidth, 14, spacing);
                        h1.g_2 verticalAlignment = h1.c_2.n;
                        u.r1_2 rowPolicy = u.q1_2.a(u.i_2.a, verticalAlignment, composer, 48);
                        int compoundKeyHash = Long.hashCode(composer.T);
                        b1.n_2 localMap = composer.l();
                        h1.p_2 modifier = h1.a_2.c(rowModifier, composer);
                        g2.h_2.a_3.getClass();
                        g2.f_2 nodeFactory = g2.g_2.b;
                        // Same node sequence as the other containers: d0, then k or n0 depending
                        // on the S field, then the five t0.q_2 setters. The row is closed by
                        // p(true) once both texts are emitted.
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        t0.q_2.D(rowPolicy, g2.g_2.f, composer);
                        t0.q_2.D(localMap, g2.g_2.e, composer);
                        t0.q_2.t(composer, compoundKeyHash, g2.g_2.g);
                        t0.q_2.z(composer, g2.g_2.h);
                        t0.q_2.D(modifier, g2.g_2.d, composer);
                        u1.f_2 icon = o6.d_2.m();
                        t0.r2_2 colorsLocal = q0.u0_2.a;
                        // The icon, the banner and the stop text all read colour field b from the
                        // same local, so they share one colour.
                        long iconTint = ((q0.t0_2) composer.j(colorsLocal)).b;
                        q0.x1_2.b(icon, null, u.v1_2.l(h1.m_2.a, 18), iconTint, composer, 432, 0);
                        u.c_2.f(u.v1_2.p(spacing), composer);
                        String banner = o6.l_2.B(R.string.following_banner, new Object[]{text}, composer);
                        if (!(1.0F > 0.0)) {
                            v.a_2.a("invalid weight; must be greater than zero");
                        }
                        u.a1_2 weight = new u.a1_2(1.0F, true);
                        long textColor = ((q0.t0_2) composer.j(colorsLocal)).b;
                        v2.k_2 fontWeight = v2.k_2.i;
                        t0.r2_2 typographyLocal = a6_2.a;
                        // The banner and the stop text both use typography field k. Only the
                        // banner gets fontWeight v2.k_2.i and the weight modifier.
                        v5_2.b(banner, weight, textColor, 0L, null, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, ((z5_2) composer.j(typographyLocal)).k, composer,
                                1572864, 0, 131000);
                        v5_2.b(o6.l_2.A(R.string.stop_following, composer), null, ((q0.t0_2) composer.j(colorsLocal)).b, 0L, null, null,
                                null, 0L, null, 0L, 0, false, 0, 0, ((z5_2) composer.j(typographyLocal)).k, composer, 0, 0, 131066);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
        }
    }
}
