/*
 * Wraps one content lambda and, when invoked, composes it through a host picked by mode:
 * MapScreenKt.Panel in case 0, q0.h_2.b in case 1, x.m_2.c by default, or a direct call in case 2.
 * Every path returns unit.
 */
package com.brinenia.brnomhd.ui;

public final class ComposeSlotLambda implements m5.p_2 {
    public final int mode;

    /**
     * The content lambda that every case passes on or calls.
     */
    public final b1.j_2 owner;

    /**
     * Always yields case 1; i is not used.
     */
    public ComposeSlotLambda(b1.j_2 content, int i) {
        this.mode = 1;
        float a = q0.h_2.a;
        float a2 = q0.h_2.a;
        this.owner = content;
    }

    /**
     * Takes the case from i2, not from i.
     */
    public ComposeSlotLambda(b1.j_2 content, int i, int i2) {
        this.mode = i2;
        this.owner = content;
    }

    /**
     * Always yields case 2.
     */
    public ComposeSlotLambda(b1.j_2 content) {
        this.mode = 2;
        this.owner = content;
    }

    @Override
    public final Object i(Object composer, Object obj) {
        z4.m_2 unit = z4.m_2.a;
        b1.j_2 content = this.owner;
        switch (this.mode) {
            case 0:
                // Cases 0, 1 and default ignore obj and pass fixed flags from t0.q_2.F. Only case
                // 2 reads obj.
                MapScreenKt.Panel(content, (t0.p_2) composer, t0.q_2.F(7));
                return unit;
            case 1:
                float a = q0.h_2.a;
                float a2 = q0.h_2.a;
                q0.h_2.b(content, (t0.p_2) composer, t0.q_2.F(439));
                return unit;
            case 2:
                t0.p_2 composer2 = (t0.p_2) composer;
                int intValue = (Integer) obj;
                // S gets bit 0 of the flags and whether the low two bits differ from 2. For
                // example, 3 gives S(1, true) and 2 gives S(0, false).
                if (composer2.S(intValue & 1, (intValue & 3) != 2)) {
                    Integer changed = 6;
                    // The content receives u.j0_2.a as its receiver, with flags 6.
                    content.h(u.j0_2.a, composer2, changed);
                } else {
                    // When S returns false, V is called and the content is not run.
                    composer2.V();
                }
                return unit;
            default:
                x.m_2.c(content, (t0.p_2) composer, t0.q_2.F(7));
                return unit;
        }
    }
}
