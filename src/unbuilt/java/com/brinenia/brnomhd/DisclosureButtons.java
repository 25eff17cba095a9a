/*
 * Three-argument callback that emits one label text from a string resource and returns Unit. The
 * caller passes a scope, a composer and an int of change bits.
 */
package com.brinenia.brnomhd;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import q0.v5_2;

import u.s1_2;

/**
 * Supplies two button labels. mode 0 shows the continue text, and any other value shows
 * the not-now text.
 */
public final class DisclosureButtons implements Function3 {
    public final int mode;

    public DisclosureButtons(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        switch (this.mode) {
            case 0: {
                s1_2 scope = (s1_2) scopeObj;
                t0.p_2 composer = (t0.p_2) composerObj;
                int intValue = (Integer) changedObj;
                // getClass here only forces a null check on the scope, which is not otherwise
                // used.
                scope.getClass();
                // Worked bits: changed 16 gives (16 & 17) == 16, so S is called with 0 and false.
                // Changed 17 gives 1 and true. When S returns false, no label is emitted and V is
                // called instead.
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    v5_2.b(o6.l_2.A(R.string.disclosure_continue, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                s1_2 scope = (s1_2) scopeObj;
                t0.p_2 composer = (t0.p_2) composerObj;
                int intValue = (Integer) changedObj;
                // Same null check and the same 17-mask test as the mode 0 branch; only the string
                // resource differs.
                scope.getClass();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    v5_2.b(o6.l_2.A(R.string.disclosure_not_now, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
