/*
 * Keeps one process-wide best-known device location, taken from Android's LocationManager, and
 * hands accepted fixes to registered callbacks. Continuous updates, one-shot fresh-fix requests
 * and last-known locations all go through reportLocation, which decides whether a new fix replaces
 * the stored one. The update interval depends on a requested fast mode and on app visibility.
 * requestUpdates, setAppVisible and stopUpdates share the listener, fastMode and activeFast
 * fields, so a registration is replaced only when its effective interval changes.
 */
package com.brinenia.brnomhd.data

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.CancellationSignal
import android.os.Looper
import androidx.core.content.ContextCompat
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The constructor is private, so instances come only from getOrCreate.
 */
class LocationReporter private constructor(context: Context) {

    private val appContext = context.applicationContext
    private val locationManager =
        appContext.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
    /**
     * Guarded by synchronizing on the list itself. reportLocation copies it before invoking, so a
     * callback may add or remove listeners without a ConcurrentModificationException.
     */
    private val listeners = ArrayList<(Location) -> Unit>()

    @Volatile var currentLocation: Location? = null
        private set
    @Volatile private var appVisible = false
    /**
     * fastMode holds the last requested mode. activeFast records whether the live registration
     * uses the fast interval, which is true when fastMode is set or the app is visible.
     */
    private var fastMode = false
    private var activeFast = false
    private var listener: LocationListener? = null

    /**
     * A snapshot used only for comparison; accuracy is null when the location reports none.
     */
    data class Fix(val gps: Boolean, val accuracy: Float?, val elapsedNs: Long) {
        companion object {
            fun from(l: Location) = Fix(
                gps = l.provider == LocationManager.GPS_PROVIDER,
                accuracy = if (l.hasAccuracy()) l.accuracy else null,
                elapsedNs = l.elapsedRealtimeNanos,
            )
        }
    }

    /**
     * Stores [location] as the current fix unless it would replace a better one:
     *  - a fix older than the current one is dropped;
     *  - a non-GPS fix does not replace a GPS fix within 30 s, or within 120 s when it is
     *    coarse or has no accuracy;
     *  - a coarse fix more than twice as inaccurate as the current one does not replace it
     *    within 30 s.
     */
    fun reportLocation(location: Location, notifyListeners: Boolean) {
        val current = currentLocation
        if (current != null) {
            val old = Fix.from(current)
            val new = Fix.from(location)
            // elapsedRealtimeNanos is monotonic, so a negative difference means the incoming fix
            // is older than the stored one.
            val dtNs = new.elapsedNs - old.elapsedNs
            if (dtNs < 0) return
            val oldAcc = old.accuracy
            val newAcc = new.accuracy
            val newIsCoarse = newAcc != null && newAcc >= COARSE_M

            // Example: the stored GPS fix is at t=0 and a network fix with 150 m accuracy arrives
            // at t=60 s. That is past 30 s, but it is coarse and under 120 s, so it is dropped. A
            // 20 m network fix at t=60 s would replace the GPS fix.
            val gpsOverCoarse = (old.gps && !new.gps) &&
                (dtNs < GPS_PREFERRED_NS ||
                    ((newIsCoarse || newAcc == null) && dtNs < GPS_COARSE_HOLD_NS))
            // Example: the stored fix is 10 m and a 150 m fix arrives 10 s later. 150 is more than
            // 20, so it is dropped. A stored 80 m fix against a new 120 m fix is replaced, because
            // 120 is not more than 160.
            val coarseOverFiner = newIsCoarse && oldAcc != null && newAcc != null &&
                newAcc > 2f * oldAcc && dtNs < COARSE_HOLD_NS

            if (gpsOverCoarse || coarseOverFiner) return
        }
        currentLocation = location
        // Callbacks run on the caller's thread, outside the lock. For location updates this is the
        // main looper.
        if (notifyListeners) synchronized(listeners) { listeners.toList() }.forEach { it(location) }
    }

