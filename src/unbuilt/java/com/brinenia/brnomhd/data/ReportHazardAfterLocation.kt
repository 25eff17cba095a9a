package com.brinenia.brnomhd.data

import kotlinx.coroutines.flow.update

/** Waits up to 10 s for a GPS fix before sending the report. */
internal suspend fun TransportViewModel.reportHazardAfterLocation(kind: String, scope: String, vehicleId: String, line: String?, note: String, mapLat: Double?, mapLon: Double?, privileged: Boolean, onSuccess: () -> Unit) {
    mutableState.update { it.copy(hazardReporting = true, hazardError = null) }
    // The result of the wait is not used: the report goes out once a fix arrives or after 10 000
    // ms, whichever comes first.
    locationReporter.awaitFix(10_000)
    mutableState.update { it.copy(hazardReporting = false) }
    reportHazard(kind, scope, vehicleId, line, note, mapLat, mapLon, privileged, needLocation = true, onSuccess)
}
