package com.brinenia.brnomhd;

import q0.v5_2;

import u.s1_2;

/**
 * Supplies two button labels. switching_field 0 shows the continue text, and any other value shows
 * the not-now text.
 */
public final class DisclosureButtons implements m5.q_2 {
    public final int switching_field;

    public DisclosureButtons(int switchingField) {
        this.switching_field = switchingField;
    }

    @Override
    public final Object h(Object scopeObj, Object composerObj, Object changedObj) {
        switch (this.switching_field) {
            case 0: {
                s1_2 scope = (s1_2) scopeObj;
                t0.p_2 composer = (t0.p_2) composerObj;
                int intValue = (Integer) changedObj;
                // getClass throws NullPointerException on a null scope, so a missing scope fails
                // at this point.
                scope.getClass();
                // The label is emitted only when S accepts these bits of the changed flags.
                // Otherwise V is called and nothing is drawn.
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    v5_2.b(o6.l_2.A(R.string.disclosure_continue, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return z4.m_2.a;
            }
            default: {
                s1_2 scope = (s1_2) scopeObj;
                t0.p_2 composer = (t0.p_2) composerObj;
                int intValue = (Integer) changedObj;
                scope.getClass();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    v5_2.b(o6.l_2.A(R.string.disclosure_not_now, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return z4.m_2.a;
            }
        }
    }
}
