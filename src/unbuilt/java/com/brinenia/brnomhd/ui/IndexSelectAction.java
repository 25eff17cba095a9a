/*
 * Implements a_2 over a state and a kind code. Each call to a() casts the state to d1_2, passes h
 * a value chosen by the kind, and returns m_2.a.
 */
package com.brinenia.brnomhd.ui;

import m5.a_2;
import t0.d1_2;
import t0.v0_2;
import z4.m_2;

/**
 * Sets an integer state to 0 or 1, depending on the kind.
 */
public final class IndexSelectAction implements a_2 {
    public final int kind;
    public final v0_2 state;

    public IndexSelectAction(v0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object a() {
        // Kinds 0 and 2 pass 0, while kind 1 and any other value pass 1. A state that is not a
        // d1_2 throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((d1_2) this.state).h(0);
                return m_2.a;
            case 1:
                ((d1_2) this.state).h(1);
                return m_2.a;
            case 2:
                ((d1_2) this.state).h(0);
                return m_2.a;
            default:
                ((d1_2) this.state).h(1);
                return m_2.a;
        }
    }
}
