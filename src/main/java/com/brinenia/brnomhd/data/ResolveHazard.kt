package com.brinenia.brnomhd.data

import com.brinenia.brnomhd.NetworkModule
import com.brinenia.brnomhd.R
import kotlinx.coroutines.flow.update

/** Resolve a hazard. On success the hazard is removed from the list (and
 *  deselected if it was selected) and the "Resolved" notice shown; on
 *  failure the error message is shown as the notice. */
internal suspend fun TransportViewModel.resolveHazardOnServer(hazardId: Long) {
    try {
        NetworkModule.api.resolveHazard(hazardId)
        // The hazard is removed only after the server call returns without throwing.
        _state.update { ui ->
            ui.copy(
                hazards = ui.hazards.filterNot { it.id == hazardId },
                selectedHazardId = ui.selectedHazardId.takeIf { it != hazardId },
                notice = getString(R.string.hazard_resolved_notice)
            )
        }
    } catch (e: Exception) {
        // On failure the list is left unchanged.
        _state.update { it.copy(notice = errorMessage(e)) }
    }
}
