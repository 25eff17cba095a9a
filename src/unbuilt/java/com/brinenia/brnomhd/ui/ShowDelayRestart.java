/*
 * Re-invokes MapScreenKt.showDelay with the captured zoomLevel Integer. Both kinds make the same
 * call with t0.q_2.F(1), so kind does not change the result.
 */
package com.brinenia.brnomhd.ui;

public final class ShowDelayRestart implements m5.p_2 {
    public final int kind;
    public final Integer zoomLevel;

    @Override
    public final Object i(Object composerObj, Object changedObj) {
        switch (kind) {
            case 0: {
                t0.p_2 composer = (t0.p_2) composerObj;
                ((Integer) changedObj).intValue();
                // changedObj is only unboxed, so a null there throws NullPointerException before
                // showDelay runs; zoomLevel is passed as an Integer.
                MapScreenKt.showDelay(zoomLevel, composer, t0.q_2.F(1));
                return z4.m_2.a;
            }
            default: {
                t0.p_2 composer = (t0.p_2) composerObj;
                ((Integer) changedObj).intValue();
                MapScreenKt.showDelay(zoomLevel, composer, t0.q_2.F(1));
                return z4.m_2.a;
            }
        }
    }

    public ShowDelayRestart(Integer zoomLevel, int flags, int kind) {
        this.kind = kind;
        this.zoomLevel = zoomLevel;
    }
}
