/*
 * Drives MainActivity under Robolectric against one stub server shared by the class. It covers map
 * markers and category chips, picking a running line, the stop and vehicle sheets, hazard reports,
 * votes and resolution, and locating and following the user. The rules run in order: the reporter
 * reset and the saved camera come first, and then the compose rule launches the activity. The
 * @Before step clears both start-up prompts and waits for live data before any test starts. Tests
 * read state straight from the activity's view models, and act through Compose nodes or through
 * model calls on the UI thread.
 */
package com.brinenia.brnomhd.ui

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import com.brinenia.brnomhd.MainActivity
import com.brinenia.brnomhd.StubServerRule
import com.brinenia.brnomhd.data.MapCamera
import com.brinenia.brnomhd.data.SocialViewModel
import com.brinenia.brnomhd.data.TransportUiState
import com.brinenia.brnomhd.data.TransportViewModel
import com.brinenia.brnomhd.forgetLocationReporter
import com.brinenia.brnomhd.waitWhileSyncing
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The map jobs through MainActivity, against the stub server (the app starts in Czech). */
@RunWith(RobolectricTestRunner::class)
class MapScreenTest {
    /**
     * A ClassRule, so one stub instance serves every test of the class, including the direct
     * requests sent by post().
     */
    companion object {
        @get:ClassRule @JvmStatic
        val server = StubServerRule()
    }

    // The location reporter is process-wide; each test's activity gets one on its own application.
    @get:Rule(order = 0)
    val freshReporter = object : ExternalResource() {
        // This runs before the activity exists because this rule has order 0 and the compose rule
        // that launches the activity has order 1.
        override fun before() {
            forgetLocationReporter()
            // The camera is process-wide too: each test opens on Brno's centre.
            MapCamera.save(49.1951, 16.6068, 14.0)
        }
    }

    /**
     * Launches MainActivity only after freshReporter has reset the reporter and saved the camera.
     */
    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * A getter, so each read asks ViewModelProvider for the current activity's model instead of
     * keeping a reference.
     */
    private val model get() = ViewModelProvider(compose.activity)[TransportViewModel::class.java]
    private val social get() = ViewModelProvider(compose.activity)[SocialViewModel::class.java]
    /**
     * Reads the state's current value at each use, so a waitFor lambda sees each new state as it
     * arrives.
     */
    private val t: TransportUiState get() = model.state.value

    /**
     * Polls check on the test thread and fails the test if it is still false after 60 s.
     */
    private fun waitFor(check: () -> Boolean) = compose.waitUntil(60_000) { check() }
    /**
     * Substring matching means a text inside a longer label also counts as shown.
     */
    private fun waitForText(text: String) = waitFor { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }
    /**
     * Clicks the first node whose text contains text; when several nodes match, the semantics tree
     * order decides which one.
     */
    private fun tap(text: String) = compose.onAllNodesWithText(text, substring = true)[0].performClick()

    /** Past the location disclosure and the update offer, with the first live data in. */
    @Before
    fun open() {
        // Each prompt button is waited for before it is tapped, so no click is sent to a node that
        // is not yet in the tree.
        waitForText("Teď ne")
        tap("Teď ne")
        waitForText("Později")
        tap("Později")
        // Later tests call first() on vehicles and read lines, and they rely on this wait for both
        // maps to be non-empty.
        waitFor { t.vehicles.isNotEmpty() && t.lines.isNotEmpty() }
    }

    /**
     * Searches the view tree depth first from the window's decor view and returns the first
     * MapView, or null if there is none.
     */
    private fun mapView(v: View = compose.activity.window.decorView): MapView? =
        v as? MapView ?: (v as? ViewGroup)?.children?.firstNotNullOfOrNull { mapView(it) }

