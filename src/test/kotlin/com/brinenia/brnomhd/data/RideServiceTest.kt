package com.brinenia.brnomhd.data

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import androidx.test.core.app.ApplicationProvider
import com.brinenia.brnomhd.MainActivity
import com.brinenia.brnomhd.NetworkModule
import com.brinenia.brnomhd.R
import com.brinenia.brnomhd.forgetLocationReporter
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.StubServer

/** Background rides against the stub server: the service, its background sync and the ride followed on the map. */
@RunWith(RobolectricTestRunner::class)
class RideServiceTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val locationManager = app.getSystemService(LocationManager::class.java)!!
    private val server = StubServer.start(0)

    @Before
    fun setUp() {
        System.setProperty("brnomhd.server", server.baseUrl())
        // LocationReporter is process-wide, and each test has its own application.
        forgetLocationReporter()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    @After
    fun tearDown() {
        System.clearProperty("brnomhd.server")
        server.stop()
    }

    // The main looper runs the coroutines; a second of it passes each round, so delays run out.
    private fun until(cond: () -> Boolean) {
        repeat(300) {
            if (cond()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Thread.sleep(10)
        }
        assertTrue(cond())
    }

    /** A GPS fix where tram 1912 is now, or [north] degrees north of it. */
    private fun fixOnTram(north: Double = 0.0) {
        // Fixes come at most every 4 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val p = runBlocking { NetworkModule.api.getData("48,16,50,17", "", "1912", "", 0) }.vehicles!!["1912"]!!.position!!
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = p[0] + north; longitude = p[1]; accuracy = 5f
            time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Only an account that earns points reports its location. */
    private fun riderAccount() = SocialViewModel(app).also { vm ->
        until { vm.state.value.me != null }
        vm.register("Rider", "tram", "#00f3ff", "public", true, true, true, true)
        until { vm.state.value.me?.live == true }
    }

    private fun rideOnServer() = runBlocking { NetworkModule.api.getMe() }.me?.line?.vehicleId

    @Test
    fun switchStartsTheServiceWithItsNotificationAndOffStopsIt() {
        val model = TransportViewModel(app)
        model.setRideServiceEnabled(true)
        val intent = shadowOf(app).nextStartedService
        assertEquals(RideService::class.java.name, intent.component!!.className)
        val service = Robolectric.buildService(RideService::class.java, intent).create().startCommand(0, 1).get()
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals("ride_tracking", notification.channelId)
        assertEquals(AppLocale.localizedContext(app).getString(R.string.background_rides_title), shadowOf(notification).contentTitle)
        val channel = app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("ride_tracking")
        assertEquals(NotificationManager.IMPORTANCE_LOW, channel.importance)
        model.setRideServiceEnabled(false)
        assertEquals(RideService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    }

    @Test
    fun appStartRestartsTheBackgroundRidesOfAnAccountThatEarnsPoints() {
        AppPreferences(app).earnPoints = true
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals(RideService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun inTheBackgroundTheServiceSyncsTheLocationThatStartsARide() {
        riderAccount()
        RideService.setRunning(false)
        Robolectric.buildService(RideService::class.java).create().startCommand(0, 1)
        fixOnTram()
        until { rideOnServer() == "1912" }
    }

    @Test
    fun aDismissedRideIsNotStartedAgainOnTheSameVehicle() {
        val social = riderAccount()
        fixOnTram()
        runBlocking { social.sync() }
        assertEquals("1912", rideOnServer())
        social.dismissRide()
        until { social.state.value.me?.line == null }
        // The next sync beside the same tram starts no ride on it (another vehicle close by may start one).
        fixOnTram()
        runBlocking { social.sync() }
        assertNotEquals("1912", rideOnServer())
    }

    @Test
    fun rideReportedByTheServerIsFollowedAndReleasedWhenItEnds() {
        val social = riderAccount()
        val model = TransportViewModel(app)
        fixOnTram()
        social.onForeground()
        // As the app hands it on: the ride vehicle of each sync goes to the map's view model.
        until { model.onRideVehicleChanged(social.state.value.me?.line?.vehicleId); model.state.value.followedVehicleId != null }
        assertEquals("1912", model.state.value.trackedVehicleId)
        // A kilometre away from the tram, the server ends the ride.
        fixOnTram(north = 0.01)
        until { model.onRideVehicleChanged(social.state.value.me?.line?.vehicleId); model.state.value.followedVehicleId == null }
        assertNull(model.state.value.trackedVehicleId)
    }
}
