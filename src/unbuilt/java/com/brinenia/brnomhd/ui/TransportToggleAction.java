/*
 * A click action bound to a transport view model and a captured state. kind picks which visibility
 * setter it calls, and each setter receives the negation of a flag read from that state.
 */
package com.brinenia.brnomhd.ui;

import com.brinenia.brnomhd.data.TransportUiState;
import com.brinenia.brnomhd.data.TransportViewModel;

public final class TransportToggleAction implements m5.a_2 {
    public final int kind;
    public final TransportViewModel vm;
    public final TransportUiState state;

    public TransportToggleAction(int kind, TransportUiState state, TransportViewModel vm) {
        this.kind = kind;
        this.vm = vm;
        this.state = state;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        z4.m_2 unit = z4.m_2.a;
        TransportUiState state = this.state;
        TransportViewModel vm = this.vm;
        switch (kind) {
            case 0:
                {
                    int marker = MapScreenKt.MARKER;
                    vm.setShowRiders(!state.isShowStops());
                    return unit;
                }
            case 1:
                {
                    int marker = MapScreenKt.MARKER;
                    vm.setShowStops(!state.isShowRiders());
                    return unit;
                }
            // Any kind other than 0 or 1 flips hazards: when isShowHazards() is true, it calls
            // setShowHazards(false).
            default:
                {
                    int marker = MapScreenKt.MARKER;
                    vm.setShowHazards(!state.isShowHazards());
                    return unit;
                }
        }
    }
}
