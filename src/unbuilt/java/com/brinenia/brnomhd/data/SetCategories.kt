/*
 * Replaces the category filter. Only on a real change does it drop the selected line and stop and
 * all live, trip and departure data, then refetch live data.
 */
package com.brinenia.brnomhd.data

import kotlinx.coroutines.flow.update

internal suspend fun TransportViewModel.setCategories(vararg categories: String) {
    val newCategories = categories.toSet()
    // The arguments are compared as a set, so order and repeats don't count as a change.
    if (state.value.categories == newCategories) return
    mutableState.update {
        it.copy(
            categories = newCategories,
            selectedLine = null,
            selectedStop = null,
            liveVehicles = emptyList(),
            tripAlongLine = emptyList(),
            upcomingStopsById = emptyMap(),
            departures = emptyList(),
            liveMessage = null
        )
    }
    fetchLive()
}
