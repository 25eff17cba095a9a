/*
 * Builds a labeled row with an optional action element, in two kinds set by two constructors. Kind
 * 1 picks a color from value and passes it, through q0.p3_2.o, to q0.p3_2.c. The content it passes
 * is a new kind 0 instance with the same text, value and callback. Kind 0 lays out a row holding
 * the text, colored by value, and adds a q0.p3_2.n element bound to the callback only when value
 * is true. A kind 1 instance therefore always delegates its inner content to a kind 0 instance.
 */
package com.brinenia.brnomhd.ui;

import q0.a6_2;
import q0.v5_2;
import q0.z5_2;

public final class TextLabelLambda implements m5.q_2 {
    public final int kind;
    public final String text;
    /**
     * Chooses the colors in both kinds and, in kind 0, whether the callback element appears.
     */
    public final boolean value;
    public final m5.a_2 callback;

    /**
     * The string-first form sets kind 0, the row branch. Both constructors take the same three
     * types, so argument order alone selects the kind.
     */
    public TextLabelLambda(String text, boolean value, m5.a_2 callback) {
        kind = 0;
        this.text = text;
        this.value = value;
        this.callback = callback;
    }

    @Override
    public final Object h(Object o, Object o1, Object o2) {
        int kind = this.kind;
        z4.m_2 unit = z4.m_2.a;
        String text = this.text;
        boolean value = this.value;
        switch (kind) {
            case 0:
                {
                    u.r_2 scope = (u.r_2) o;
                    t0.p_2 composer = (t0.p_2) o1;
                    int intValue = (Integer) o2;
                    int zero = MapScreenKt.ZERO;
                    scope.getClass();
                    // The row is built only when composer.S returns true for these bits. For
                    // example, flags 16 give false, and composer.V() runs instead.
                    if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                        h1.p_2 modifier = u.c_2.w(u.v1_2.a, 14, 10);
                        h1.g_2 alignment = h1.c_2.n;
                        u.r1_2 rowPolicy = u.q1_2.a(u.i_2.a, alignment, composer, 48);
                        // Row setup first captures the hash, the locals and the modifier, then
                        // calls composer.d0(). It calls composer.k(constructor) when composer.S is
                        // true and composer.n0() otherwise, and writes each value through a t0.q_2
                        // helper. composer.p(true) at the end of the branch closes this block.
                        int hashCode = Long.hashCode(composer.T);
                        b1.n_2 locals = composer.l();
                        h1.p_2 contentModifier = h1.a_2.c(modifier, composer);
                        g2.h_2.a_3.getClass();
                        g2.f_2 constructor = g2.g_2.b;
                        composer.d0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.n0();
                        }
                        t0.q_2.D(rowPolicy, g2.g_2.f, composer);
                        t0.q_2.D(locals, g2.g_2.e, composer);
                        t0.q_2.t(composer, hashCode, g2.g_2.g);
                        t0.q_2.z(composer, g2.g_2.h);
                        t0.q_2.D(contentModifier, g2.g_2.d, composer);
                        // A null text is shown as an empty label instead of failing.
                        String label = text == null ? "" : text;
                        if (!(1.0F > 0.0)) {
                            v.a_2.a("invalid weight; must be greater than zero");
                        }
                        u.a1_2 weight = new u.a1_2(1.0F, true);
                        long color;
                        // value true takes color field z from the current q0.t0_2 and false takes
                        // field s. Each branch opens composer.a0 with its own number, and both
                        // share the composer.p(false) after the if.
                        if (value) {
                            composer.a0(1103013806);
                            color = ((q0.t0_2) composer.j(q0.u0_2.a)).z;
                        } else {
                            composer.a0(1103015342);
                            color = ((q0.t0_2) composer.j(q0.u0_2.a)).s;
                        }
                        composer.p(false);
                        v5_2.b(label, weight, color, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((z5_2) composer.j(a6_2.a)).k, composer, 0, 0, 131064);
                        // The element is added only when value is true. The false branch still
                        // calls composer.a0, so the composer.p(false) below follows an a0 call in
                        // both cases.
                        if (value) {
                            composer.a0(1103018980);
                            ComposableSingletons$MapScreenKt.INSTANCE.getClass();
                            m5.q_2 icon = ComposableSingletons$MapScreenKt.getLambda$1447633894$brnomhd_release();
                            q0.p3_2.n(callback, null, false, null, null, null, icon, composer, 805306368, 510);
                        } else {
                            composer.a0(-166082716);
                        }
                        composer.p(false);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            default:
                {
                    // Here the Integer argument is only cast-checked, and composer.S is not
                    // consulted, unlike in kind 0.
                    m.l_2 scope = (m.l_2) o;
                    t0.p_2 composer = (t0.p_2) o1;
                    ((Integer) o2).getClass();
                    int zero = MapScreenKt.ZERO;
                    scope.getClass();
                    h1.p_2 modifier = u.c_2.w(u.v1_2.a, 12, 4);
                    long containerColor;
                    // value true picks color field y and false picks field r. The chosen color
                    // goes to q0.p3_2.o, and its result is passed to q0.p3_2.c.
                    if (value) {
                        composer.a0(-490075754);
                        containerColor = ((q0.t0_2) composer.j(q0.u0_2.a)).y;
                    } else {
                        composer.a0(-490074282);
                        containerColor = ((q0.t0_2) composer.j(q0.u0_2.a)).r;
                    }
                    composer.p(false);
                    // Each call creates a fresh kind 0 TextLabelLambda with this instance's text,
                    // value and callback, wrapped by b1.p_2.c with a fixed number.
                    q0.p3_2.c(modifier, null, q0.p3_2.o(containerColor, composer), null, null,
                            b1.p_2.c(-1008412390, new TextLabelLambda(text, value, callback), composer), composer,
                            196614, 26);
                    return unit;
                }
        }
    }

    /**
     * The boolean-first form sets kind 1, the outer branch that wraps a kind 0 instance.
     */
    public TextLabelLambda(boolean value, String text, m5.a_2 callback) {
        kind = 1;
        this.value = value;
        this.text = text;
        this.callback = callback;
    }
}
