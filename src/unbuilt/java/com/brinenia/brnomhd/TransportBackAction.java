package com.brinenia.brnomhd;

import com.brinenia.brnomhd.data.AppPreferences;
import com.brinenia.brnomhd.data.TransportUiState;
import com.brinenia.brnomhd.data.TransportViewModel;

import t0.w0_2;

/**
 * Mode 0 handles a back press for the transport screen. Mode 1 accepts the location disclosure.
 */
public final class TransportBackAction implements m5.a_2 {
    public final int switching_field;
    public final w0_2 uiState;
    public final Object state;
    public final Object target;

    public TransportBackAction(TransportViewModel transportViewModel, w0_2 mutableState, w0_2 destinationState) {
        this.switching_field = 0;
        this.target = transportViewModel;
        this.uiState = mutableState;
        this.state = destinationState;
    }

    public TransportBackAction(AppPreferences appPreferences, n5.u_2 locationPromptHolder, w0_2 mutableState) {
        this.switching_field = 1;
        this.target = appPreferences;
        this.state = locationPromptHolder;
        this.uiState = mutableState;
    }

    @Override
    public final Object a() {
        int i = this.switching_field;
        z4.m_2 unit = z4.m_2.a;
        w0_2 uiState = this.uiState;
        Object state = this.state;
        Object target = this.target;
        switch (i) {
            case 0:
                TransportViewModel transportViewModel = (TransportViewModel) target;
                w0_2 destinationState = (w0_2) state;
                // Each press clears exactly one layer, in priority order: pending report, selected
                // hazard, tracked vehicle, selected stop, and finally a non-map destination. If
                // the map is shown with nothing selected, nothing happens.
                if (((TransportUiState) uiState.getValue()).isReportPending()) {
                    transportViewModel.resetReport();
                } else if (((TransportUiState) uiState.getValue()).getSelectedHazard() != null) {
                    transportViewModel.setSelectedHazard(null);
                } else if (((TransportUiState) uiState.getValue()).getTrackedVehicle() != null) {
                    transportViewModel.followVehicle(null);
                } else if (((TransportUiState) uiState.getValue()).getSelectedStop() != null) {
                    TransportViewModel.Companion companion = TransportViewModel.Companion;
                    transportViewModel.selectStop(false, null);
                } else if (destinationState.getValue() != Destination.Map) {
                    destinationState.setValue(Destination.Map);
                }
                return unit;
            default:
                AppPreferences appPreferences = (AppPreferences) target;
                n5.u_2 locationPromptHolder = (n5.u_2) state;
                // Acceptance is saved and the flag is set to false before the prompt launches. If
                // d is null, the call throws after those two steps have already taken effect.
                appPreferences.setLocationDisclosureAccepted();
                uiState.setValue(Boolean.FALSE);
                Object launchLocationPrompt = locationPromptHolder.d;
                if (launchLocationPrompt != null) {
                    ((m5.a_2) launchLocationPrompt).a();
                    return unit;
                }
                n5.k_2.g("launchLocationPrompt");
                throw null;
        }
    }
}
