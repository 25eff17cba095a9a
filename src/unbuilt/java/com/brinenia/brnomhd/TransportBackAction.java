/*
 * Zero-argument callback with two modes, each set by its own constructor. Mode 0 steps back one
 * level at a time: it clears the first active item in a fixed priority order, or else returns the
 * destination to Map. Mode 1 accepts the location disclosure and then runs the stored location
 * prompt.
 */
package com.brinenia.brnomhd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import com.brinenia.brnomhd.data.AppPreferences;
import com.brinenia.brnomhd.data.TransportUiState;
import com.brinenia.brnomhd.data.TransportViewModel;

import androidx.compose.runtime.MutableState;

public final class TransportBackAction implements Function0 {
    public final int mode;
    public final MutableState uiState;
    public final Object state;
    public final Object target;

    /**
     * Mode 0 roles: target is the view model, uiState the transport UI state, and state the
     * destination.
     */
    public TransportBackAction(TransportViewModel transportViewModel, MutableState mutableState, MutableState destinationState) {
        this.mode = 0;
        this.target = transportViewModel;
        this.uiState = mutableState;
        this.state = destinationState;
    }

    /**
     * Mode 1 roles: target is the preferences, state the prompt holder, and uiState a Boolean
     * state that is set to false on accept.
     */
    public TransportBackAction(AppPreferences appPreferences, ObjectRef locationPromptHolder, MutableState mutableState) {
        this.mode = 1;
        this.target = appPreferences;
        this.state = locationPromptHolder;
        this.uiState = mutableState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState uiState = this.uiState;
        Object state = this.state;
        Object target = this.target;
        switch (this.mode) {
            case 0:
                TransportViewModel transportViewModel = (TransportViewModel) target;
                MutableState destinationState = (MutableState) state;
                // Only one step runs per call, in this order: pending report, selected hazard,
                // tracked vehicle, selected stop, then destination. For example, with both a
                // hazard and a stop selected, the first call clears the hazard and a second call
                // clears the stop.
                if (((TransportUiState) uiState.getValue()).isReportPending()) {
                    transportViewModel.resetReport();
                } else if (((TransportUiState) uiState.getValue()).getSelectedHazard() != null) {
                    transportViewModel.setSelectedHazard(null);
                } else if (((TransportUiState) uiState.getValue()).getTrackedVehicle() != null) {
                    transportViewModel.followVehicle(null);
                } else if (((TransportUiState) uiState.getValue()).getSelectedStop() != null) {
                    transportViewModel.selectStop(false, null);
                } else if (destinationState.getValue() != Destination.Map) {
                    destinationState.setValue(Destination.Map);
                }
                return unit;
            default:
                AppPreferences appPreferences = (AppPreferences) target;
                ObjectRef locationPromptHolder = (ObjectRef) state;
                // Acceptance is saved and the state set to false before the prompt is read. Both
                // changes therefore hold even when the prompt is unset and the call throws.
                appPreferences.setLocationDisclosureAccepted();
                uiState.setValue(Boolean.FALSE);
                Object launchLocationPrompt = locationPromptHolder.element;
                if (launchLocationPrompt != null) {
                    ((Function0) launchLocationPrompt).invoke();
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("launchLocationPrompt");
                throw null;
        }
    }
}
