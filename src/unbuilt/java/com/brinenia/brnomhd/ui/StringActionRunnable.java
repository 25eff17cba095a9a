/*
 * Passes the stored line string to the stored callback when a() runs; both kind values make the
 * same call.
 */
package com.brinenia.brnomhd.ui;

import com.brinenia.brnomhd.data.TransportActionCallback;

public final class StringActionRunnable implements f7.d_2 {
    public final int kind;
    /**
     * Declared as m5.l_2 but cast to TransportActionCallback in a(), so any other implementation
     * throws ClassCastException there.
     */
    public final m5.l_2 onSelectRunningLine;
    public final String line;

    public StringActionRunnable(int kind, String line, m5.l_2 onSelectRunningLine) {
        this.kind = kind;
        this.onSelectRunningLine = onSelectRunningLine;
        this.line = line;
    }

    @Override
    public final void a() {
        int kind = this.kind;
        String line = this.line;
        // The cast runs before the switch, so a type mismatch fails for every kind.
        TransportActionCallback callback = (TransportActionCallback) this.onSelectRunningLine;
        switch (kind) {
            case 0:
                {
                    int zero = MapScreenKt.ZERO;
                    callback.j(line);
                    return;
                }
            default:
                {
                    int zero = MapScreenKt.ZERO;
                    callback.j(line);
                    return;
                }
        }
    }
}
