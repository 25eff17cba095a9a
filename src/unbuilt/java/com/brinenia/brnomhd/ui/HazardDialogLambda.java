/*
 * Re-invokes HazardDialogKt.HazardKindItem with the hazard option, showing and enabled flags,
 * modifier and onDismiss callback captured at construction.
 */
package com.brinenia.brnomhd.ui;

public final class HazardDialogLambda implements m5.p_2 {
    public final boolean enabled;
    public final h1.p_2 modifier;
    public final m5.a_2 onDismiss;
    public final boolean showing;
    public final HazardKindOption hazardKind;

    @Override
    public final Object i(Object composerObj, Object changedObj) {
        ((Integer) changedObj).intValue();
        m5.a_2 callback = onDismiss;
        // changedObj is only unboxed above, where a non-Integer throws ClassCastException; the
        // call gets t0.q_2.F(1) in its place.
        HazardDialogKt.HazardKindItem(hazardKind, showing, enabled, modifier, callback, (t0.p_2) composerObj, t0.q_2.F(1));
        return z4.m_2.a;
    }

    public HazardDialogLambda(HazardKindOption hazardKindOption, boolean showing, boolean enabled, h1.p_2 modifier, m5.a_2 onDismiss, int flags) {
        this.hazardKind = hazardKindOption;
        this.showing = showing;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onDismiss = onDismiss;
    }
}
