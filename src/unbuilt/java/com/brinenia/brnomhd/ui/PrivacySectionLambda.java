/*
 * Renders the privacy section header with SettingsScreenKt.SectionHeader, giving it the
 * section_privacy string and a nested content block built from kind, nameState and onDone.
 */
package com.brinenia.brnomhd.ui;

import com.brinenia.brnomhd.R;

public final class PrivacySectionLambda implements m5.q_2 {
    public final int kind;
    public final t0.w0_2 nameState;
    public final m5.a_2 onDone;

    @Override
    public final Object h(Object scope, Object composerObj, Object changedObj) {
        t0.p_2 composer = (t0.p_2) composerObj;
        int changed = (Integer) changedObj;
        ((w.b_2) scope).getClass();
        // Here the mask is 17, not 3. With changed = 16 the second argument is false, and if S
        // returns false, composer.V() runs; changed = 0 gives true.
        if (composer.S(changed & 1, (changed & 17) != 16)) {
            SettingsScreenKt.SectionHeader(o6.l_2.A(R.string.section_privacy, composer), b1.p_2.c(458807587, new b1.e_2(kind, nameState, onDone), composer), composer, 48);
        } else {
            composer.V();
        }
        return z4.m_2.a;
    }

    public PrivacySectionLambda(int kind, t0.w0_2 nameState, m5.a_2 onDone) {
        this.kind = kind;
        this.nameState = nameState;
        this.onDone = onDone;
    }
}
