/*
 * Wraps one two-argument content with four uses chosen by variant. Variant 0 passes it to
 * ChatScreenKt.ChatContainer with t0.q_2.F(7). Variant 1 invokes it with the composer and 0 only
 * when composer.S allows. Variant 2 calls it with an e1.a_2 scope and p2, then checks and copies
 * the List it returns. Any other variant hands it to i5_2.c with t0.q_2.F(1).
 */
package com.brinenia.brnomhd.ui;

import java.util.ArrayList;
import java.util.List;

import q0.i5_2;

public final class WrappedContentLambda implements m5.p_2 {
    public final int variant;
    public final m5.p_2 content;

    /**
     * The first int is not stored.
     */
    public WrappedContentLambda(int unused, int variant, m5.p_2 content) {
        this.variant = variant;
        this.content = content;
    }

    @Override
    public final Object i(Object p1, Object p2) {
        int variant = this.variant;
        int index = 0;
        z4.m_2 unit = z4.m_2.a;
        m5.p_2 wrapped = content;
        switch (variant) {
            case 0:
                {
                    t0.p_2 composer = (t0.p_2) p1;
                    ((Integer) p2).getClass();
                    // Unlike the other delegating branches, this one passes F(7) rather than F(1).
                    ChatScreenKt.ChatContainer(wrapped, composer, t0.q_2.F(7));
                    return unit;
                }
            case 1:
                {
                    t0.p_2 composer = (t0.p_2) p1;
                    int changed = (Integer) p2;
                    int zero = MapScreenKt.ZERO;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        wrapped.i(composer, 0);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 2:
                {
                    e1.a_2 saverScope = (e1.a_2) p1;
                    // In this variant the wrapped content must return a List, or this cast throws
                    // ClassCastException.
                    List list = (List) wrapped.i(saverScope, p2);
                    int size = list.size();
                    for (; index < size; index++) {
                        Object item = list.get(index);
                        // Null items are skipped. Non-null items are checked only when the scope's
                        // e field is non-null, and the first one for which c returns false aborts
                        // with its index. For example, with [a, null, b] and c false for b, the
                        // message reads "item at index 2 can't be saved: b".
                        if (item != null) {
                            e1.e_2 registry = saverScope.e;
                            if (registry != null && !registry.c(item)) {
                                String message = "item at index " + index + " can't be saved: " + item;
                                throw new IllegalArgumentException(message.toString());
                            }
                        }
                    }
                    // An empty list yields null; a non-empty one is returned as a new ArrayList
                    // copy, so later changes to the returned list do not reach the original.
                    return !list.isEmpty() ? new ArrayList<>(list) : null;
                }
            default:
                {
                    t0.p_2 composer = (t0.p_2) p1;
                    ((Integer) p2).getClass();
                    i5_2.c(wrapped, composer, t0.q_2.F(1));
                    return unit;
                }
        }
    }

    public WrappedContentLambda(int variant, m5.p_2 content) {
        this.variant = variant;
        this.content = content;
    }
}
