package com.brinenia.brnomhd.data

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.test.core.app.ApplicationProvider
import com.brinenia.brnomhd.forgetLocationReporter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationReporterTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    // The reporter is process-wide; each test starts with a fresh one on its own application.
    @Before @After
    fun forget() {
        forgetLocationReporter()
    }

    private fun fix(provider: String, accuracy: Float, atSeconds: Long) = Location(provider).apply {
        latitude = 49.19 + atSeconds / 10_000.0
        longitude = 16.6
        this.accuracy = accuracy
        elapsedRealtimeNanos = atSeconds * 1_000_000_000L
    }

    @Test
    fun betterFixesAreKeptAgainstWorseOnes() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        val reporter = LocationReporter.getOrCreate(app)
        // Each start of the updates passes the last known fix of GPS, then of the network, through
        // the same rules as a reported one.
        fun known(gps: Location, network: Location) {
            shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, gps)
            shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, network)
            reporter.stopUpdates()
            reporter.requestUpdates(true)
        }
        val gps = fix(LocationManager.GPS_PROVIDER, 10f, 100)
        // A coarse network fix within 120 s of a GPS fix is dropped.
        known(gps, fix(LocationManager.NETWORK_PROVIDER, 150f, 160))
        assertEquals(gps.elapsedRealtimeNanos, reporter.currentLocation?.elapsedRealtimeNanos)
        // A fine network fix after 30 s replaces it; an older fix is dropped.
        val fine = fix(LocationManager.NETWORK_PROVIDER, 20f, 140)
        known(fix(LocationManager.GPS_PROVIDER, 5f, 90), fine)
        assertEquals(fine.elapsedRealtimeNanos, reporter.currentLocation?.elapsedRealtimeNanos)
        // A fix more than twice as coarse within 30 s is dropped.
        known(fix(LocationManager.GPS_PROVIDER, 120f, 150), fine)
        assertEquals(fine.elapsedRealtimeNanos, reporter.currentLocation?.elapsedRealtimeNanos)
        reporter.stopUpdates()
    }
}
