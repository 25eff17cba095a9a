/*
 * Renders one hazard status label as text for a captured hazard. Variant 0 shows the "still there"
 * string with its count. Every other variant shows the "cleared" string, with a count suffix only
 * when that count is positive. Both branches emit the text through v5_2.b only when composer.S
 * accepts the changed flags, and otherwise call composer.V().
 */
package com.brinenia.brnomhd.ui;

import com.brinenia.brnomhd.Hazard;
import com.brinenia.brnomhd.R;

import q0.v5_2;

public final class HazardTextLambda implements m5.p_2 {
    public final int variant;
    public final Hazard hazard;

    public HazardTextLambda(Hazard hazard, int variant) {
        this.variant = variant;
        this.hazard = hazard;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        int variant = this.variant;
        z4.m_2 unit = z4.m_2.a;
        // Since fallback is false, the second argument to composer.S reduces to whether the low
        // two bits of changed differ from 2; for example, changed 2 gives false and changed 3
        // gives true.
        boolean fallback = false;
        Hazard hazard = this.hazard;
        switch (variant) {
            case 0:
                {
                    t0.p_2 composer = (t0.p_2) composerArg;
                    int changed = (Integer) changedArg;
                    int zero = MapScreenKt.ZERO;
                    if (composer.S(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        // The count is always appended in parentheses here, so a hazard with a
                        // still-there count of 0 shows " (0)".
                        v5_2.b(o6.l_2.A(R.string.hazard_still_there, composer) + " (" + hazard.getStillThereCount() + ")",
                                null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                262142);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            default:
                {
                    t0.p_2 composer = (t0.p_2) composerArg;
                    int changed = (Integer) changedArg;
                    int zero = MapScreenKt.ZERO;
                    if (composer.S(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        // With a cleared count of 0 the label stands alone, because the ternary
                        // yields an empty string; a count of 3 is passed to a1.c_2.i together with
                        // the bracket strings to build the suffix.
                        v5_2.b(o6.l_2.A(R.string.hazard_cleared, composer)
                                + (hazard.getClearedCount() > 0 ? a1.c_2.i(" (", ")", hazard.getClearedCount()) : ""),
                                null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                262142);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
        }
    }
}
