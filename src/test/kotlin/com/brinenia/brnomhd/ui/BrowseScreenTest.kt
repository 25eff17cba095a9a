/*
 * Drives MainActivity through Compose UI tests, in Czech, against the server that StubServerRule
 * starts. Each test opens the Browse destination and picks the lines or stops tab. It then either
 * searches or taps an entry and checks that the map is selected and that TransportViewModel holds
 * the matching line or stop. The rule chain runs the location setup before the compose rule starts
 * the activity, so the activity starts with the permission granted and GPS enabled. The last test
 * feeds a GPS fix through the shadowed LocationManager and checks the order of the stop list.
 */
package com.brinenia.brnomhd.ui

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.brinenia.brnomhd.MainActivity
import com.brinenia.brnomhd.StubServerRule
import com.brinenia.brnomhd.data.LocationReporter
import com.brinenia.brnomhd.data.TransportViewModel
import com.brinenia.brnomhd.forgetLocationReporter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Browse destination through the app (Czech, the default language), against the stub server. */
@RunWith(RobolectricTestRunner::class)
class BrowseScreenTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    /**
     * Not a rule by itself; it is wrapped inside rules, so its activity starts only after the
     * setup resource has run.
     */
    private val compose = createAndroidComposeRule<MainActivity>()

    // Before the activity starts: location allowed, and a fresh process-wide reporter on this test's application.
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            forgetLocationReporter()
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        }
    }).around(compose)

    /**
     * Each read asks the activity's ViewModelProvider, which returns the instance scoped to that
     * activity rather than a new one.
     */
    private val model get() = ViewModelProvider(compose.activity)[TransportViewModel::class.java]

    /**
     * Waits up to 60 s for any node with exactly this text, since the lists fill from the server
     * asynchronously.
     */
    private fun waitFor(text: String) = compose.waitUntil(60_000) {
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    private fun browse(tab: String) {
        // Opens the Browse destination first, then picks the tab ("Linky" for lines, "Zastávky"
        // for stops) by its text.
        compose.onNodeWithText("Přehled").performClick()
        compose.onNodeWithText(tab).performClick()
    }

    @Test
    fun searchNarrowsBothListsIgnoringAccents() {
        browse("Linky")
        compose.onNode(hasSetTextAction()).performTextInput("namesti")
        waitFor("Mendlovo náměstí – Královo Pole")
        // The stops tab is checked without typing again, so the one query must narrow both lists.
        compose.onNodeWithText("Zvonařka – Česká").assertDoesNotExist()
        compose.onNodeWithText("Zastávky").performClick()
        waitFor("Náměstí Svobody")
        compose.onNodeWithText("Hlavní nádraží").assertDoesNotExist()
    }

    @Test
    fun lineIsShownOnTheMap() {
        browse("Linky")
        waitFor("Zvonařka – Česká")
        compose.onNodeWithText("Zvonařka – Česká").performClick()
        compose.onNodeWithText("Mapa").assertIsSelected()
        assertEquals("67", model.state.value.selectedLine)
    }

    @Test
    fun stopIsShownOnTheMapWithItsDepartures() {
        browse("Zastávky")
        waitFor("Hlavní nádraží")
        compose.onNodeWithText("Hlavní nádraží").performClick()
        compose.onNodeWithText("Mapa").assertIsSelected()
        assertEquals("1001", model.state.value.selectedStopId)
        // Departures arrive after the selection, so the sheet can be checked only once the model
        // holds at least one.
        compose.waitUntil(60_000) { model.state.value.departures?.departures.orEmpty().isNotEmpty() }
        // The stop's sheet on the map, with its departures.
        waitFor(model.state.value.departures!!.departures.first().headsign!!)
        // Index 0 is used because the stop name can match more than one node once the map shows
        // it.
        compose.onAllNodesWithText("Hlavní nádraží")[0].assertExists()
    }

    @Test
    fun stopsAreOrderedByDistanceAfterALocationFix() {
        browse("Zastávky")
        waitFor("Hlavní nádraží")
        // Location updates are requested here, so the reporter is listening when the simulated fix
        // is delivered.
        LocationReporter.getOrCreate(app).requestUpdates(true)
        // About 111 m south of Hrad Veveří, the last stop of the seed.
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 49.241
            longitude = 16.462
            accuracy = 5f
            time = System.currentTimeMillis()
            // Both timestamps are set to now, so the fix is a current one.
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        waitFor("111 m")
        // Compares the vertical positions of the two rows: the nearer stop must sit higher in the
        // list.
        val top = { text: String -> compose.onNodeWithText(text).fetchSemanticsNode().positionInRoot.y }
        assertTrue(top("Hrad Veveří") < top("Přístaviště"))
    }

    companion object {
        @get:ClassRule @JvmStatic
        val server = StubServerRule()
    }
}