    fun addListener(l: (Location) -> Unit) {
        synchronized(listeners) { listeners.add(l) }
    }

    fun removeListener(l: (Location) -> Unit) {
        // Removal goes by equality of the function instance, so the same lambda object passed to
        // addListener must be used.
        synchronized(listeners) { listeners.remove(l) }
    }

    @SuppressLint("MissingPermission")
    suspend fun freshFix(timeoutMs: Long): Location? {
        val manager = locationManager ?: return currentLocation
        if (!hasLocationPermission()) return null
        val providers = enabledProviders(manager)
        if (providers.isEmpty()) return currentLocation

        val cancellationSignal = CancellationSignal()
        val singleUpdateListeners = ArrayList<LocationListener>()
        // Written from callbacks on the main thread.
        var best: Location? = null
        var resolvedFix: Location? = null
        try {
            // On timeout withTimeoutOrNull cancels the suspended wait and yields null, so the code
            // after the finally block falls back to best.
            resolvedFix = withTimeoutOrNull(timeoutMs) {
                suspendCancellableCoroutine { continuation ->
                    // Keeps the most accurate fix so far; a GPS fix or one within 50 m ends the wait.
                    fun offer(location: Location) {
                        val currentBest = best
                        if (currentBest == null ||
                            location.hasAccuracy() &&
                            (!currentBest.hasAccuracy() || location.accuracy < currentBest.accuracy)
                        ) {
                            best = location
                        }
                        val accepted = location.provider == LocationManager.GPS_PROVIDER ||
                            (location.hasAccuracy() && location.accuracy <= 50f)
                        // Both providers may deliver an accepted fix, and resuming a continuation
                        // twice throws, so only the first one resumes it.
                        if (accepted && continuation.isActive) {
                            continuation.resume(location)
                        }
                    }

                    // A provider that throws is skipped so the others still run. If every provider
                    // fails, the wait lasts until the timeout.
                    for (provider in providers) {
                        try {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                manager.getCurrentLocation(
                                    provider,
                                    cancellationSignal,
                                    appContext.mainExecutor
                                ) { location -> if (location != null) offer(location) }
                            } else {
                                @Suppress("DEPRECATION")
                                val oneShotListener = object : LocationListener {
                                    override fun onLocationChanged(location: Location) {
                                        try {
                                            // A one-shot listener removes itself after its first
                                            // fix.
                                            manager.removeUpdates(this)
                                        } catch (_: Throwable) {
                                        }
                                        offer(location)
                                    }
                                }
                                singleUpdateListeners += oneShotListener
                                manager.requestSingleUpdate(
                                    provider,
                                    oneShotListener,
                                    Looper.getMainLooper()
                                )
                            }
                        } catch (_: SecurityException) {
                        } catch (_: IllegalArgumentException) {
                        }
                    }
                }
            }
        } finally {
            // Runs on success, timeout or cancellation. It cancels any pending getCurrentLocation
            // calls and unregisters the pre-R listeners.
            cancellationSignal.cancel()
            singleUpdateListeners.forEach { listener ->
                try {
                    manager.removeUpdates(listener)
                } catch (_: Throwable) {
                }
            }
        }

