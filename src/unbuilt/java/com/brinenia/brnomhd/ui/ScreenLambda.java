/*
 * Forwards a title and back action to one of two header composables, MapScreenKt.SheetHeader for
 * variant 0 and ProfileScreenKt.ProfileHeader otherwise, always with the flag from t0.q_2.F(1).
 */
package com.brinenia.brnomhd.ui;

public final class ScreenLambda implements m5.p_2 {
    public final int variant;
    public final String title;
    public final m5.a_2 onBack;

    /**
     * The changed argument is not stored, so every invocation uses the same forwarded flag
     * regardless of the caller's value.
     */
    public ScreenLambda(String title, m5.a_2 onBack, int changed, int variant) {
        this.variant = variant;
        this.title = title;
        this.onBack = onBack;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        int variant = this.variant;
        t0.p_2 composer = (t0.p_2) composerArg;
        ((Integer) changedArg).getClass();
        switch (variant) {
            case 0:
                {
                    int updatedChanged = t0.q_2.F(1);
                    MapScreenKt.SheetHeader(title, onBack, composer, updatedChanged);
                    break;
                }
            default:
                {
                    int updatedChanged = t0.q_2.F(1);
                    ProfileScreenKt.ProfileHeader(title, onBack, composer, updatedChanged);
                    break;
                }
        }
        return z4.m_2.a;
    }
}
