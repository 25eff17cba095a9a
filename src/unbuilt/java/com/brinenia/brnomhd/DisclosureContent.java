/*
 * Two-argument callback that emits one part chosen by mode. Mode 0 passes the value of o6.d_2.m()
 * to x1_2.b, mode 1 emits the title text, and any other mode emits the body text. Each branch
 * first calls S with the change bits, and calls V instead of emitting when S returns false.
 */
package com.brinenia.brnomhd;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.v5_2;
import q0.x1_2;

public final class DisclosureContent implements Function2 {
    public final int mode;

    public DisclosureContent(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object changedObj) {
        switch (this.mode) {
            case 0: {
                t0.p_2 composer = (t0.p_2) obj;
                int intValue = (Integer) changedObj;
                // The mask here is 3, not 17. Changed 2 gives (2 & 3) == 2, so the second argument
                // is false, while 0, 1 or 3 make it true.
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    x1_2.b(o6.d_2.m(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                t0.p_2 composer = (t0.p_2) obj;
                int intValue = (Integer) changedObj;
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    v5_2.b(o6.l_2.A(R.string.disclosure_title, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            // Every mode other than 0 and 1 lands here, so an unexpected mode shows the body text.
            default: {
                t0.p_2 composer = (t0.p_2) obj;
                int intValue = (Integer) changedObj;
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    v5_2.b(o6.l_2.A(R.string.disclosure_text, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
