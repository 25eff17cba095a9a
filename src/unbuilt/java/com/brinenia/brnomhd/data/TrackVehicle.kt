/*
 * Starts tracking a live vehicle: finds its line among the loaded lines, sets the tracking state
 * with the sheet collapsed and old trip data cleared, then fetches the vehicle's trip.
 */
package com.brinenia.brnomhd.data

import kotlinx.coroutines.flow.update

internal suspend fun TransportViewModel.trackVehicle(vehicle: LiveVehicle) {
    val v = state.value
    // Null when the vehicle's lineId matches no loaded line.
    val line = v.lines.firstOrNull { it.id == vehicle.lineId }
    mutableState.update {
        it.copy(
            activeTrack = trackingFromVehicle(vehicle),
            activeTrackLine = line,
            sheetExpanded = false,
            confirmStopSelection = false,
            mapResetInProgress = false,
            trackedVehicle = null,
            tripAlongLine = emptyList(),
            sheetError = null
        )
    }
    val vehicleId = vehicle.id
    fetchTrip(vehicleId)
}
