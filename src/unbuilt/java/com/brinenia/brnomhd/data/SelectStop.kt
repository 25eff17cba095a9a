/*
 * Selects a stop, clears the departures, upcoming stops and message from the previous selection,
 * then fetches that stop's departures.
 */
package com.brinenia.brnomhd.data

import kotlinx.coroutines.flow.update

internal suspend fun TransportViewModel.selectStop(stop: Stop) {
    mutableState.update {
        it.copy(
            selectedStop = stop,
            departures = emptyList(),
            upcomingStopsById = emptyMap(),
            liveMessage = null
        )
    }
    fetchDepartures(stop.id)
}
