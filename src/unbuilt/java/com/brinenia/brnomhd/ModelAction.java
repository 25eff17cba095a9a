/*
 * Zero-argument callback that forwards to one TransportViewModel action picked by mode and returns
 * Unit. Mode 0 opens the update, mode 1 clears transient state, and any other value saves the
 * dismissed update.
 */
package com.brinenia.brnomhd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.brinenia.brnomhd.data.TransportViewModel;

public final class ModelAction implements Function0 {
    public final int mode;
    public final TransportViewModel model;

    public ModelAction(TransportViewModel transportViewModel, int mode) {
        this.mode = mode;
        this.model = transportViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.model.openUpdate();
                return Unit.INSTANCE;
            case 1:
                this.model.clearTransientState();
                return Unit.INSTANCE;
            // Every mode other than 0 and 1 lands here, not only 2.
            default:
                this.model.saveDismissedUpdate();
                return Unit.INSTANCE;
        }
    }
}
