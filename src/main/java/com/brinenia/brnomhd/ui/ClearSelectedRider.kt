package com.brinenia.brnomhd.ui

import androidx.compose.runtime.MutableState
import com.brinenia.brnomhd.data.TransportUiState

/**
 * Clears the selected rider once a tracked vehicle, a stop or a hazard is selected.
 */
internal suspend fun clearSelectedRider(state: TransportUiState, selectedRider: MutableState<com.brinenia.brnomhd.Rider?>) {
    // Any one of the three selections is enough; with none of them, the selected rider stays.
    if (state.trackedVehicleId != null || state.selectedStopId != null || state.selectedHazardId != null) {
        selectedRider.value = null
    }
}