        // Example: only an 80 m network fix arrives before the timeout. resolvedFix is null, so
        // that fix is reported and returned. It is returned even if reportLocation declines to
        // store it.
        val result = resolvedFix ?: best
        if (result != null) reportLocation(result, notifyListeners = true)
        return result ?: currentLocation
    }

    fun isLocationEnabled(): Boolean {
        val manager = locationManager ?: return false
        return when {
            // From API 28 the system-wide location switch is used. Before that, location counts as
            // enabled if either provider is on.
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P ->
                manager.isLocationEnabled
            else -> {
                @Suppress("DEPRECATION")
                manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ||
                    manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            }
        }
    }

    fun setAppVisible(visible: Boolean) {
        if (visible == appVisible) return
        appVisible = visible
        // Re-apply the update interval if updates are already running.
        if (listener != null) requestUpdates(null)
    }

    /** Request location updates. Interval: fastMode -> 4 s; appVisible -> 4 s; else 60 s. */
    @SuppressLint("MissingPermission")
    fun requestUpdates(fastMode: Boolean?) {
        val manager = locationManager ?: return
        if (!hasLocationPermission()) return
        // Passing null keeps the previously requested mode, as setAppVisible does.
        val wanted = fastMode ?: this.fastMode
        val fastNow = wanted || appVisible
        if (listener != null) {
            // Re-register only if the effective interval actually changed
            if (wanted == this.fastMode && fastNow == activeFast) return
            // The old listener is removed before a new one is registered, so two registrations
            // never run together.
            stopUpdates()
        }
        this.fastMode = wanted
        activeFast = fastNow

        val minTime = if (fastNow) FAST_TIME_MS else MIN_TIME_MS
        val minDist = if (fastNow) FAST_DISTANCE_M else MIN_DISTANCE_M

        // A new listener is made for each registration. Its updates notify the listeners.
        val locationListener = LocationListener { location -> reportLocation(location, true) }
        listener = locationListener

        for (provider in enabledProviders(manager)) {
            try {
                // The last known location seeds currentLocation without notifying listeners. It
                // still goes through the replacement rules.
                manager.getLastKnownLocation(provider)
                    ?.let { reportLocation(it, notifyListeners = false) }
                // One listener serves all providers, so a single removeUpdates in stopUpdates
                // detaches it from all of them.
                manager.requestLocationUpdates(provider, minTime, minDist, locationListener, Looper.getMainLooper())
            } catch (_: SecurityException) {
            } catch (_: IllegalArgumentException) {
            }
        }
    }

    @SuppressLint("MissingPermission")
    fun stopUpdates() {
        listener?.let {
            try {
                locationManager?.removeUpdates(it)
            } catch (_: SecurityException) {
            }
        }
        // A null listener marks updates as stopped. setAppVisible checks it before re-registering.
        listener = null
    }

    /**
     * Checks GPS and then network. A provider whose check throws counts as disabled.
     */
    private fun enabledProviders(manager: LocationManager) = listOf(
        LocationManager.GPS_PROVIDER,
        LocationManager.NETWORK_PROVIDER,
    ).filter { provider ->
        try {
            manager.isProviderEnabled(provider)
        } catch (_: Exception) {
            false
        }
    }

    fun hasLocationPermission(): Boolean {
        val fine = ContextCompat.checkSelfPermission(
            appContext,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        val coarse = ContextCompat.checkSelfPermission(
            appContext,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        // Coarse permission alone is enough for requests to proceed.
        return fine || coarse
    }

    companion object {
        private const val FAST_TIME_MS = 4_000L
        private const val MIN_TIME_MS = 60_000L
        private const val FAST_DISTANCE_M = 0f
        private const val MIN_DISTANCE_M = 25f

        /** A much coarser fix does not replace the current one within this time. */
        private const val COARSE_HOLD_NS = 30_000_000_000L
        /** A non-GPS fix does not replace a GPS fix within this time. */
        private const val GPS_PREFERRED_NS = 30_000_000_000L
        /** ...nor within this time when it is coarse or has no accuracy. */
        private const val GPS_COARSE_HOLD_NS = 120_000_000_000L
        /** Fixes at or worse than this accuracy count as "coarse". */
        private const val COARSE_M = 100f

        @Volatile private var instance: LocationReporter? = null

        // Process-wide instance; only the application context is kept.
        fun getOrCreate(context: ContextWrapper): LocationReporter =
            instance ?: synchronized(this) {
                // Double-checked locking on the volatile instance means concurrent first calls
                // create only one reporter.
                instance ?: LocationReporter(context).also { instance = it }
            }

        /**
         * API 31 and later use isMock. Older versions use the deprecated isFromMockProvider.
         */
        fun isMock(location: Location): Boolean =
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                location.isMock
            } else {
                @Suppress("DEPRECATION") location.isFromMockProvider
            }
    }
}
