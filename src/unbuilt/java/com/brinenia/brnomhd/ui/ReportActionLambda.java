/*
 * Calls a(str) on the captured h2.x0_2 value; every kind makes the same call.
 */
package com.brinenia.brnomhd.ui;

public final class ReportActionLambda implements m5.a_2 {
    /**
     * Despite the names, message holds the receiver of a(...) and viewModel holds the String
     * argument passed to it.
     */
    public final h2.x0_2 message;
    public final int kind;
    public final String viewModel;

    @Override
    public final Object a() {
        int currentKind = kind;
        h2.x0_2 safeCall = message;
        String str = viewModel;
        switch (currentKind) {
            case 0:
                int initMarker = MapScreenKt.ZERO;
                safeCall.a(str);
                return z4.m_2.a;
            default:
                safeCall.a(str);
                return z4.m_2.a;
        }
    }

    public ReportActionLambda(h2.x0_2 safeCall, String str, int kind) {
        this.kind = kind;
        this.message = safeCall;
        this.viewModel = str;
    }
}
