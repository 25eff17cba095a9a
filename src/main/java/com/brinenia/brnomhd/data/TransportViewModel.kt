/*
 * Keeps the transit map screen's state in one StateFlow and updates it from API calls, stored
 * preferences and a shared location reporter. At creation it copies the saved settings into state
 * and, on the IO dispatcher, applies a cached network if no lines are loaded yet. onForeground
 * starts two loops: one fetches live vehicles and hazards every 5 s and then refreshes the open
 * departures or trip card, and the other checks every 30 s whether the network (30 min) or alerts
 * (5 min) are due; onBackground cancels both. Selecting a stop, vehicle or hazard clears the other
 * selections, and a followed vehicle pushed aside this way is held in pausedFollow and resumed
 * when the selection closes. fetchLive numbers its requests so that only the newest response is
 * applied.
 */
package com.brinenia.brnomhd.data

import android.app.Application
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParseException
import com.brinenia.brnomhd.Hazard
import com.brinenia.brnomhd.Line
import com.brinenia.brnomhd.LiveResponse
import com.brinenia.brnomhd.NetworkModule
import com.brinenia.brnomhd.R
import com.brinenia.brnomhd.Stop
import com.brinenia.brnomhd.Vehicle
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.Normalizer
import java.util.Locale
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class TransportViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Version sent to getNetwork. It is set from the cache at start or from each changed network
     * response, and it is empty until one of these is known.
     */
    private var networkVersion = ""
    /**
     * Every change goes through update, so coroutines on different dispatchers each copy from the
     * latest value rather than overwriting one another.
     */
    internal val _state = MutableStateFlow(TransportUiState())
    val state: StateFlow<TransportUiState> = _state.asStateFlow()

    /**
     * The polling and slow-check loops. onForeground cancels each one before relaunching it, so at
     * most one of each runs.
     */
    private var pollJob: Job? = null
    private var slowJob: Job? = null
    /**
     * Wall-clock time of the last onBackground. It stays 0 until then, which keeps the first
     * onForeground from marking a resync.
     */
    private var backgroundAt = 0L
    /**
     * Set on return from a long background stay. The next successful fetchLive consumes it and
     * increments resyncCount.
     */
    private var resyncPending = false
    /**
     * Generation counter that each fetchLive increments. A response or failure is applied only
     * while its generation is still the latest.
     */
    private var liveSeq = 0
    /**
     * Count of failed fetchLive calls in a row; it is reset on every success.
     */
    private var liveFailures = 0
    /**
     * Set when fetchTrip starts, so a failing trip call also waits TRIP_REFRESH_MS before
     * refreshCardsIfDue retries it.
     */
    private var lastTripFetch = 0L
    /**
     * These two are updated only on success, so a failed alerts or network fetch is tried again on
     * the next slow-check pass.
     */
    private var lastAlertsFetch = 0L
    private var lastNetworkFetch = 0L
    private val prefs = AppPreferences(application)
    /**
     * Vehicle that onRideVehicleChanged started following. Only this vehicle is unfollowed when
     * the reported ride vehicle becomes null.
     */
    private var autoFollowedRideVehicle: String? = null
    /**
     * Last value passed to onRideVehicleChanged, so a repeated report does nothing.
     */
    private var handledRideVehicle: String? = null
    /**
     * Followed vehicle that was set aside when a stop or another vehicle took over;
     * restorePausedFollow may resume it.
     */
    private var pausedFollow: String? = null

    private val locationReporter = LocationReporter.getOrCreate(application)
    private val updateChecker = UpdateChecker(application)
    private var updateJob: Job? = null
    /**
     * Kept in a field so that onCleared removes the same listener instance that init added.
     */
    private val onLocation: (Location) -> Unit = {
        _state.update { it.copy(hasKnownLocation = true) }
    }
    private var viewportJob: Job? = null

    /**
     * Successful live fetches in a row in which the tracked or followed vehicle had no position.
     */
    private var trackedMisses = 0


    /**
     * Position and elapsed-realtime stamp taken when a hazard sheet opens; clearReportPress resets
     * all three.
     */
    internal var reportPressedLat: Double? = null
    internal var reportPressedLon: Double? = null
    internal var reportPressedAt = 0L

    init {
        // Initialized before any coroutine below can call NetworkModule.api.
        NetworkModule.init(application)
        _state.update {
            it.copy(
                enabledCategories = prefs.enabledCategories,
                selectedLine = prefs.lastSelectedLine,
                favouriteStops = prefs.favouriteStops,
                favouriteLines = prefs.favouriteLines,
                showStops = prefs.showStops,
                showRiders = prefs.showRiders,
                showHazards = prefs.showHazards,
                language = prefs.language,
                themeMode = prefs.themeMode,
                darkMap = prefs.darkMap,
                deviceNo = prefs.deviceNo,
                backgroundRides = prefs.backgroundRides,
                checkUpdates = prefs.checkUpdates,
                includeBetaUpdates = prefs.includeBetaUpdates,
            )
        }
        // The cache is applied only while no lines are in state, so a network that arrives first
        // is not replaced by the stored copy.
        viewModelScope.launch(Dispatchers.IO) {
            val cached = prefs.loadCachedNetwork()
            if (cached != null && _state.value.lines.isEmpty()) {
                networkVersion = cached.version
                applyNetwork(cached.lines, cached.stops, cached.stopLines, fromCache = true)
            }
        }
        // Each fix sets hasKnownLocation; the listener is removed in onCleared.
        locationReporter.addListener(onLocation)
    }

    /**
     * Both getters read the reporter on each access, so nothing here is cached.
     */
    val location: Location? get() = locationReporter.currentLocation
    val isLocationEnabled: Boolean get() = locationReporter.hasLocationPermission()

    /**
     * Keeps stops whose accent- and case-folded name contains the folded query, pairs each with
     * its distance in metres from the current fix, and sorts nearest first. For example, the query
     * " Ceska " becomes "ceska" and matches a stop named "Česká". With an empty query every stop
     * is returned.
     */
    fun stopsSorted(query: String): List<Pair<Stop, Double?>> {
        val here = locationReporter.currentLocation
        val needle = normalizeText(query.trim())
        return _state.value.stops.asSequence()
            .filter { stop -> needle.isEmpty() || normalizeText(stop.name.orEmpty()).contains(needle) }
            .map { stop ->
                val coords = stop.geo?.coordinates
                // Coordinates are read as [latitude, longitude]. Without a fix, or when a stop
                // lacks exactly two coordinates, the distance is null.
                val distance = if (here != null && coords != null && coords.size == 2)
                    haversineMeters(here.latitude, here.longitude, coords[0], coords[1]) else null
                stop to distance
            }
            // Stops without a known distance go last.
            .sortedWith(compareBy(nullsLast()) { it.second })
            .toList()
    }

    fun clearReportPress() {
        reportPressedAt = 0L; reportPressedLat = null; reportPressedLon = null
    }

    /**
     * pausedFollow is cleared as well, so a later restorePausedFollow cannot bring the follow
     * back.
     */
    fun clearFollow() { pausedFollow = null
        if (_state.value.followedVehicleId != null) _state.update { it.copy(followedVehicleId = null) }
    }

    /**
     * Runs after each successful fetchLive. It checks the tracked vehicle, or the followed one if
     * nothing is tracked, and resets the counter when there is neither or the vehicle has a
     * position. After TRACK_MISSES_TO_DROP misses in a row (about 15 s at the 5 s poll), it drops
     * that vehicle from tracking and following and posts a notice. The trip is cleared only when
     * the vehicle was the tracked one.
     */
    fun trackMissedVehicle() {
        val tracked = _state.value.trackedVehicleId ?: _state.value.followedVehicleId ?: run {
            trackedMisses = 0; return
        }
        val vehicle = _state.value.vehicles[tracked]
        if (vehicle?.position?.size == 2) { trackedMisses = 0; return }

        trackedMisses++
        if (trackedMisses >= TRACK_MISSES_TO_DROP) {
            trackedMisses = 0
            _state.update {
                it.copy(
                    trackedVehicleId = if (it.trackedVehicleId == tracked) null else it.trackedVehicleId,
                    followedVehicleId = if (it.followedVehicleId == tracked) null else it.followedVehicleId,
                    trip = if (it.trackedVehicleId == tracked) null else it.trip,
                    notice = getString(R.string.notice_vehicle_lost),
                )
            }
        }
    }

    /**
     * The UI calls this after it moves the camera, so the same center request is not applied
     * twice.
     */
    fun consumeCenterRequest() { _state.update { it.copy(mapCenter = null) } }

    /**
     * Resolves strings through AppLocale.localizedContext, so texts follow the language chosen in
     * the app.
     */
    fun getString(resId: Int, vararg args: Any): String =
        AppLocale.localizedContext(getApplication<Application>()).getString(resId, *args)

    /**
     * Returns true at most once for the stored preferences. The prompt is marked as shown before
     * the permission check, so it is used up even when permission is already granted.
     */
    fun shouldRequestLocationPermission(): Boolean {
        if (prefs.isLocationPromptShown) return false
        prefs.markLocationPromptShown()
        return !locationReporter.hasLocationPermission()
    }

    fun clearNotice() { _state.update { it.copy(notice = null) } }

    /** Starts location updates once the user granted the permission. */
    fun onLocationPermissionGranted() {
        locationReporter.requestUpdates(null)
        refreshLocation()
    }

    /** Back: closes one layer a press, the report first, then the hazard, vehicle, stop and line. */
    fun closeOverlays() {
        val s = _state.value
        when {
            s.showHazardSheet -> _state.update { it.copy(showHazardSheet = false, hazardError = null) }
            s.selectedHazardId != null -> setSelectedHazard(null)
            s.trackedVehicleId != null -> trackVehicle(null)
            s.selectedStopId != null -> selectStop(false, null)
            s.selectedLine != null -> selectLine(null)
        }
    }

    fun dismissUpdate() { _state.update { it.copy(availableUpdate = null) } }

    /**
     * A positive device number gives a label such as "#42"; zero or a negative number gives "?".
     */
    fun getRideNumberLabel(): String = prefs.deviceNo.takeIf { it > 0 }?.let { "#$it" } ?: "?"

    /**
     * Opens the update's APK URL in an external viewer. The offer is cleared only if the activity
     * starts; if startActivity throws, the offer stays and a notice is shown.
     */
    fun openUpdate() {
        val update = _state.value.availableUpdate ?: return
        val context = getApplication<Application>()
        try {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(update.apkUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            _state.update { it.copy(availableUpdate = null) }
        } catch (_: Exception) {
            _state.update { it.copy(notice = getString(R.string.notice_update_failed)) }
        }
    }


    /**
     * An active value of null means every category. Results are sorted by category, then name,
     * then long name, and compareBy puts null values first.
     */
    fun searchLines(query: String, active: Set<String>?): List<Line> {
        val needle = normalizeText(query.trim())
        return _state.value.lines
            .filter { line -> active == null || line.category in active }
            .filter { line ->
            needle.isEmpty()
                || normalizeText(line.name.orEmpty()).contains(needle)
                || normalizeText(line.longName.orEmpty()).contains(needle)
        }.sortedWith(
            compareBy({ it.category }, { it.name }, { it.longName })
        )
    }

    /**
     * Does nothing without location permission. When location services are off, it shows a notice
     * and opens the system settings instead. Otherwise it drops any tracked or followed vehicle,
     * turns on follow-me and centers on the cached fix right away. It then waits up to
     * FRESH_FIX_TIMEOUT_MS for a new fix.
     */
    fun locateMe() {
        if (!locationReporter.hasLocationPermission()) return
        val provider = locationReporter.isLocationEnabled()
        if (!provider) {
            _state.update { it.copy(notice = getString(R.string.notice_location_off)) }
            getApplication<Application>().startActivity(
                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            return
        }
        if (_state.value.isLocating) return
        trackVehicle(null)
        _state.update { it.copy(followedVehicleId = null) }
        _state.update { it.copy(isFollowMe = true) }
        val cached = locationReporter.currentLocation
        if (cached != null) centerMap(cached.latitude, cached.longitude, MY_LOCATION_ZOOM)
        viewModelScope.launch {
            val fresh = locationReporter.freshFix(FRESH_FIX_TIMEOUT_MS) ?: return@launch
            // The second centering happens only if follow-me is still on, so a pan or selection
            // made while waiting is not undone.
            if (_state.value.isFollowMe) centerMap(fresh.latitude, fresh.longitude, MY_LOCATION_ZOOM)
        }
    }


    fun onBackground() {
        backgroundAt = System.currentTimeMillis()
        locationReporter.setAppVisible(false)
        // The jobs are set to null so that onForeground always starts new loops.
        pollJob?.cancel(); pollJob = null
        slowJob?.cancel(); slowJob = null
    }

    /**
     * A resync is marked only when the app was away longer than RESUME_RESYNC_MS and vehicles were
     * already shown. For example, after 20 s away isReconnecting stays on until the next live
     * fetch ends. The update check runs when enabled and at least 6 h have passed since the last
     * one.
     */
    fun onForeground() {
        locationReporter.setAppVisible(true); refreshLocation()
        if (backgroundAt > 0 && System.currentTimeMillis() - backgroundAt > RESUME_RESYNC_MS &&
            _state.value.vehicles.isNotEmpty()) {
            resyncPending = true
            _state.update { it.copy(isReconnecting = true) }
        }
        pollJob?.cancel(); pollJob = viewModelScope.launch { poll() }
        slowJob?.cancel(); slowJob = viewModelScope.launch { slowCheck() }
        if (prefs.checkUpdates && System.currentTimeMillis() - prefs.lastUpdateCheck >= UPDATE_CHECK_INTERVAL_MS) {
            checkForUpdates(userInitiated = false)
        }
    }

    /**
     * A null vehicle unfollows and untracks only the vehicle this method auto-followed, and it
     * drops that vehicle from pausedFollow. A new vehicle is tracked and followed unless the user
     * is following a different one.
     */
    fun onRideVehicleChanged(vehicleNo: String?) {
        if (vehicleNo == handledRideVehicle) return
        handledRideVehicle = vehicleNo
        val previousAuto = autoFollowedRideVehicle
        if (vehicleNo == null) {
            autoFollowedRideVehicle = null
            if (previousAuto != null && pausedFollow == previousAuto) pausedFollow = null
            if (previousAuto != null && _state.value.followedVehicleId == previousAuto) {
                clearFollow()
                if (_state.value.trackedVehicleId == previousAuto) trackVehicle(null)
            }
            return
        }
        val manuallyFollowed = _state.value.followedVehicleId
        // A manual follow of another vehicle takes priority over the auto-follow.
        if (manuallyFollowed != null && manuallyFollowed != vehicleNo) return
        trackVehicle(vehicleNo)
        setAutoFollow(true)
        autoFollowedRideVehicle = vehicleNo
    }


    /**
     * Pads the visible bounds by a quarter of their span on each side. For example, south 49.18
     * and north 49.22 give a pad of 0.01, so the box is 49.17 to 49.23. The box is formatted to
     * four decimals with Locale.US so the decimal separator is always a dot, and an unchanged box
     * fetches nothing. fetchLive reads the shared MapViewport.currentBox.
     */
    fun onViewportChanged(south: Double, west: Double, north: Double, east: Double) {
        val padLat = (north - south) * 0.25
        val padLon = (east - west) * 0.25
        val box = "%.4f,%.4f,%.4f,%.4f".format(
            Locale.US, south - padLat, west - padLon, north + padLat, east + padLon)
        if (box == MapViewport.currentBox) return
        val firstBuild = MapViewport.currentBox.isEmpty()
        MapViewport.currentBox = box
        // Cancelling the previous job means only the last box within the debounce window is
        // fetched.
        viewportJob?.cancel()
        viewportJob = viewModelScope.launch {
            // Camera moves are debounced; the first viewport loads at once.
            if (!firstBuild) delay(VIEWPORT_DEBOUNCE_MS)
            fetchLive()
        }
    }

    fun openMapHazard() {
        // The position is captured when the sheet opens, not when the report is sent.
        captureReportPosition()
        _state.update { it.copy(
            showHazardSheet = true,
            hazardContext = "map",
            hazardVehicleNo = "",
            hazardLine = "",
            hazardError = null,
        )}
    }

    fun openVehicleHazard(vehicleNo: String, line: String) {
        captureReportPosition()

        _state.update { it.copy(
            showHazardSheet = true,
            hazardContext = "vehicle",
            hazardVehicleNo = vehicleNo,
            hazardLine = line,
            hazardError = null,
        )}
    }

    fun refreshNow() {
        // The live data is fetched first and the alerts after it, in the same coroutine.
        viewModelScope.launch {
            fetchLive()
            fetchAlerts()
        }
    }

    fun reportHazard(
        type: String,
        context: String,
        vehicleNo: String,
        line: String,
        note: String,
        lat: Double?,
        lon: Double?,
        pickedOnMap: Boolean,
        skipFreshness: Boolean,
        onDone: () -> Unit,
    ) {
        // If the permitted fix is older than 120 s, the method waits up to FRESH_FIX_TIMEOUT_MS
        // for a new fix and then calls itself with skipFreshness set to true. The retry therefore
        // happens once, whether or not a fix arrived.
        val current = locationReporter.currentLocation?.takeIf { locationReporter.hasLocationPermission() }
        if (current != null && !skipFreshness) {
            // Fix age in whole seconds, with negative values clamped to 0. A fix taken 150 s ago
            // gives 150, which triggers the refresh.
            val age = ((SystemClock.elapsedRealtimeNanos() - current.elapsedRealtimeNanos) / 1_000_000_000L)
                .coerceAtLeast(0L)
            // A stale fix is refreshed first and the report is then retried.
            if (age > 120L) {
                viewModelScope.launch {
                    locationReporter.freshFix(FRESH_FIX_TIMEOUT_MS)
                    reportHazard(type, context, vehicleNo, line, note, lat, lon, pickedOnMap, true, onDone)
                }
                return
            }
        }
        // Read again, because the wait above may have brought a newer fix.
        val here = locationReporter.currentLocation?.takeIf { locationReporter.hasLocationPermission() }
        var reportLat = if (pickedOnMap) lat else null
        var reportLon = if (pickedOnMap) lon else null
        // Without a point picked on the map, the device location is needed.
        if (here == null && !pickedOnMap) {
            _state.update { it.copy(hazardError = getString(R.string.hazard_need_location)) }
            return
        }
        if (!pickedOnMap && here != null && context != "vehicle" && reportLat != null && reportLon != null) {
            val distance = FloatArray(1)
            Location.distanceBetween(here.latitude, here.longitude, reportLat, reportLon, distance)
            if (distance[0] > 300f) {
                _state.update { it.copy(hazardError = getString(R.string.hazard_err_too_far)) }
                return
            }
        }
        // For vehicle reports, the coordinates come from the vehicle's live position and fall back
        // to the device fix. Other reports use the point picked on the map, or else the device
        // fix.
        if (context == "vehicle") {
            val position = _state.value.vehicles[vehicleNo]?.position
            reportLat = if (position != null) position[0] else here?.latitude
        } else if (reportLat == null) {
            reportLat = here?.latitude
        }
        if (context == "vehicle") {
            val position = _state.value.vehicles[vehicleNo]?.position
            reportLon = if (position != null) position[1] else here?.longitude
        } else if (reportLon == null) {
            reportLon = here?.longitude
        }
        val finalLat = reportLat
        val finalLon = reportLon
        if (finalLat != null && finalLon != null) {
            // A vehicle report with a blank line takes the line from the live vehicle data.
            val lineName = if (context == "vehicle" && line.isBlank()) {
                _state.value.vehicles[vehicleNo]?.line ?: ""
            } else {
                line.trim()
            }
            viewModelScope.launch {
                sendHazardReport(type, finalLat, finalLon, lineName, note, here, context, vehicleNo) {
                    // The press data is cleared only after a successful send, so a failed send can
                    // be retried with the same press data.
                    clearTransientState()
                    onDone()
                }
            }
            return
        }
        // Reached when neither a picked point, a vehicle position nor a device fix gave both
        // coordinates.
        _state.update { it.copy(hazardError = getString(R.string.hazard_need_location)) }
    }

    fun resolveHazard(id: Long) {
        viewModelScope.launch {
            resolveHazardOnServer(id)
        }
    }

    fun voteHazard(id: Long, vote: String) {
        viewModelScope.launch {
            voteHazardOnServer(id, vote)
        }
    }

    /**
     * Resumes only when no vehicle, stop or hazard is selected. Once checked, pausedFollow is
     * cleared even if nothing is resumed: the follow returns only when nothing is followed now and
     * the vehicle still has a two-element position.
     */
    fun restorePausedFollow() {
        val id = pausedFollow ?: return
        val s = _state.value
        if (s.trackedVehicleId != null || s.selectedStopId != null || s.selectedHazardId != null) return
        pausedFollow = null
        if (s.followedVehicleId != null) return
        if (s.vehicles[id]?.position?.size == 2) _state.update { it.copy(isFollowMe = false, followedVehicleId = id) }
    }

    /**
     * Clears the stop, vehicle, departures and trip whether a hazard is selected or cleared.
     * Clearing the hazard may resume a paused follow.
     */
    fun setSelectedHazard(hazard: Hazard?) {
        _state.update {
            it.copy(
                selectedStopId = null,
                trackedVehicleId = null,
                departures = null,
                trip = null,
                selectedHazardId = hazard?.id,
            )
        }
        if (hazard == null) restorePausedFollow()
    }

    /**
     * When centering on a stop while following a vehicle, the follow is paused. It then stops the
     * follow, shows departures as loading, fetches them and centers the map. Passing null closes
     * the stop and may resume the paused follow.
     */
    fun selectStop(center: Boolean, stopId: String?) {
        val followed = _state.value.followedVehicleId
        if (stopId != null && center && followed != null) pausedFollow = followed
        _state.update {
            it.copy(
                selectedStopId = stopId,
                departures = stopId?.let { id -> DeparturesState(stopId = id) },
                trackedVehicleId = if (stopId != null) null else it.trackedVehicleId,
                selectedHazardId = if (stopId != null) null else it.selectedHazardId,
                trip = if (stopId != null) null else it.trip,
                followedVehicleId = if (stopId != null && center) null else it.followedVehicleId,
            )
        }
        if (stopId != null) {
            viewModelScope.launch { fetchDepartures(stopId) }
            if (center) {
                // selectedStop is read after the update, so it reflects the stop id just set.
                val coords = _state.value.selectedStop?.geo?.coordinates
                if (coords != null && coords.size == 2) centerMap(coords[0], coords[1], STOP_ZOOM)
            }
            return
        }
        restorePausedFollow()
    }

    fun dismissBanner() { _state.update { it.copy(liveError = null) } }
    /**
     * Only turns off follow-me; other state stays the same.
     */
    fun dismissAlert() {
        if (_state.value.isFollowMe) {
            _state.update { it.copy(isFollowMe = false) }
        }
    }

    fun resetFeedback() { _state.update { it.copy(feedback = FeedbackState.Idle) } }
    /**
     * Closes the hazard sheet, clears press data and hides any update offer in one step.
     */
    fun clearTransientState() {
        clearReportPress()
        _state.update {
            it.copy(
                showHazardSheet = false,
                hazardError = null,
                // The update dialog's "later" lands here too: the offer is hidden until the next check.
                availableUpdate = null,
            )
        }
    }
    fun sendFeedback(hasProfile: Boolean, message: String, email: String, context: String) {
        // A second send is ignored while one is in progress.
        if (_state.value.feedback == FeedbackState.Sending) return
        viewModelScope.launch { postFeedback(hasProfile, message, email, context) }
    }
    fun clearStopSelection() {
        if (_state.value.isFollowMe) {
            _state.update { it.copy(isFollowMe = false) }
        }
    }

    /**
     * The new set is stored, and live data is fetched again so the map shows only those
     * categories.
     */
    fun setCategories(categories: Set<String>) {
        prefs.enabledCategories = categories
        _state.update {
            it.copy(
                enabledCategories = categories,
            )
        }
        viewModelScope.launch {
            fetchLive()
        }
    }

    /**
     * Stores the line and keeps the tracked vehicle only if it is still in the live data and on
     * that line. Live data is then fetched again, filtered by the new line.
     */
    fun selectLine(line: String?) {
        prefs.lastSelectedLine = line
        _state.update {
            val tracked = it.trackedVehicleId
            val vehicle = tracked?.let { id -> it.vehicles[id] }
            // The tracked vehicle survives only if it still belongs to the chosen line.
            val keep = vehicle != null && (line == null || vehicle.line == line)
            it.copy(
                selectedLine = line,
                trackedVehicleId = if (keep) it.trackedVehicleId else null,
                trip = if (keep) it.trip else null,
            )
        }

        viewModelScope.launch {
            fetchLive()
        }
    }
    fun toggleCategory(category: String) {
        val current = _state.value.enabledCategories
        val next = if (category in current) current - category else current + category
        // The set is never left empty. If only "bus" is enabled, toggling "bus" would empty it, so
        // it stays {"bus"}.
        setCategories(next.ifEmpty { setOf(category) })
    }
    fun toggleFavouriteStop(stopId: String) {
        // State is read back from the preferences, so it mirrors the stored set.
        prefs.toggleFavouriteStop(stopId)
        _state.update {
            it.copy(
                favouriteStops = prefs.favouriteStops,
            )
        }
    }
    fun toggleFavouriteLine(line: String) {
        prefs.toggleFavouriteLine(line)
        _state.update {
            it.copy(
                favouriteLines = prefs.favouriteLines,
            )
        }
    }
    fun setShowStops(show: Boolean) {
        prefs.showStops = show
        _state.update { it.copy(showStops = show) }
    }
    fun setShowRiders(show: Boolean) {
        prefs.showRiders = show
        _state.update { it.copy(showRiders = show) }
    }
    fun setShowHazards(show: Boolean) {
        prefs.showHazards = show
        _state.update { it.copy(showHazards = show) }
    }
    fun setLanguage(language: String) {
        prefs.language = language
        _state.update { it.copy(language = language) }
    }
    fun setThemeMode(mode: ThemeMode) {
        prefs.themeMode = mode
        _state.update { it.copy(themeMode = mode) }
    }
    fun setDarkMap(enabled: Boolean) {
        prefs.darkMap = enabled
        _state.update { it.copy(darkMap = enabled) }
    }
    fun setCheckUpdates(enabled: Boolean) {
        prefs.checkUpdates = enabled
        _state.update { it.copy(checkUpdates = enabled) }
    }
    fun setIncludeBetaUpdates(enabled: Boolean) {
        prefs.includeBetaUpdates = enabled
        _state.update { it.copy(includeBetaUpdates = enabled) }
    }
    /**
     * The setting is stored before the service is started or stopped. Starting is skipped when
     * RideService.isAvailable is false. From Android O it starts as a foreground service.
     * Exceptions from starting or stopping are swallowed, so the stored setting can differ from
     * whether the service runs.
     */
    fun setRideServiceEnabled(enabled: Boolean) {
        prefs.backgroundRides = enabled
        _state.update { it.copy(backgroundRides = enabled) }
        val context = getApplication<Application>()
        if (enabled) {
            if (!RideService.isAvailable(context)) return
            val intent = Intent(context, RideService::class.java)
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) ContextCompat.startForegroundService(context, intent)
                else context.startService(intent)
            } catch (_: Exception) {
            }
        } else {
            try {
                context.stopService(Intent(context, RideService::class.java))
            } catch (_: Exception) {
            }
        }
    }

    fun setNotice(notice: String) {
        _state.update { it.copy(notice = notice) }
    }
    /**
     * Following copies the tracked vehicle, which is null if none is tracked. Either way follow-me
     * and any paused follow are cleared.
     */
    fun setAutoFollow(auto: Boolean) {

        pausedFollow = null
        _state.update {
            it.copy(
                followedVehicleId = if (auto) it.trackedVehicleId else null,
                isFollowMe = false,
            )
        }
    }
    fun requestFitLine(line: String) {
        // Set before selectLine, so the next successful live fetch can center on a vehicle of this
        // line.
        pendingFitLine = line
        selectLine(line)
    }
    private var pendingFitLine: String? = null
    /**
     * Tracks the vehicle, then centers on its last position without changing the zoom.
     */
    fun focusVehicle(vehicleNo: String) {
        trackVehicle(vehicleNo)
        _state.value.vehicles[vehicleNo]?.let {
            it.position?.takeIf { c -> c.size == 2 }?.let { c -> centerMap(c[0], c[1], null) }
        }
    }

    /**
     * Selecting the vehicle already tracked does nothing. Switching away from a followed vehicle
     * pauses that follow, and the follow is kept only for the same vehicle. The trip shows as
     * loading while fetchTrip runs. Passing null closes the vehicle and may resume a paused
     * follow.
     */
    fun trackVehicle(vehicleNo: String?) {
        if (vehicleNo == _state.value.trackedVehicleId) return

        val previousFollow = _state.value.followedVehicleId
        if (vehicleNo != null && previousFollow != null && vehicleNo != previousFollow) {
            pausedFollow = previousFollow
        }
        _state.update {
            it.copy(
                selectedStopId = if (vehicleNo != null) null else it.selectedStopId,
                departures = if (vehicleNo != null) null else it.departures,
                trackedVehicleId = vehicleNo,
                selectedHazardId = if (vehicleNo != null) null else it.selectedHazardId,
                trip = if (vehicleNo != null) TripState(vehicleNo, true, emptyList()) else null,
                followedVehicleId = if (vehicleNo != null && vehicleNo != it.followedVehicleId) null else it.followedVehicleId,
                isFollowMe = if (vehicleNo != null) false else it.isFollowMe,
                notice = null,
            )
        }
        if (vehicleNo != null) viewModelScope.launch { fetchTrip(vehicleNo) } else restorePausedFollow()
    }
    fun centerMap(lat: Double, lon: Double, zoom: Double?) {
        // The nanoTime stamp makes every request a new value, so the state changes even when the
        // same coordinates are requested twice.
        _state.update { it.copy(mapCenter = CenterRequest(lat, lon, zoom, System.nanoTime())) }
    }

    private fun applyNetwork(
        lines: List<Line>,
        stops: List<Stop>,
        stopLines: Map<String, List<String>>,
        fromCache: Boolean,
    ) {
        // Entries without a name or id are left out of the lookup maps; for a duplicate key the
        // last entry wins.
        val lineByName = lines.filter { it.name != null }.associateBy { it.name!! }
        val stopById = stops.filter { it.id != null }.associateBy { it.id!! }
        _state.update {
            it.copy(
                lines = lines,
                stops = stops,
                lineByName = lineByName,
                stopById = stopById,
                stopLines = stopLines,
                loading = if (fromCache) it.loading && lines.isEmpty() else it.loading,
                usingCachedNetwork = fromCache && it.lastLiveFetch == 0L,
            )
        }
    }

    /**
     * Runs until its job is cancelled. delay is where cancellation takes effect between rounds.
     */
    private suspend fun poll() {
        while (true) {
            fetchLive()
            refreshCardsIfDue()
            delay(POLL_INTERVAL_MS)
        }
    }

    /**
     * Both timestamps start at 0, so the first pass fetches the network and the alerts right away.
     */
    private suspend fun slowCheck() {
        while (true) {
            val now = System.currentTimeMillis()
            if (now - lastNetworkFetch > NETWORK_REFRESH_MS) fetchNetwork()
            if (now - lastAlertsFetch > ALERTS_REFRESH_MS) fetchAlerts()
            delay(SLOW_CHECK_MS)
        }
    }

    private suspend fun fetchAlerts() {
        try {
            val response = NetworkModule.api.getAlerts()
            val alerts = response.alerts ?: emptyList()
            lastAlertsFetch = System.currentTimeMillis()
            _state.update { it.copy(alerts = alerts) }
        } catch (_: Exception) {
            // Keeps the previous alerts on failure.
        }
    }

    /**
     * The selected line's category is added to the requested categories, so its vehicles come back
     * even when that category is disabled. The tracked and followed ids are joined without
     * duplicates: if both are "123", the request sends "123" once.
     */
    private suspend fun fetchLive() {
        val s0 = _state.value
        val override = s0.selectedLine
        var active = s0.enabledCategories
        if (override != null) {
            val category = s0.lineByName[override]?.category
            if (category != null) active = active + category
        }

        val follow = listOfNotNull(s0.trackedVehicleId, s0.followedVehicleId).distinct().joinToString(",")

        // Responses of superseded requests are dropped.
        val gen = ++liveSeq
        try {
            val r = NetworkModule.api.getData(
                MapViewport.currentBox,
                active.joinToString(","),
                follow,
                s0.selectedLine ?: "",
                1,
            )
            // Checked again after ensureShapes, because that call suspends and a newer request may
            // start in the meantime.
            if (gen != liveSeq) return
            MotionClock.record(r.timestamp, r.interval, r.lat, r.lon)
            ensureShapes((r.vehicles ?: emptyMap()).values)
            if (gen != liveSeq) return
            liveFailures = 0
            val hazards = r.hazards ?: emptyList()
            val resync = resyncPending
            resyncPending = false
            _state.update {
                val selectedHazard = it.selectedHazardId
                // A selected hazard stays selected only if it is still in the response.
                val keepHazard = selectedHazard != null && hazards.any { h -> h.id == selectedHazard }
                it.copy(
                    vehicles = r.vehicles ?: emptyMap(),
                    vehicleStops = r.stops ?: emptyMap(),
                    riders = r.riders ?: emptyMap(),
                    loading = false,
                    liveError = null,
                    usingCachedNetwork = false,
                    lastLiveFetch = System.currentTimeMillis(),
                    feedStale = r.feed?.stale == true,
                    serviceStatus = r.feed?.status,
                    isReconnecting = false,
                    resyncCount = if (resync) it.resyncCount + 1 else it.resyncCount,
                    hazards = hazards,
                    selectedHazardId = if (keepHazard) it.selectedHazardId else null,
                )
            }
            // Runs only after a successful fetch, so failed requests are not counted as misses.
            trackMissedVehicle()
            autoFitLine(r)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A failure of a superseded request changes nothing.
            if (gen != liveSeq) return
            liveFailures += 1
            _state.update {
                // A single failure after a successful load is not shown as an error.
                if (liveFailures < 2 && it.lastLiveFetch != 0L) {
                    it.copy(loading = false, isReconnecting = false)
                } else {
                    it.copy(loading = false, liveError = errorMessage(e), isReconnecting = false)
                }
            }
        }
    }

    /**
     * Sends the known version and takes a new positive device number from any reply. A reply
     * marked unchanged, or one with no lines and no stops, keeps the current network. Otherwise it
     * applies the new network and saves it on the IO dispatcher. Errors are swallowed and
     * lastNetworkFetch stays old, so the next slow-check pass tries again.
     */
    private suspend fun fetchNetwork() {
        try {
            val ns = NetworkModule.api.getNetwork(networkVersion)
            val deviceNo = ns.deviceNo?.takeIf { it > 0 && it != prefs.deviceNo }
            if (deviceNo != null) {
                prefs.deviceNo = deviceNo
                _state.update { it.copy(deviceNo = deviceNo) }
            }
            lastNetworkFetch = System.currentTimeMillis()
            if (ns.unchanged == true) return
            val lines = ns.lines ?: emptyList()
            val stops = ns.stops ?: emptyList()
            if (lines.isEmpty() && stops.isEmpty()) return
            networkVersion = ns.version ?: ""
            val stopLines = ns.stopLines ?: emptyMap()
            applyNetwork(lines, stops, stopLines, fromCache = false)
            withContext(Dispatchers.IO) {
                prefs.saveNetwork(ns.version ?: "", lines, stops, stopLines)
            }
        } catch (_: Exception) {
        }
    }

    private suspend fun fetchDepartures(stopId: String) {
        try {
            // Asks for 12 departures. A result that arrives after the user picked another stop is
            // dropped.
            val r = NetworkModule.api.getDepartures(stopId, 12)
            _state.update { s ->
                if (s.selectedStopId != stopId) s else s.copy(
                    departures = DeparturesState(
                        stopId = stopId,
                        loading = false,
                        departures = r.departures ?: emptyList(),
                        stops = r.stops ?: emptyList(),
                        error = false,
                        fetchedAtMs = System.currentTimeMillis(),
                    )
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            _state.update { s ->
                if (s.selectedStopId != stopId) s else s.copy(
                    departures = (s.departures ?: DeparturesState(stopId = stopId)).asFailed(System.currentTimeMillis())
                )
            }
        }
    }

    /**
     * A failed call ends loading with an empty stop list. Results for a vehicle that is no longer
     * tracked are dropped.
     */
    private suspend fun fetchTrip(vehicleId: String) {
        lastTripFetch = System.currentTimeMillis()
        try {
            val r = NetworkModule.api.getTrip(vehicleId)
            _state.update { s ->
                if (s.trackedVehicleId != vehicleId) s
                else s.copy(trip = TripState(vehicleId, false, r.stops ?: emptyList()))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            _state.update { s ->
                if (s.trackedVehicleId != vehicleId) s
                else s.copy(trip = TripState(vehicleId, false, emptyList()))
            }
        }
    }

    /**
     * Runs only while MotionClock.isActive. It asks the server only for the shape ids
     * ShapeCache.missing returns, then stores each of them, with points or null. If the request
     * fails, those ids are passed to ShapeCache.releasePending.
     */
    private suspend fun ensureShapes(vehicles: Collection<Vehicle>) {

        if (!MotionClock.isActive) return
        val ids = vehicles.mapNotNullTo(HashSet()) { it.motion?.shapeId }
        val missing = ShapeCache.missing(ids)
        if (missing.isEmpty()) return
        try {
            val r = NetworkModule.api.getShapes(missing.joinToString(","))
            val shapes = r.shapes ?: emptyMap()
            for (id in missing) ShapeCache.put(id, shapes[id]?.points)
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            ShapeCache.releasePending(missing)
        }
    }

    /**
     * One-shot: the pending line is consumed even when none of its vehicles has a position. It
     * centers on the vehicle nearest the device, or on the first one when there is no fix.
     */
    private fun autoFitLine(live: LiveResponse) {
        val line = pendingFitLine ?: return
        pendingFitLine = null
        val shown = (live.vehicles ?: emptyMap()).values.filter {
            it.line == line && it.position?.size == 2
        }
        if (shown.isEmpty()) return
        val here = locationReporter.currentLocation
        val pick = if (here != null) {
            shown.minByOrNull { v ->
                val c = v.position!!
                haversineMeters(here.latitude, here.longitude, c[0], c[1])
            }!!
        } else shown.first()
        val c = pick.position!!
        centerMap(c[0], c[1], LINE_ZOOM)
    }

    /**
     * Checked once per poll, after fetchLive. Departures are refetched once they are older than
     * DEPARTURES_REFRESH_MS. The trip is refetched when it belongs to another vehicle or
     * TRIP_REFRESH_MS has passed. These fetches finish before the poll's delay starts, so they
     * lengthen that round.
     */
    private suspend fun refreshCardsIfDue() {
        val now = System.currentTimeMillis()
        val s = _state.value
        s.departures?.let { d ->
            if (now - d.fetchedAtMs > DEPARTURES_REFRESH_MS) fetchDepartures(d.stopId)
        }
        s.trackedVehicleId?.let { tracked ->
            val t = s.trip
            if (t?.vehicleId != tracked || now - lastTripFetch > TRIP_REFRESH_MS)
                fetchTrip(tracked)
        }
    }

    /**
     * Without permission the flag is left as it is.
     */
    private fun refreshLocation() {
        if (!locationReporter.hasLocationPermission()) return
        _state.update {
            it.copy(hasKnownLocation = locationReporter.currentLocation != null)
        }
    }

    /**
     * Only one check runs at a time. The check time is stored before the request, so a failed
     * check also waits the full interval before the automatic check runs again. A check the user
     * starts shows even a version they skipped before.
     */
    fun checkForUpdates(userInitiated: Boolean) {
        if (updateJob?.isActive == true) return
        updateJob = viewModelScope.launch {
            prefs.lastUpdateCheck = System.currentTimeMillis()
            // An unreachable or failing update server leaves the offer as it is.
            val info = try { updateChecker.check(_state.value.includeBetaUpdates) } catch (e: CancellationException) { throw e } catch (_: Exception) { null } ?: return@launch
            // A dismissed version is not offered again by the automatic check.
            if (!userInitiated && info.version == prefs.skippedVersion) return@launch
            _state.update { it.copy(availableUpdate = info) }
        }
    }

    fun saveDismissedUpdate() {
        // Stores the offered version as skipped, then hides the offer.
        prefs.skippedVersion = _state.value.availableUpdate?.version
        dismissUpdate()
    }

    /**
     * Keeps the fix only if it is at most 30 s old. Without a fix or permission, the age is
     * Long.MAX_VALUE, so the stored press position becomes null.
     */
    private fun captureReportPosition() {
        reportPressedAt = SystemClock.elapsedRealtime()
        val loc = locationReporter.currentLocation
        val age = if (loc != null && locationReporter.hasLocationPermission()) {
            val ns = maxOf(0L, SystemClock.elapsedRealtimeNanos() - loc.elapsedRealtimeNanos)
            ns / 1_000_000_000L
        } else Long.MAX_VALUE
        val fresh = loc != null && age <= 30L
        reportPressedLat = if (fresh) loc?.latitude else null
        reportPressedLon = if (fresh) loc?.longitude else null
    }

    /**
     * UnknownHostException and SocketTimeoutException are IOExceptions, so they must come before
     * the IOException branch. A 401 or 403 uses the server's error code; 503 maps to error_server,
     * and 404 maps to error_http with 404 filled in.
     */
    fun errorMessage(e: Exception): String = when (e) {
        is UnknownHostException -> getString(R.string.error_no_internet)
        is SocketTimeoutException -> getString(R.string.error_timeout)
        is HttpException -> when (val code = e.code()) {
            401, 403 -> errorFromResponse(e)
            429 -> getString(R.string.error_too_many)
            in 500..599 -> getString(R.string.error_server)
            else -> getString(R.string.error_http, code)
        }
        is JsonParseException -> getString(R.string.error_server)
        is IOException -> getString(R.string.error_unreachable)
        else -> getString(R.string.error_server)
    }

    internal fun errorFromResponse(e: HttpException): String {
        // Any code not listed gives the generic refusal text with the HTTP status.
        return when (NetworkModule.errorCode(e)) {
            "invalid_token" -> getString(R.string.error_need_profile)
            "banned" -> getString(R.string.error_blocked, getRideNumberLabel())
            "muted" -> getString(R.string.chat_muted)
            "not_authorized" -> getString(R.string.error_not_allowed)
            "rate_limited" -> getString(R.string.error_too_many)
            "Invalid API Key" -> getString(R.string.error_outdated)
            else -> getString(R.string.error_refused, e.code())
        }
    }

    override fun onCleared() {
        // The poll and slow-check jobs are cancelled here; viewModelScope cancels the other
        // coroutines when it is cleared.
        locationReporter.removeListener(onLocation)
        pollJob?.cancel(); slowJob?.cancel()
    }

    companion object {
        /**
         * Mean Earth radius in metres, used by haversineMeters.
         */
        private const val EARTH_RADIUS_M = 6_371_000.0
        private const val MY_LOCATION_ZOOM = 16.0
        private const val STOP_ZOOM = 17.0
        private const val LINE_ZOOM = 14.0
        /**
         * NFD splits accented letters into a base letter plus combining marks, \p{Mn} removes the
         * marks, and lowercase(Locale.ROOT) folds case. For example, "Česká" becomes "ceska".
         */
        private fun normalizeText(s: String): String =
            Normalizer.normalize(s, Normalizer.Form.NFD).replace(Regex("\\p{Mn}+"), "").lowercase(Locale.ROOT)

        private const val POLL_INTERVAL_MS = 5_000L
        private const val SLOW_CHECK_MS = 30_000L
        private const val DEPARTURES_REFRESH_MS = 20_000L
        private const val TRIP_REFRESH_MS = 30_000L
        private const val ALERTS_REFRESH_MS = 300_000L
        private const val NETWORK_REFRESH_MS = 1_800_000L
        private const val RESUME_RESYNC_MS = 15_000L
        /**
         * Six hours, which is 21,600,000 ms.
         */
        private const val UPDATE_CHECK_INTERVAL_MS = 6 * 60 * 60 * 1000L
        private const val TRACK_MISSES_TO_DROP = 3

        private const val VIEWPORT_DEBOUNCE_MS = 450L
        private const val FRESH_FIX_TIMEOUT_MS = 10_000L

        /**
         * Great-circle distance in metres. a is the squared half-chord between the points, and
         * atan2 turns it into the central angle. A latitude difference of 0.01° at the same
         * longitude gives about 1,112 m.
         */
        fun haversineMeters(aLat: Double, aLon: Double, bLat: Double, bLon: Double): Double {
            val dLat = Math.toRadians(bLat - aLat)
            val dLon = Math.toRadians(bLon - aLon)
            val a = sin(dLat / 2) * sin(dLat / 2) +
                cos(Math.toRadians(aLat)) * cos(Math.toRadians(bLat)) *
                sin(dLon / 2) * sin(dLon / 2)
            return EARTH_RADIUS_M * 2 * atan2(sqrt(a), sqrt(1 - a))
        }
    }
}