    @Test
    fun vehiclesOfTheViewportAreShownAndFilteredByCategoryChips() {
        // Every vehicle, hazard and rider of the viewport has its marker.
        waitFor {
            // Counts only Marker overlays, and the wait passes only when the count equals vehicles
            // plus hazards plus riders exactly.
            mapView()!!.overlays.count { it is org.osmdroid.views.overlay.Marker } ==
                t.vehicles.size + t.hazards.size + social.state.value.riders.size
        }
        // Tapping the tram chip must remove "tram" from the enabled categories and leave only
        // non-tram vehicles; the isNotEmpty check keeps an empty map from passing the none() test
        // trivially.
        tap("Tramvaj")
        waitFor { "tram" !in t.enabledCategories && t.vehicles.isNotEmpty() && t.vehicles.values.none { it.category == "tram" } }
    }

    @Test
    fun runningLineSelectedFromTheRow() {
        // The !! fails the test if the first vehicle has no line.
        val line = t.vehicles.values.first().line!!
        compose.onAllNodesWithContentDescription("Linka $line,", substring = true)[0].performClick()
        waitFor { t.selectedLine == line }
    }

    @Test
    fun stopSheetShowsDeparturesAndTheStopsAlerts() {
        // Selects stop "1003" directly on the model, on the UI thread, instead of through a tap on
        // the map.
        compose.runOnIdle { model.selectStop(false, "1003") }
        waitFor { t.departures?.departures?.isNotEmpty() == true }
        // The first departure's headsign from the model must appear somewhere in the sheet.
        waitForText(t.departures!!.departures.first().headsign!!)
        compose.onNodeWithContentDescription("Oblíbená zastávka").performClick()
        // The favourite tap takes effect only once the stop id shows up in the model's
        // favouriteStops.
        waitFor { "1003" in t.favouriteStops }
        // The stop's alert is shown and expands on a tap; back closes the sheet with it.
        tap("Výluka linky 4")
        waitForText("Více")
        // Back is dispatched on the main thread, and the wait below checks that the alert text has
        // gone with the sheet.
        compose.runOnIdle { compose.activity.onBackPressedDispatcher.onBackPressed() }
        waitFor { compose.onAllNodesWithText("Výluka linky 4", substring = true).fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun vehicleSheetShowsTheTripStopsAndFollows() {
        val id = t.vehicles.keys.first()
        // Tracking the vehicle opens its sheet and loads its trip, which the wait below needs
        // before it can read the last stop.
        compose.runOnIdle { model.trackVehicle(id) }
        waitFor { t.trip?.stops?.isNotEmpty() == true }
        waitForText(t.trip!!.stops.last().name!!)
        tap("Sledovat")
        waitFor { t.followedVehicleId == id }
    }

    /**
     * Sends a raw POST to the stub server that bypasses the app. It adds a bearer token only when
     * one is given and parses the response body as a JSON object; an error status makes the
     * inputStream read throw.
     */
    private fun post(path: String, body: String, token: String? = null) =
        (URL(server.baseUrl() + path).openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", "application/json")
            token?.let { setRequestProperty("Authorization", "Bearer $it") }
            outputStream.use { it.write(body.toByteArray()) }
            JsonParser.parseString(inputStream.bufferedReader().readText()).asJsonObject
        }

    @Test
    fun hazardReportedFromTheDialogVotedOnAndResolved() {
        // Reporting needs the rider's own social session, so the test waits until me is set.
        waitFor { ViewModelProvider(compose.activity)[SocialViewModel::class.java].state.value.me != null }
        compose.onNodeWithContentDescription("Nahlásit problém").performClick()
        tap("Odeslat")
        // Another rider's report nearby, to vote on.
        val token = post("api/social/session", "{}")["me"].asJsonObject["token"].asString
        post("api/hazards", """{"kind":"crowded","lat":49.1951,"lon":16.6068}""", token)
        compose.runOnIdle { model.refreshNow() }
        // Two hazards are expected: the one sent from the dialog and the other rider's.
        waitFor { t.hazards.size == 2 }
        compose.runOnIdle { model.setSelectedHazard(t.hazards.first { !it.isOwn }) }
        tap("Stále trvá")
        // The vote is expected to raise the other rider's hazard to 2 confirmations.
        waitFor { t.hazards.first { !it.isOwn }.confirmations == 2 }
        // A rider's marker tapped while the hazard card is open: the rider's card comes before it.
        compose.waitWhileSyncing { social.state.value.riders.any { it.nick == "Petra" } }
        val rider = social.state.value.riders.first { it.nick == "Petra" }
        compose.runOnIdle {
            val map = mapView()!!
            // Draws the map once into an off-screen bitmap, because markers learn their screen
            // bounds when drawn and the tap below needs those bounds.
            map.draw(Canvas(Bitmap.createBitmap(map.width, map.height, Bitmap.Config.ARGB_8888)))
            // Finds the rider's marker by exact GeoPoint equality with the rider's coordinates.
            val marker = map.overlays.filterIsInstance<Marker>().first { it.position == GeoPoint(rider.lat, rider.lon) }
            val at = map.projection.toPixels(marker.position, null)
            // Sends the tap straight to the marker, at the pixel that the map's projection gives
            // for the marker's position.
            marker.onSingleTapConfirmed(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, at.x.toFloat(), at.y.toFloat(), 0), map)
        }
        waitForText("Petra")
        compose.runOnIdle { compose.activity.onBackPressedDispatcher.onBackPressed() }
        // After back closes the rider's card, the test selects the user's own hazard so that it
        // can be resolved.
        compose.runOnIdle { model.setSelectedHazard(t.hazards.first { it.isOwn }) }
        tap("Označit jako vyřešené")
        waitFor { t.hazards.none { it.isOwn } }
    }

    @Test
    fun locateMeCentresOnTheFixAndFollowMeKeepsItCentred() {
        val app = compose.activity.application
        // Permissions and the GPS provider are set through the shadows before the model is told
        // that permission was granted.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        compose.runOnIdle { model.onLocationPermissionGranted() }
        // Each simulated location has 5 m accuracy and both its timestamps set to now.
        fun fix(lat: Double) = shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = 16.61
            accuracy = 5f
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
        })
        fix(49.20)
        compose.onNodeWithContentDescription("Moje poloha").performClick()
        // A tolerance of 1e-4 degrees of latitude is about 11 m.
        waitFor { Math.abs(mapView()!!.mapCenter.latitude - 49.20) < 1e-4 }
        // A later fix (past the update interval); the map follows it at the next poll of the live data.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        fix(49.21)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        waitFor { Math.abs(mapView()!!.mapCenter.latitude - 49.21) < 1e-4 }
    }
}

/**
 * Plain JUnit without the Robolectric runner, because it only sorts names.
 */
class RunningLinesSortTest {
    @Test
    fun selectedThenFavouritesThenCategoryOrderThenShortAndAlphabeticalNames() {
        // Only N89, S2 and 67 get their own categories, and every other line defaults to tram.
        val lines = listOf("N89", "12", "9", "S2", "1", "67", "4").associateWith { name ->
            com.brinenia.brnomhd.Line(name = name, category = mapOf("N89" to "night", "S2" to "train", "67" to "bus").getOrDefault(name, "tram"))
        }
        val t = TransportUiState(lineByName = lines, selectedLine = "67", favouriteLines = setOf("S2"))
        // The selected-first comparator sits innermost and each outer comparator wraps the one
        // inside it; the expected result shows that the inner rule decides first and each outer
        // rule breaks its ties.
        val chain = RunningLinesRowByName(RunningLinesRowByNameLength(RunningLinesRowByCategory(RunningLinesRowFavouriteFirst(RunningLinesRowSelectedFirst(t), t), t)))
        assertEquals(listOf("67", "S2", "1", "4", "9", "12", "N89"), lines.keys.sortedWith(chain))
    }
}
