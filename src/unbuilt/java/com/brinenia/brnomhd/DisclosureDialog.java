package com.brinenia.brnomhd;

import com.brinenia.brnomhd.data.AppPreferences;

import q0.p3_2;

import t0.w0_2;

/**
 * Shows p3_2.n whose accept action is TransportBackAction mode 1. That action saves acceptance,
 * hides the dialog and launches the location prompt.
 */
public final class DisclosureDialog implements m5.p_2 {
    public final AppPreferences preferences;
    public final n5.u_2 locationPrompt;
    public final w0_2 transportState;

    public DisclosureDialog(AppPreferences appPreferences, n5.u_2 locationPromptHolder, w0_2 mutableState) {
        this.preferences = appPreferences;
        this.locationPrompt = locationPromptHolder;
        this.transportState = mutableState;
    }

    @Override
    public final Object i(Object obj, Object changedObj) {
        t0.p_2 composer = (t0.p_2) obj;
        int intValue = (Integer) changedObj;
        if (composer.S(intValue & 1, (intValue & 3) != 2)) {
            // A new action object is built on every pass that reaches this branch.
            TransportBackAction onAccept = new TransportBackAction(this.preferences, this.locationPrompt, this.transportState);
            ComposableSingletons$MainActivityKt.INSTANCE.getClass();
            p3_2.n(onAccept, null, false, null, null, null, ComposableSingletons$MainActivityKt.getSecondaryLambda(), composer, 805306368, 510);
        } else {
            composer.V();
        }
        return z4.m_2.a;
    }
}
