/*
 * Produces a value from t0.q_2.x for a string chosen by kind. Kind 0 and any kind above 1 pass
 * value unchanged, and kind 1 maps it to "crowded" or "delay".
 */
package com.brinenia.brnomhd.ui;

public final class HazardKindLookupLambda implements m5.a_2 {
    public final int kind;
    public final String value;

    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                int initMarker = HazardDialogKt.INIT_MARKER;
                return t0.q_2.x(value);
            }
            case 1: {
                int initMarker = HazardDialogKt.INIT_MARKER;
                // When n5.k_2.a(value, "vehicle") is true the result wraps "crowded"; for any
                // other outcome it wraps "delay".
                return t0.q_2.x(n5.k_2.a(value, "vehicle") ? "crowded" : "delay");
            }
            default: {
                int initMarker = HazardDialogKt.INIT_MARKER;
                return t0.q_2.x(value);
            }
        }
    }

    public HazardKindLookupLambda(String str, int kind) {
        this.kind = kind;
        this.value = str;
    }
}
