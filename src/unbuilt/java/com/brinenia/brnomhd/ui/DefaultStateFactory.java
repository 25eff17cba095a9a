/*
 * Builds one default value per call, choosing it by the variant index fixed at construction. Most
 * branches return a value from t0.q_2.x seeded with false or an empty string, a fresh object, or a
 * shared static value. Several branches only read a static field and return null. One branch
 * throws instead of returning. A caller must pick the variant that matches the value type it will
 * cast the result to, because a() returns a plain Object.
 */
package com.brinenia.brnomhd.ui;

import java.util.LinkedHashMap;

public final class DefaultStateFactory implements m5.a_2 {
    public final int variant;

    public DefaultStateFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object a() {
        // Each case is independent and builds a new result on every call, except where a static
        // field is returned, so the same factory can be invoked repeatedly.
        switch (variant) {
            case 0:
                return new t0.d1_2(0);
            case 1:
                return t0.q_2.x(Boolean.FALSE);
            case 2:
                return t0.q_2.x(Boolean.FALSE);
            case 3:
                return t0.q_2.x("");
            case 4:
                return t0.q_2.x("");
            case 5:
                return t0.q_2.x("");
            case 6:
                return t0.q_2.x(Boolean.FALSE);
            case 7:
                return t0.q_2.x(Boolean.FALSE);
            case 8:
                return t0.q_2.x(Boolean.FALSE);
            case 9:
                // A LinkedHashMap keeps entries in insertion order, so iteration over the wrapped
                // map follows the order in which keys were added.
                return new e1.c_2(new LinkedHashMap<>());
            case 10:
                {
                    // The static field is read only for its side of loading the holder class; the
                    // branch itself yields null, so a caller of this variant must accept a null
                    // result.
                    t0.r2_2 compositionLocal = e1.g_2.a;
                    return null;
                }
            case 11:
                {
                    q5.a_2 random = q5.d_2.d;
                    // nextInt(2147418112) yields 0 to 2147418111, and adding 65536 shifts this to
                    // 65536 to 2147483647, so the result is never below 65536 and never overflows
                    // past Integer.MAX_VALUE.
                    return q5.d_2.d.a().nextInt(2147418112) + 65536;
                }
            case 12:
                {
                    t0.z_2 compositionLocal = f4.a_2.a;
                    return null;
                }
            case 13:
                {
                    t0.r2_2 compositionLocal = g1.e_2.a;
                    return null;
                }
            case 14:
                {
                    t0.r2_2 compositionLocal = g1.g_2.a;
                    return null;
                }
            case 15:
                {
                    t0.z_2 compositionLocal = i0.f_2.a;
                    return null;
                }
            case 16:
                {
                    t0.z_2 compositionLocal = i4.a_2.a;
                    return null;
                }
            case 17:
                // Variant 17 never produces a value: calling a() with it always fails with this
                // message.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 18:
                {
                    e6.e_2 dispatcher = x5.d0_2.a;
                    return e6.d_2.f;
                }
            case 19:
                {
                    t0.z_2 compositionLocal = m0.i0_2.a;
                    return null;
                }
            case 20:
                return m0.d1_2.b;
            case 21:
                {
                    f1.x_2 stateObserver = new f1.x_2(new b.l0_2(29));
                    // d() is called on the new observer before it is handed out, so callers
                    // receive it already in that state rather than having to call d() themselves.
                    stateObserver.d();
                    return stateObserver;
                }
            case 22:
                {
                    t0.z_2 compositionLocal = p.q0_2.a;
                    return p.h0_2.a;
                }
            case 23:
                return new p.d1_2();
            case 24:
                return new p.p1_2(0);
            case 25:
                {
                    float size = q0.h_2.a;
                    return q0.b1_2.a;
                }
            case 26:
                return q0.u0_2.e(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1, 65535);
            case 27:
                {
                    t0.r2_2 compositionLocal = q0.u0_2.a;
                    return Boolean.TRUE;
                }
            case 28:
                {
                    e2.k_2 key = q0.a2_2.a_3;
                    return Boolean.TRUE;
                }
            // Any variant outside 0 to 28, including negative values, falls through to this branch
            // and returns a fresh d3.f_2 built with 48.
            default:
                return new d3.f_2(48);
        }
    }
}
