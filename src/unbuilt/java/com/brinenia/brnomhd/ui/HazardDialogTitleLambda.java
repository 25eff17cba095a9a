/*
 * Draws a dialog title from the string resource titleRes, resolved through o6.l_2.A on each call.
 */
package com.brinenia.brnomhd.ui;

import q0.v5_2;

public final class HazardDialogTitleLambda implements m5.p_2 {
    public final int titleRes;

    @Override
    public final Object i(Object composerObj, Object changedObj) {
        t0.p_2 composer = (t0.p_2) composerObj;
        int changed = (Integer) changedObj;
        int initMarker = HazardDialogKt.INIT_MARKER;
        // Drawing happens only when composer.S accepts bit 0 of changed and the test that the low
        // two bits are not 2; otherwise composer.V() runs.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            v5_2.b(o6.l_2.A(titleRes, composer), null, 0L, 0L, null, null, null, 0L, new c3.k_2(3), 0L, 0, false, 2, 0, null, composer, 0, 24576, 244734);
        } else {
            composer.V();
        }
        return z4.m_2.a;
    }

    public HazardDialogTitleLambda(int titleRes) {
        this.titleRes = titleRes;
    }
}
