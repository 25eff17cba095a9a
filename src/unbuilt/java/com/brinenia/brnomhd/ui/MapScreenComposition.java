/*
 * Replays MapScreenKt.showRunningLines with the stored state, callback and flags whenever i() is
 * called with a composer; both kind values lead to that same call.
 */
package com.brinenia.brnomhd.ui;

import com.brinenia.brnomhd.data.TransportUiState;

public final class MapScreenComposition implements m5.p_2 {
    public final int kind;
    public final TransportUiState state;
    public final m5.l_2 callback;
    public final int changed;

    /**
     * kind only picks the switch branch in i(). changed is kept as given and ORed with 1 at call
     * time, so 2 becomes 3.
     */
    public MapScreenComposition(TransportUiState state, m5.l_2 callback, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object i(Object o, Object o1) {
        int kind = this.kind;
        t0.p_2 composer = (t0.p_2) o;
        ((Integer) o1).intValue();
        // The second argument must be an Integer, but its value is ignored.
        switch (kind) {
            case 0:
                {
                    int updated = t0.q_2.F(changed | 1);
                    MapScreenKt.showRunningLines(state, callback, composer, updated);
                    break;
                }
            default:
                {
                    int updated = t0.q_2.F(changed | 1);
                    MapScreenKt.showRunningLines(state, callback, composer, updated);
                    break;
                }
        }
        return z4.m_2.a;
    }
}
