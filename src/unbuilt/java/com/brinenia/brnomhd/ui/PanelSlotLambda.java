/*
 * Adapts a b1.j_2 content lambda to the three-argument m5.q_2 interface by wrapping it in one
 * child node whose modifier is padded by 16. mode picks the measure policy: mode 0 builds it from
 * u.m_2.d with h1.c_2.d, and every other mode builds it from u.p_2.a with u.i_2.c and h1.c_2.p.
 * Each branch makes the same calls on the composer in the same order. It calls d0, then k or n0
 * depending on the field S, then five t0.q_2 calls passing the policy, local map, key hash and
 * modifier. After that it runs the content and ends with p(true).
 */
package com.brinenia.brnomhd.ui;

public final class PanelSlotLambda implements m5.q_2 {

    /**
     * 0 selects the u.m_2.d policy. Every other value, including 1, selects the u.p_2.a policy,
     * because case 1 and default hold identical code.
     */
    public final int mode;
    /**
     * The wrapped content, called with the composer and 0 once the node's inputs have been passed.
     */
    public final b1.j_2 owner;

    public PanelSlotLambda(b1.j_2 content, int i) {
        mode = i;
        owner = content;
    }

    // Emits a layout node with 16 padding that holds the content lambda.
    @Override
    public final Object h(Object scope, Object composer, Object number) {
        int mode = this.mode;
        z4.m_2 unit = z4.m_2.a;
        h1.m_2 baseModifier = h1.m_2.a;
        b1.j_2 content = owner;
        t0.p_2 composer2 = (t0.p_2) composer;
        // number carries bit flags, and its bit 0 and the 0x11 mask feed the call to S below.
        int intValue = (Integer) number;
        switch (mode) {
            case 0:
                {
                    int zero = MapScreenKt.ZERO;
                    // The second argument is false only when bit 0 is clear and bit 4 is set. For
                    // 16, 16 & 0x11 is 16, so it is false; for 17 the result is 17, so it is true.
                    // When S returns false, only V runs and no node is produced.
                    if (composer2.S(intValue & 1, (intValue & 0x11) != 16)) {
                        h1.p_2 paddedModifier = u.c_2.v(baseModifier, 16);
                        e2.p0_2 measurePolicy = u.m_2.d(h1.c_2.d, false);
                        // The long in composer2.T is reduced with Long.hashCode and later passed
                        // to t0.q_2.t.
                        int keyHash = Long.hashCode(composer2.T);
                        b1.n_2 localMap = composer2.l();
                        h1.p_2 modifier = h1.a_2.c(paddedModifier, composer2);
                        g2.f_2 factory = g2.g_2.b;
                        composer2.d0();
                        // The field S, separate from the method S above, decides whether the
                        // factory goes to k or n0 is called instead.
                        if (composer2.S) {
                            composer2.k(factory);
                        } else {
                            composer2.n0();
                        }
                        t0.q_2.D(measurePolicy, g2.g_2.f, composer2);
                        t0.q_2.D(localMap, g2.g_2.e, composer2);
                        t0.q_2.t(composer2, keyHash, g2.g_2.g);
                        t0.q_2.z(composer2, g2.g_2.h);
                        t0.q_2.D(modifier, g2.g_2.d, composer2);
                        // Content is invoked only after all five t0.q_2 calls and before p(true)
                        // closes the sequence.
                        content.i(composer2, 0);
                        composer2.p(true);
                    } else {
                        composer2.V();
                    }
                    return unit;
                }
            case 1:
                {
                    if (composer2.S(intValue & 1, (intValue & 0x11) != 16)) {
                        h1.p_2 paddedModifier = u.c_2.v(baseModifier, 16);
                        // Only this call differs from mode 0, which builds its policy with u.m_2.d
                        // instead.
                        u.q_2 measurePolicy = u.p_2.a(u.i_2.c, h1.c_2.p, composer2, 0);
                        int keyHash = Long.hashCode(composer2.T);
                        b1.n_2 localMap = composer2.l();
                        h1.p_2 modifier = h1.a_2.c(paddedModifier, composer2);
                        g2.f_2 factory = g2.g_2.b;
                        composer2.d0();
                        if (composer2.S) {
                            composer2.k(factory);
                        } else {
                            composer2.n0();
                        }
                        t0.q_2.D(measurePolicy, g2.g_2.f, composer2);
                        t0.q_2.D(localMap, g2.g_2.e, composer2);
                        t0.q_2.t(composer2, keyHash, g2.g_2.g);
                        t0.q_2.z(composer2, g2.g_2.h);
                        t0.q_2.D(modifier, g2.g_2.d, composer2);
                        content.i(composer2, 0);
                        composer2.p(true);
                    } else {
                        composer2.V();
                    }
                    return unit;
                }
            default:
                {
                    // Same code as case 1, so any mode other than 0 behaves exactly like mode 1.
                    if (composer2.S(intValue & 1, (intValue & 0x11) != 16)) {
                        h1.p_2 paddedModifier = u.c_2.v(baseModifier, 16);
                        u.q_2 measurePolicy = u.p_2.a(u.i_2.c, h1.c_2.p, composer2, 0);
                        int keyHash = Long.hashCode(composer2.T);
                        b1.n_2 localMap = composer2.l();
                        h1.p_2 modifier = h1.a_2.c(paddedModifier, composer2);
                        g2.f_2 factory = g2.g_2.b;
                        composer2.d0();
                        if (composer2.S) {
                            composer2.k(factory);
                        } else {
                            composer2.n0();
                        }
                        t0.q_2.D(measurePolicy, g2.g_2.f, composer2);
                        t0.q_2.D(localMap, g2.g_2.e, composer2);
                        t0.q_2.t(composer2, keyHash, g2.g_2.g);
                        t0.q_2.z(composer2, g2.g_2.h);
                        t0.q_2.D(modifier, g2.g_2.d, composer2);
                        content.i(composer2, 0);
                        composer2.p(true);
                    } else {
                        composer2.V();
                    }
                    return unit;
                }
        }
    }
}
