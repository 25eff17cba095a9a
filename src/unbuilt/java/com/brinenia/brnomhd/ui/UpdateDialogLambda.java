/*
 * Composes one of three parts of the update dialog. Mode 0 delegates to
 * BrowseScreenKt.ActionButton with isDismissable and onDismiss. Mode 1 builds a button from
 * primaryButtonContent, and any other mode builds one from secondaryButtonContent; both use
 * onDismiss as the action and the inverse of isDismissable as the third argument.
 */
package com.brinenia.brnomhd.ui;

public final class UpdateDialogLambda implements m5.p_2 {

    public final int mode;
    public final m5.a_2 onDismiss;
    public final boolean isDismissable;

    /**
     * Sets mode to 0 whatever i is, so objects built with this boolean-first signature always take
     * the ActionButton case.
     */
    public UpdateDialogLambda(boolean bool, m5.a_2 onDismiss, int i) {
        this.mode = 0;
        isDismissable = bool;
        this.onDismiss = onDismiss;
    }

    /**
     * Here i is kept, so 1 selects the primary button and any value other than 0 or 1 selects the
     * secondary one.
     */
    public UpdateDialogLambda(m5.a_2 onDismiss, boolean bool, int i) {
        this.mode = i;
        this.onDismiss = onDismiss;
        this.isDismissable = bool;
    }

    @Override
    public final Object i(Object composer, Object number) {
        switch (mode) {
            case 0:
                t0.p_2 composer2 = (t0.p_2) composer;
                // number is not read in this case; t0.q_2.F(1) supplies the last argument instead.
                int i = t0.q_2.F(1);
                BrowseScreenKt.ActionButton(isDismissable, onDismiss, composer2, i);
                return z4.m_2.a;

            case 1:
                t0.p_2 composer3 = (t0.p_2) composer;
                int i2 = (Integer) number;
                if (composer3.S(i2 & 1, (i2 & 3) != 2)) {
                    // The third argument is true only when isDismissable is false.
                    boolean z = !this.isDismissable;
                    q0.p3_2.n(this.onDismiss, null, z, null, null, null, ComposableSingletons$UpdateDialogKt.primaryButtonContent(), composer3, 805306368, 506);
                } else {
                    composer3.V();
                }
                return z4.m_2.a;
            default:
                t0.p_2 composer4 = (t0.p_2) composer;
                int i3 = (Integer) number;
                if (composer4.S(i3 & 1, (i3 & 3) != 2)) {
                    boolean z2 = !this.isDismissable;
                    q0.p3_2.n(this.onDismiss, null, z2, null, null, null, ComposableSingletons$UpdateDialogKt.secondaryButtonContent(), composer4, 805306368, 506);
                } else {
                    composer4.V();
                }
                return z4.m_2.a;
        }
    }
}
