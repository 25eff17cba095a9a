/*
 * Supplies two-argument content around one string, with nine branches: cases 0 to 7 plus a default
 * for 8 and above. Variants 2 and 7 skip the S check and hand the text to
 * BrowseScreenKt.BrowseLabel and SettingsScreenKt.CaptionText with t0.q_2.F(1). The other variants
 * check composer.S with (changed & 3) != 2 and call only V() when it returns false. Variant 0
 * gives the text to q0.x1_2.b with a7.e_2.s(). Variants 1, 3, 4 and the default emit plain v5_2.b
 * text, and variant 6 adds a modifier and a c3.k_2 argument. Variant 5 builds a column holding a
 * styled title, a gap and the recovery_shown_text string.
 */
package com.brinenia.brnomhd.ui;

import com.brinenia.brnomhd.R;

import q0.a6_2;
import q0.v5_2;
import q0.z5_2;

public final class ScreenBodyLambda implements m5.p_2 {
    public final int variant;
    public final String text;

    /**
     * The first int is not stored. This constructor sets the same two fields as the other one,
     * with its arguments in a different order.
     */
    public ScreenBodyLambda(int unused, int variant, String text) {
        this.variant = variant;
        this.text = text;
    }

    @Override
    public final Object i(Object p1, Object p2) {
        int currentVariant = variant;
        String currentText = text;
        // fallback stays false, so every ternary reduces to (changed & 3) != 2, the same test
        // variant 5 writes without it. For example, changed = 2 passes false and changed = 1
        // passes true.
        boolean fallback = false;
        z4.m_2 unit = z4.m_2.a;
        switch (currentVariant) {
            case 0:
                {
                    t0.p_2 composer = (t0.p_2) p1;
                    int changed = (Integer) p2;
                    if (composer.S(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        q0.x1_2.b(a7.e_2.s(), text, null, 0L, composer, 0, 12);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 1:
                {
                    t0.p_2 composer = (t0.p_2) p1;
                    int changed = (Integer) p2;
                    if (composer.S(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        v5_2.b(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 2:
                {
                    t0.p_2 composer = (t0.p_2) p1;
                    ((Integer) p2).getClass();
                    // There is no S check here. The delegate receives t0.q_2.F(1), and changed is
                    // only cast.
                    BrowseScreenKt.BrowseLabel(currentText, composer, t0.q_2.F(1));
                    return unit;
                }
            case 3:
                {
                    t0.p_2 composer = (t0.p_2) p1;
                    int changed = (Integer) p2;
                    int zero = MapScreenKt.ZERO;
                    if (composer.S(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        // Variants 1, 3, 4 and the default make the same v5_2.b call with the text
                        // and mask 262142, so they render identically.
                        v5_2.b(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 4:
                {
                    t0.p_2 composer = (t0.p_2) p1;
                    int changed = (Integer) p2;
                    if (composer.S(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        v5_2.b(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 5:
                {
                    t0.p_2 composer = (t0.p_2) p1;
                    int changed = (Integer) p2;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        u.q_2 columnPolicy = u.p_2.a(u.i_2.c, h1.c_2.p, composer, 0);
                        int compoundKeyHash = Long.hashCode(composer.T);
                        b1.n_2 localMap = composer.l();
                        h1.m_2 baseModifier = h1.m_2.a;
                        h1.p_2 modifier = h1.a_2.c(baseModifier, composer);
                        g2.h_2.a_3.getClass();
                        g2.f_2 nodeFactory = g2.g_2.b;
                        // Same node setup as the other containers: d0, then k or n0 depending on
                        // the S field, then the five t0.q_2 setters. The column is closed by
                        // p(true) after the second text.
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        t0.q_2.D(columnPolicy, g2.g_2.f, composer);
                        t0.q_2.D(localMap, g2.g_2.e, composer);
                        t0.q_2.t(composer, compoundKeyHash, g2.g_2.g);
                        t0.q_2.z(composer, g2.g_2.h);
                        t0.q_2.D(modifier, g2.g_2.d, composer);
                        t0.r2_2 typographyLocal = a6_2.a;
                        // The title uses typography field f, font weight v2.k_2.i, v2.p_2.c and
                        // colour field a from q0.u0_2.a. The text field appears only in this
                        // title.
                        r2.m0_2 titleStyle = ((z5_2) composer.j(typographyLocal)).f;
                        v2.k_2 fontWeight = v2.k_2.i;
                        long color = ((q0.t0_2) composer.j(q0.u0_2.a)).a;
                        v5_2.b(text, null, color, 0L, null, fontWeight, v2.p_2.c, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0,
                                130874);
                        // A gap of 10 separates the title from the fixed recovery_shown_text
                        // string, which uses typography field l and the default colour.
                        u.c_2.f(u.v1_2.d(baseModifier, 10), composer);
                        v5_2.b(o6.l_2.A(R.string.recovery_shown_text, composer), null, 0L, 0L, null, null, null, 0L, null, 0L,
                                0, false, 0, 0, ((z5_2) composer.j(typographyLocal)).l, composer, 0, 0, 131070);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 6:
                {
                    t0.p_2 composer = (t0.p_2) p1;
                    int changed = (Integer) p2;
                    if (composer.S(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        u.y_2 modifier = u.v1_2.a;
                        // Variant 6 passes u.v1_2.a and a c3.k_2 built from 3, together with flag
                        // 48 and mask 261116, which differ from the plain text branches.
                        c3.k_2 textAlign = new c3.k_2(3);
                        v5_2.b(text, modifier, 0L, 0L, null, null, null, 0L, textAlign, 0L, 0, false, 0, 0, null, composer, 48, 0, 261116);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 7:
                {
                    t0.p_2 composer = (t0.p_2) p1;
                    ((Integer) p2).getClass();
                    // As in variant 2, the delegate gets t0.q_2.F(1) rather than the incoming
                    // changed value.
                    SettingsScreenKt.CaptionText(currentText, composer, t0.q_2.F(1));
                    return unit;
                }
            default:
                {
                    t0.p_2 composer = (t0.p_2) p1;
                    int changed = (Integer) p2;
                    if (composer.S(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        v5_2.b(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
        }
    }

    public ScreenBodyLambda(String text, int variant) {
        this.variant = variant;
        this.text = text;
    }
}
