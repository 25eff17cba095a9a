/*
 * Serves two roles chosen by kind. Kind 0 passes the stored callback, a prebuilt content lambda
 * and MapScreenKt.cardColors(true, composer) to q0.q0_2.b. Any other kind treats the three
 * arguments as a measure scope, a measurable and constraints, and uses the callback's result as
 * the minimum height for the child.
 */
package com.brinenia.brnomhd.ui;

import q0.k4_2;

public final class MapScreenLambda implements m5.q_2 {
    public final int kind;
    public final m5.a_2 callback;

    public MapScreenLambda(m5.a_2 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object h(Object o, Object o1, Object o2) {
        switch (this.kind) {
            case 0:
                {
                    w.b_2 scope = (w.b_2) o;
                    t0.p_2 composer = (t0.p_2) o1;
                    int intValue = (Integer) o2;
                    int zero = MapScreenKt.ZERO;
                    scope.getClass();
                    // Content is emitted only when composer.S returns true; otherwise composer.V()
                    // runs. For the second argument, flags 16 give false, while 17 or 0 give true.
                    if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                        ComposableSingletons$MapScreenKt.INSTANCE.getClass();
                        m5.p_2 content = ComposableSingletons$MapScreenKt.getLambda$321810448$brnomhd_release();
                        k4_2 colors = MapScreenKt.cardColors(true, composer);
                        q0.q0_2.b(false, this.callback, content, null, false, null, null, colors, null, null, composer, 390,
                                3832);
                    } else {
                        composer.V();
                    }
                    return z4.m_2.a;
                }
            default:
                {
                    e2.r0_2 measureScope = (e2.r0_2) o;
                    e2.o0 measurable = (e2.o0) o1;
                    d3.a_2 constraints = (d3.a_2) o2;
                    // The callback must return a d3.f_2 here, and its d field is the float used as
                    // the height value.
                    float value = ((d3.f_2) this.callback.a()).d;
                    long packed = constraints.a;
                    // Minimum height from the supplied Dp value, or 0 when it is unspecified
                    int minHeight = d3.b_2.f(!d3.f_2.b(value, Float.NaN) ? measureScope.Q(value) : 0, packed);
                    // The child is measured under constraints rebuilt from constraints.a, with
                    // minHeight as the only value supplied. The layout then takes the child's own
                    // width and height.
                    e2.e1_2 placeable = measurable.e(d3.a_2.b(constraints.a, 0, 0, minHeight, 0, 11));
                    int width = placeable.d;
                    int height = placeable.e;
                    b0.l2_2 placement = new b0.l2_2(placeable, 3);
                    return measureScope.I(width, height, a5.v_2.d, placement);
                }
        }
    }
}
