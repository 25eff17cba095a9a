/*
 * Robolectric UI tests that start MainActivity against a stub server shared by the whole class,
 * and drive the Compose tree by the app's Czech texts. Each test first answers the location
 * disclosure. The tests then check the bottom destinations, back handling with an open stop, and
 * that a skipped update stays hidden after a later automatic check. State is read from the
 * activity's TransportViewModel, and calls on it go through runOnIdle so they land between
 * compositions.
 */
package com.brinenia.brnomhd

import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import com.brinenia.brnomhd.data.TransportViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    companion object {
        /**
         * As a ClassRule, the stub server starts before any test's activity rule and serves every
         * test in the class.
         */
        @get:ClassRule @JvmStatic
        val server = StubServerRule()
    }

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * A getter rather than a stored value: each use asks the provider for the activity's view
     * model, which is the same instance while the activity lives.
     */
    private val model get() = ViewModelProvider(compose.activity)[TransportViewModel::class.java]

    /**
     * Waits up to 60 s for at least one node whose text matches exactly; several matches also
     * pass.
     */
    private fun waitForText(text: String) =
        compose.waitUntil(60_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    // A destination's screen may carry its label as a title too; the tab is the selectable one.
    private fun tab(label: String) = compose.onNode(hasText(label) and isSelectable())

    /** The location disclosure comes first on a new install; the tests answer it with "Not now". */
    private fun skipDisclosure() {
        waitForText("Teď ne")
        compose.onNodeWithText("Teď ne").performClick()
    }

    @Test
    fun opensOnTheMapWithTheFiveDestinations() {
        skipDisclosure()
        // Each destination opens its screen, known by a text of its own.
        for ((label, text) in listOf("Mapa" to "Tramvaj", "Chat" to "Buďte slušní", "Přehled" to "Linky", "Profil" to "Přezdívka", "Nastavení" to "Podle systému")) {
            // Clicking and then asserting the selection checks the tab itself. The wait then needs
            // a text that only that screen shows, matched as a substring.
            tab(label).performClick()
            tab(label).assertIsSelected()
            compose.waitUntil(60_000) { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test
    fun backClosesAnOpenStopBeforeLeavingForTheMap() {
        skipDisclosure()
        tab("Chat").performClick()
        // Stops arrive asynchronously, and selecting one needs at least one stop in the state.
        compose.waitUntil(60_000) { model.state.value.stops.isNotEmpty() }
        compose.runOnIdle { model.selectStop(false, model.state.value.stops.first().id) }
        // The first back press only clears the selected stop and keeps the Chat tab; the second
        // one leaves for the map.
        compose.runOnIdle { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.runOnIdle { assertNull(model.state.value.selectedStopId) }
        tab("Chat").assertIsSelected()
        compose.runOnIdle { compose.activity.onBackPressedDispatcher.onBackPressed() }
        tab("Mapa").assertIsSelected()
    }

    @Test
    fun anOfferedUpdateIsShownThenDismissedForGood() {
        skipDisclosure()
        waitForText("Dostupná aktualizace")
        // The whole body must match exactly: an offered 2.8.0-beta.1 flagged as beta against an
        // installed 2.7.0-beta.20.
        compose.onNodeWithText("Je dostupná verze 2.8.0-beta.1 (beta). Máte verzi 2.7.0-beta.20.").assertExists()
        compose.onNodeWithText("Tuto verzi přeskočit").performClick()
        compose.runOnIdle { assertNull(model.state.value.availableUpdate) }
        // An automatic check after skipping must not bring the same version back. No state change
        // marks the check's end, so the sleep gives it time before the count is taken.
        compose.runOnIdle { model.checkForUpdates(userInitiated = false) }
        Thread.sleep(1500)
        compose.waitForIdle()
        assertEquals(0, compose.onAllNodesWithText("Dostupná aktualizace").fetchSemanticsNodes().size)
    }
}
