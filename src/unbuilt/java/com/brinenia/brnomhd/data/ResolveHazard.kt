package com.brinenia.brnomhd.data

import com.brinenia.brnomhd.NetworkModule
import com.brinenia.brnomhd.R
import kotlinx.coroutines.flow.update

/** Resolve a hazard. On success the hazard is removed from the list (and
 *  deselected if it was selected) and the "Resolved" notice shown; on
 *  failure the error message is shown as the notice. */
internal suspend fun TransportViewModel.resolveHazard(hazardId: Long) {
    try {
        NetworkModule.apiService().resolveHazard(hazardId)
        // The hazard is removed only after the server call returns without throwing.
        mutableState.update { ui ->
            ui.copy(
                hazards = ui.hazards.filterNot { it.id == hazardId },
                selectedHazardId = ui.selectedHazardId.takeIf { it != hazardId },
                hazardNotice = localizedString(R.string.hazard_resolved_notice)
            )
        }
    } catch (e: Exception) {
        // On failure the list is left unchanged.
        mutableState.update { it.copy(hazardNotice = e.errorMessage()) }
    }
}
