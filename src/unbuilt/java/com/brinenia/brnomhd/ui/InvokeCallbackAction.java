/*
 * Pairs a stored callback with a boolean. When a() is invoked, it either runs the callback only if
 * the boolean is false, or passes the negated boolean to it, depending on kind.
 */
package com.brinenia.brnomhd.ui;

public final class InvokeCallbackAction implements m5.a_2 {
    public final int kind;
    /**
     * The field is typed loosely so it can hold either callback shape. The cast in a() must match
     * kind, or a ClassCastException follows.
     */
    public final z4.b_2 callback;
    public final boolean value;

    /**
     * This form always uses kind 2, the branch that passes !value.
     */
    public InvokeCallbackAction(m5.l_2 callback, boolean value) {
        kind = 2;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                {
                    m5.a_2 action = (m5.a_2) callback;
                    // Kinds 0 and 1 behave alike: with value true nothing runs, and with false the
                    // action is invoked once.
                    if (!value) {
                        action.a();
                    }
                    return z4.m_2.a;
                }
            case 1:
                {
                    m5.a_2 action = (m5.a_2) callback;
                    if (!value) {
                        action.a();
                    }
                    return z4.m_2.a;
                }
            // Any kind other than 0 or 1 passes the negation: value true sends false to j, and
            // value false sends true.
            default:
                {
                    ((m5.l_2) callback).j(!value);
                    return z4.m_2.a;
                }
        }
    }

    public InvokeCallbackAction(boolean value, m5.a_2 callback, int kind) {
        this.kind = kind;
        this.value = value;
        this.callback = callback;
    }
}
