/*
 * Stores the arguments of one HazardDialog call in final fields, and each call to i runs
 * HazardDialog again with them, using the first argument as its composer.
 */
package com.brinenia.brnomhd.ui;

public final class HazardDialogRestart implements m5.p_2 {
    public final int changed;
    public final boolean cancellable;
    public final String text;
    public final Tone tone;
    public final int defaults;

    public HazardDialogRestart(String text, Tone tone, boolean cancellable, int changed, int defaults) {
        this.text = text;
        this.tone = tone;
        this.cancellable = cancellable;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        t0.p_2 composer = (t0.p_2) obj;
        ((Integer) obj2).intValue();
        // The lowest bit of changed is set before the mask goes through t0.q_2.F; the Integer that
        // i receives does not affect the result.
        int i = t0.q_2.F(this.changed | 1);
        HazardDialogKt.HazardDialog(this.text, this.tone, this.cancellable, composer, i, this.defaults);
        return z4.m_2.a;
    }
}
