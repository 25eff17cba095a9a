/*
 * Two-argument callback that, when S passes on the change bits, calls p3_2.n with an accept action
 * and the shared continue label; otherwise it calls V. The accept action is built from the
 * preferences, prompt holder and state held here.
 */
package com.brinenia.brnomhd;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.ObjectRef;

import com.brinenia.brnomhd.data.AppPreferences;

import q0.p3_2;

import androidx.compose.runtime.MutableState;

public final class DisclosureDialog implements Function2 {
    public final AppPreferences preferences;
    public final ObjectRef locationPrompt;
    public final MutableState transportState;

    public DisclosureDialog(AppPreferences appPreferences, ObjectRef locationPromptHolder, MutableState mutableState) {
        this.preferences = appPreferences;
        this.locationPrompt = locationPromptHolder;
        this.transportState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object changedObj) {
        t0.p_2 composer = (t0.p_2) obj;
        int intValue = (Integer) changedObj;
        if (composer.S(intValue & 1, (intValue & 3) != 2)) {
            // The accept action runs TransportBackAction mode 1. It records the disclosure as
            // accepted, sets the held state to false, then runs the stored location prompt, and
            // throws if that prompt was never set.
            TransportBackAction onAccept = new TransportBackAction(this.preferences, this.locationPrompt, this.transportState);
            // The getClass call only touches the singleton holder before its continue label is
            // read.
            ComposableSingletons$MainActivityKt.INSTANCE.getClass();
            p3_2.n(onAccept, null, false, null, null, null, ComposableSingletons$MainActivityKt.getContinueLabel(), composer, 805306368, 510);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
