package com.brinenia.brnomhd.data

import kotlinx.coroutines.flow.update

/** Refresh now: re-fetch the live data, the network if no lines are loaded
 *  yet, and the departures of the selected stop. */
internal suspend fun TransportViewModel.refreshNow() {
    // isRefreshing is set back to false only after every fetch below has returned.
    mutableState.update { it.copy(isRefreshing = true) }
    fetchLive()
    // The check runs after fetchLive, and the network is fetched only while no lines are loaded.
    if (mutableState.value.lines.isEmpty()) fetchNetwork()
    mutableState.value.selectedStopId?.let { fetchDepartures(it) }
    mutableState.update { it.copy(isRefreshing = false) }
}
