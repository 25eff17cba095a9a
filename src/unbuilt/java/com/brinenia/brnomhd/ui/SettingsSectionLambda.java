/*
 * Renders one of two settings pieces, chosen by kind, and casts the Object field to the type that
 * branch needs. Kind 0 treats it as a String. It shows a q0.k3_2 element when value is true and
 * that text otherwise. Any other kind treats it as a PermissionAction. It builds a location
 * section header whose content is a DialogContent(3, action, value).
 */
package com.brinenia.brnomhd.ui;

import com.brinenia.brnomhd.PermissionAction;
import com.brinenia.brnomhd.R;

import q0.v5_2;

public final class SettingsSectionLambda implements m5.q_2 {
    public final int kind;
    public final boolean value;
    /**
     * Holds a String for kind 0 and a PermissionAction for any other kind. A mismatch throws
     * ClassCastException in h().
     */
    public final Object callback;

    public SettingsSectionLambda(int kind, Object callback, boolean value) {
        this.kind = kind;
        this.value = value;
        this.callback = callback;
    }

    @Override
    public final Object h(Object o, Object o1, Object o2) {
        switch (this.kind) {
            case 0:
                {
                    String text = (String) this.callback;
                    u.s1_2 scope = (u.s1_2) o;
                    t0.p_2 composer = (t0.p_2) o1;
                    int intValue = (Integer) o2;
                    scope.getClass();
                    if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                        // value true shows the q0.k3_2 element sized through u.v1_2.l(…, 20) in
                        // place of the text. Each branch starts with composer.a0 using its own
                        // number and ends with composer.p(false), so keep those calls paired when
                        // editing a branch.
                        if (value) {
                            composer.a0(676893277);
                            q0.k3_2.a(u.v1_2.l(h1.m_2.a, 20), ((q0.t0_2) composer.j(q0.u0_2.a)).s, 2, 0L, 0, 0.0F,
                                    composer, 390, 56);
                            composer.p(false);
                        } else {
                            composer.a0(677114617);
                            v5_2.b(text, null, 0L, 0L, null, v2.k_2.i, null, 0L, null, 0L, 2, false, 1, 0, null,
                                    composer, 1572864, 24960, 241598);
                            composer.p(false);
                        }
                    } else {
                        composer.V();
                    }
                    return z4.m_2.a;
                }
            default:
                {
                    PermissionAction action = (PermissionAction) this.callback;
                    w.b_2 scope = (w.b_2) o;
                    t0.p_2 composer = (t0.p_2) o1;
                    int intValue = (Integer) o2;
                    scope.getClass();
                    if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                        // The header text is the localized section_location string. The action and
                        // value are passed unchanged into the DialogContent built for the header's
                        // content.
                        SettingsScreenKt.SectionHeader(o6.l_2.A(R.string.section_location, composer),
                                b1.p_2.c(929354663, new DialogContent(3, action, value), composer), composer, 48);
                    } else {
                        composer.V();
                    }
                    return z4.m_2.a;
                }
        }
    }
}
