/*
 * Draws one icon from a7.e_2.u() through q0.x1_2.b, choosing its tint from isActive on each i
 * call. kind only picks between two code paths that draw the same thing.
 */
package com.brinenia.brnomhd.ui;

/** Icon tinted with the primary color when active, otherwise a faded variant color. */
public final class TextColorContent implements m5.p_2 {
    public final int kind;
    public final boolean isActive;

    public TextColorContent(final int kind, final boolean isActive) {
        super();
        this.kind = kind;
        this.isActive = isActive;
    }

    @Override
    public final Object i(final Object composerArg, final Object changedArg) {
        final int kind = this.kind;
        final z4.m_2 unit = z4.m_2.a;
        final boolean isActive = this.isActive;
        switch (kind) {
            default: {
                final t0.p_2 composer = (t0.p_2)composerArg;
                final int intValue = (Integer)changedArg;
                final int zero = MapScreenKt.ZERO;
                // With changedArg 2, 2 & 3 is 2, so S receives false as its second argument; with
                // 0 or 1 it receives true.
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    final u1.f_2 icon = a7.e_2.u();
                    long tint;
                    if (isActive) {
                        // Each tint lookup is bracketed by an a0 call carrying a key fixed to that
                        // spot and a matching p(false). The keys differ between the active and
                        // inactive reads and between the two kind paths.
                        composer.a0(186330872);
                        tint = ((q0.t0_2)composer.j(q0.u0_2.a)).a;
                        composer.p(false);
                    }
                    else {
                        composer.a0(186333443);
                        // The inactive tint is field s of the colour object scaled by 0.4F through
                        // o1.s_2.b, while the active tint is field a unchanged.
                        tint = o1.s_2.b(0.4F, ((q0.t0_2)composer.j(q0.u0_2.a)).s);
                        composer.p(false);
                    }
                    q0.x1_2.b(icon, null, null, tint, composer, 48, 4);
                }
                else {
                    composer.V();
                }
                return unit;
            }
            case 0: {
                final t0.p_2 composer2 = (t0.p_2)composerArg;
                final int intValue2 = (Integer)changedArg;
                // Same check and drawing as the default path; only the a0 keys differ.
                if (composer2.S(intValue2 & 1, (intValue2 & 3) != 2)) {
                    final u1.f_2 icon2 = a7.e_2.u();
                    long tint2;
                    if (isActive) {
                        composer2.a0(-1407785172);
                        tint2 = ((q0.t0_2)composer2.j(q0.u0_2.a)).a;
                        composer2.p(false);
                    }
                    else {
                        composer2.a0(-1407782985);
                        tint2 = o1.s_2.b(0.4F, ((q0.t0_2)composer2.j(q0.u0_2.a)).s);
                        composer2.p(false);
                    }
                    q0.x1_2.b(icon2, null, null, tint2, composer2, 48, 4);
                }
                else {
                    composer2.V();
                }
                return unit;
            }
        }
    }
}
