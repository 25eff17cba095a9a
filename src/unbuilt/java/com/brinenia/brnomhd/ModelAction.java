package com.brinenia.brnomhd;

import com.brinenia.brnomhd.data.TransportViewModel;

/**
 * 0 opens the update, 1 clears transient state, and any other value saves the dismissed update.
 * All three return unit.
 */
public final class ModelAction implements m5.a_2 {
    public final int switching_field;
    public final TransportViewModel model;

    public ModelAction(TransportViewModel transportViewModel, int switchingField) {
        this.switching_field = switchingField;
        this.model = transportViewModel;
    }

    @Override
    public final Object a() {
        switch (this.switching_field) {
            case 0:
                this.model.openUpdate();
                return z4.m_2.a;
            case 1:
                this.model.clearTransientState();
                return z4.m_2.a;
            default:
                this.model.saveDismissedUpdate();
                return z4.m_2.a;
        }
    }
}
