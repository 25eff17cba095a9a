/*
 * Sends a hazard vote and merges the server's reply into the view model state, either swapping in
 * the returned hazard or, on known error codes, setting a notice or dropping the hazard.
 */
package com.brinenia.brnomhd.data

import com.brinenia.brnomhd.NetworkModule
import com.brinenia.brnomhd.R
import com.brinenia.brnomhd.VoteIn
import kotlinx.coroutines.flow.update
import retrofit2.HttpException

internal suspend fun TransportViewModel.voteHazardOnServer(hazardId: Long, vote: String) {
    try {
        val updated = NetworkModule.api.voteHazard(hazardId, VoteIn(vote)).hazard
        // A confirm vote replaces any current notice with the bonus text, while other votes keep
        // the existing notice.
        _state.update { s ->
            s.copy(
                hazards = s.hazards.map { if (it.id == hazardId) updated else it },
                notice = if (vote == "confirm") getString(R.string.hazard_vote_bonus) else s.notice,
                selectedHazardId = if (s.selectedHazardId == hazardId) updated.id else s.selectedHazardId
            )
        }
    } catch (e: HttpException) {
        val code = NetworkModule.errorCode(e)
        if (code == "too_far") _state.update { it.copy(notice = getString(R.string.hazard_err_vote_far)) }
        else if (code == "too_many_votes") _state.update { it.copy(notice = getString(R.string.hazard_err_too_many_votes)) }
        // "hazard_gone" removes the hazard from the list and clears the selection if it pointed at
        // that hazard.
        if (code == "hazard_gone") _state.update { st ->
            st.copy(hazards = st.hazards.filterNot { it.id == hazardId }, selectedHazardId = if (st.selectedHazardId == hazardId) null else st.selectedHazardId)
        }
    } catch ( e: Exception) { /* silently drop */ }
}
