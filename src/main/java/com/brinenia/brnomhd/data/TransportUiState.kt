/*
 * Holds the state of the transport screens as immutable values. TransportUiState is one snapshot
 * that the view model replaces through copy, as voteHazardOnServer does inside _state.update, so
 * each change yields a new instance. DeparturesState describes the board of one selected stop, and
 * FeedbackState the progress of a feedback message. Derived lookups such as selectedStop are
 * computed on read rather than stored, so they cannot drift from the fields they use.
 */
package com.brinenia.brnomhd.data

import com.brinenia.brnomhd.Alert
import com.brinenia.brnomhd.Departure
import com.brinenia.brnomhd.Hazard
import com.brinenia.brnomhd.Line
import com.brinenia.brnomhd.Rider
import com.brinenia.brnomhd.Stop
import com.brinenia.brnomhd.Vehicle

/**
 * The defaults describe the first frame before any data arrives: loading is true and every list
 * and map is empty.
 */
data class TransportUiState(
    val enabledCategories: Set<String> = emptySet(),
    val selectedLine: String? = null,
    val favouriteStops: Set<String> = emptySet(),
    val favouriteLines: Set<String> = emptySet(),
    val showStops: Boolean = true,
    val showRiders: Boolean = true,
    val showHazards: Boolean = true,
    val language: String = AppPreferences.DEFAULT_LANGUAGE,
    val themeMode: ThemeMode = ThemeMode.SYSTEM,
    val darkMap: Boolean = true,
    val deviceNo: Int = 0,
    val backgroundRides: Boolean = true,
    val checkUpdates: Boolean = true,
    val includeBetaUpdates: Boolean = false,
    val lines: List<Line> = emptyList(),
    val stops: List<Stop> = emptyList(),
    val lineByName: Map<String, Line> = emptyMap(),
    val stopById: Map<String, Stop> = emptyMap(),
    val stopLines: Map<String, List<String>> = emptyMap(),
    val loading: Boolean = true,
    val usingCachedNetwork: Boolean = false,
    val lastLiveFetch: Long = 0L,
    val liveError: String? = null,
    val feedStale: Boolean = false,
    val serviceStatus: String? = null,
    val isReconnecting: Boolean = false,
    val resyncCount: Int = 0,
    val vehicles: Map<String, Vehicle> = emptyMap(),
    val vehicleStops: Map<String, Stop> = emptyMap(),
    val riders: Map<String, Rider> = emptyMap(),
    val hazards: List<Hazard> = emptyList(),
    val alerts: List<Alert> = emptyList(),
    val hasKnownLocation: Boolean = false,
    val isLocating: Boolean = false,
    val isFollowMe: Boolean = false,
    val followedVehicleId: String? = null,
    val trackedVehicleId: String? = null,
    val trip: TripState? = null,
    val selectedStopId: String? = null,
    val departures: DeparturesState? = null,
    val selectedHazardId: Long? = null,
    val showHazardSheet: Boolean = false,
    /** "map" or "vehicle". */
    val hazardContext: String = "map",
    val hazardVehicleNo: String = "",
    val hazardLine: String = "",
    val hazardError: String? = null,
    val hazardReporting: Boolean = false,
    val feedback: FeedbackState = FeedbackState.Idle,
    val notice: String? = null,
    val mapCenter: CenterRequest? = null,
    val availableUpdate: UpdateInfo? = null,
) {
    // Resolved through stopById at each read. It is null when nothing is selected, and also while
    // the selected id is not among the loaded stops.
    val selectedStop: Stop? get() = selectedStopId?.let { stopById[it] }
}

/**
 * A new state starts with loading true and no rows. fetchedAtMs stays 0 until a copy sets it, as
 * asFailed does.
 */
data class DeparturesState(
    val stopId: String,
    val loading: Boolean = true,
    val departures: List<Departure> = emptyList(),
    val stops: List<Stop> = emptyList(),
    val error: Boolean = false,
    val fetchedAtMs: Long = 0L,
) {
    /** Keeps the departures shown so far and marks them as failed at [nowMs]. */
    fun asFailed(nowMs: Long) = copy(loading = false, error = true, fetchedAtMs = nowMs)
}

/**
 * Sent carries the number the server gave the message, and Failed carries the text to show.
 */
sealed class FeedbackState {
    object Idle : FeedbackState()
    object Sending : FeedbackState()
    data class Sent(val number: Int) : FeedbackState()
    data class Failed(val message: String) : FeedbackState()
}
