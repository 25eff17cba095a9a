/*
 * Makes a line the selected one and clears the vehicles, trip, upcoming stops and message left
 * from the previous selection, then fetches live data.
 */
package com.brinenia.brnomhd.data

import kotlinx.coroutines.flow.update

internal suspend fun TransportViewModel.selectLine(line: Line) {
    mutableState.update {
        it.copy(
            selectedLine = line,
            liveVehicles = emptyList(),
            tripAlongLine = emptyList(),
            upcomingStopsById = emptyMap(),
            liveMessage = null
        )
    }
    // Both pending trip fetches are cancelled, so a trip for the earlier selection is no longer
    // loading.
    tripFetchJob?.cancel(); tripFetchJob = null
    myFetch.trip?.cancel(); myFetch.trip = null
    fetchLive()
}
