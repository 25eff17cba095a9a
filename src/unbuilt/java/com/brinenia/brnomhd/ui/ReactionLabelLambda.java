/*
 * Builds the text of a like or dislike reaction label. Kind 0 gives the thumbs-up label and any
 * other kind the thumbs-down label. Each label appends a check mark when reaction matches its
 * choice.
 */
package com.brinenia.brnomhd.ui;

import com.brinenia.brnomhd.R;

import q0.v5_2;

public final class ReactionLabelLambda implements m5.q_2 {
    public final int kind;
    /**
     * 1 marks the like label, -1 the dislike label, and any other value, such as 0, marks neither.
     */
    public final int reaction;

    public ReactionLabelLambda(int reaction, int kind) {
        this.kind = kind;
        this.reaction = reaction;
    }

    @Override
    public final Object h(Object o, Object o1, Object o2) {
        switch (kind) {
            case 0:
                {
                    u.s1_2 scope = (u.s1_2) o;
                    t0.p_2 composer = (t0.p_2) o1;
                    int intValue = (Integer) o2;
                    scope.getClass();
                    // Text is emitted only when composer.S returns true for these flag bits;
                    // otherwise composer.V() runs.
                    if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                        // The label joins the emoji, the localized string and either the check
                        // suffix or an empty suffix. For example, reaction 1 puts the check on the
                        // like text only.
                        v5_2.b(a1.c_2.j("👍  ", o6.l_2.A(R.string.chat_like, composer), reaction == 1 ? "  ✓" : ""),
                                null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                262142);
                    } else {
                        composer.V();
                    }
                    return z4.m_2.a;
                }
            default:
                {
                    u.s1_2 scope = (u.s1_2) o;
                    t0.p_2 composer = (t0.p_2) o1;
                    int intValue = (Integer) o2;
                    scope.getClass();
                    if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                        // Same shape as kind 0, but the check appears only when reaction is -1.
                        v5_2.b(a1.c_2.j("👎  ", o6.l_2.A(R.string.chat_dislike, composer),
                                reaction == -1 ? "  ✓" : ""), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false,
                                0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.V();
                    }
                    return z4.m_2.a;
                }
        }
    }
}
