/*
 * Exercises the Profile tab in English against a StubServer that is started once for the class and
 * set up to decide recovery requests at once. The compose rule launches nothing, and each test
 * launches MainActivity through open() after writing preferences. Actions go through a chain of
 * helpers: tap asks node for a clickable match, node first calls shows to wait for the text
 * (scrolling the first list towards it), and node prefers a match inside an open dialog. call()
 * reaches the server directly with the app's stored social token, to set up server state or to
 * check what the server recorded.
 */
package com.brinenia.brnomhd.ui

import android.app.Application
import android.content.ClipboardManager
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.brinenia.brnomhd.MainActivity
import com.brinenia.brnomhd.data.AppPreferences
import com.brinenia.brnomhd.waitWhileSyncing
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StubServer

/**
 * Runs under Robolectric, so each ActivityScenario launch starts a real MainActivity in the test
 * process.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileScreenTest {
    /**
     * An empty compose rule: it launches no activity, and open() launches one with
     * ActivityScenario.
     */
    @get:Rule val compose = createEmptyComposeRule()
    /**
     * The application context, which the preferences and the clipboard manager are read from.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()

    /** Launches the app in English past the location prompt and the update offer, and opens the Profile tab. */
    private fun open(updateOffered: Boolean = true): ActivityScenario<MainActivity> {
        // The preferences are written before the launch so that MainActivity starts in English and
        // skips the location prompt.
        AppPreferences(app).apply { language = "en"; markLocationPromptShown() }
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        // Callers that expect no update offer pass false; otherwise the wait for "Later" would
        // time out.
        if (updateOffered) tap("Later")
        compose.onNode(hasText("Profile")).performClick()
        return scenario
    }

    /** Waits for a text of the list, scrolled into view, or of the open dialog. */
    private fun shows(text: String) = compose.waitUntil(60_000) {
        // The scroll attempt is wrapped in runCatching because the screen may have no scrollable
        // list or the list may not hold the text; the check below still decides.
        runCatching { compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText(text, substring = true)) }
        compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * Waits for the text to leave the whole tree, for example after a card is dismissed.
     */
    private fun gone(text: String) = compose.waitWhileSyncing {
        compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isEmpty()
    }

    /** Waits for the approval of my request for [nick]: it is polled every sixth sync round, and its card stands at
     *  the top of the list. */
    private fun approved(nick: String) = compose.waitWhileSyncing {
        // Scrolling to index 0 brings the approval card at the top of the list into view before
        // the wait checks for its text.
        runCatching { compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToIndex(0) }
        compose.onAllNodes(hasText("Your profile $nick has been restored.")).fetchSemanticsNodes().isNotEmpty()
    }

    /** The node of a text, in the open dialog if it has one. */
    private fun node(text: String, clickable: Boolean = false): SemanticsNodeInteraction {
        shows(text)
        // Taps match only clickable nodes, so a plain label with the same text is not the one
        // clicked.
        val matcher = if (clickable) hasText(text) and hasClickAction() else hasText(text)
        val inDialog = matcher and hasAnyAncestor(isDialog())
        // Falls back to the whole tree when no dialog holds the text; onNode fails if more than
        // one node matches.
        return compose.onNode(if (compose.onAllNodes(inDialog).fetchSemanticsNodes().isNotEmpty()) inDialog else matcher)
    }

    private fun tap(text: String) = node(text, clickable = true).performClick()

    /**
     * Creates a profile with both consents and returns the scenario once the Leaderboard shows.
     */
    private fun register(nick: String): ActivityScenario<MainActivity> {
        val scenario = open()
        shows("Create profile")
        node("Nickname").performTextInput(nick)
        tap("I am at least 16 years old")
        tap("I agree to the privacy policy")
        tap("Create profile")
        shows("Leaderboard")
        return scenario
    }

    @Test
    fun registeringNeedsBothConsentsAndAFreeNickname() {
        // The first attempt has no consents and must show the privacy message; Petra is then
        // refused as taken, and Nova succeeds.
        open()
        shows("Create profile")
        node("Nickname").performTextInput("Petra")
        tap("Create profile")
        shows("Please agree to the privacy policy.")
        tap("I am at least 16 years old")
        tap("I agree to the privacy policy")
        tap("Create profile")
        shows("This nickname is already taken.")
        node("Nickname").performTextReplacement("Nova")
        tap("Create profile")
        shows("Leaderboard")
    }

    @Test
    fun profileCardAndBothLeaderboards() {
        register("Card1")
        shows("Newcomer")
        shows("Rides")
        shows("Tramvaják")
        tap("All time")
        shows("Honza_B")
    }

    @Test
    fun visibilityChangeIsSaved() {
        register("Vis1")
        tap("Hidden")
        // The sync and the profile load that follow the registration may land after the change with the older profile.
        compose.waitWhileSyncing {
            runCatching { compose.onNode(hasText("Hidden")).assertIsSelected() }.isSuccess
        }
        // The server is asked for the saved profile to confirm that the change reached it.
        val me = JsonParser.parseString(call("GET", "api/social/me", null)).asJsonObject.getAsJsonObject("me")
        assertEquals("hidden", me["visibility"].asString)
    }

    @Test
    fun rideIsDismissed() {
        register("Rider1")
        // A location next to a vehicle starts a ride on the server.
        val vehicles = JsonParser.parseString(call("GET", "api/data?bbox=48,15,50,18", null)).asJsonObject.getAsJsonObject("vehicles")
        val at = vehicles.entrySet().first().value.asJsonObject.getAsJsonArray("position")
        // Reports a fresh, non-mock location with 10 m accuracy at that vehicle, using the
        // registered user's token.
        call("POST", "api/social/sync",
            """{"report":{"lat":${at[0]},"lon":${at[1]},"accuracy":10,"ageMs":0,"mock":false},"lastMessageId":0,"viewport":"","reactSince":0}""")
        // The tab is left and opened again before the ride's button is looked for.
        compose.onNode(hasText("Map")).performClick()
        compose.onNode(hasText("Profile")).performClick()
        tap("I am not on this vehicle")
        // The second tap confirms the ending of the ride.
        tap("Yes, end ride")
        gone("I am not on this vehicle")
    }

    @Test
    fun recoveryCodeIsCreatedAndClaimedOnAFreshInstall() {
        val first = register("Keeper1")
        tap("Create recovery code")
        tap("Copy")
        // The recovery code is read back from the clipboard that the Copy button filled.
        val code = app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()
        tap("Close")
        first.close()
        // Clearing the token makes the next launch start without a profile, which stands for a
        // fresh install.
        AppPreferences(app).socialToken = null
        open(updateOffered = false)
        tap("I already have a profile")
        node("Recovery code").performTextInput(code)
        tap("Restore")
        shows("Keeper1")
    }

    @Test
    fun recoveryRequestIsSentAndFollowed() {
        open()
        tap("Lost your code?")
        node("Nickname").performTextInput("Honza_B")
        tap("Send request")
        shows("Your request to restore Honza_B is waiting for the admin.")
        approved("Honza_B")
        tap("OK")
        gone("has been restored")
        shows("Honza_B")
        // Signed in, a second approved request brings the restored account's own rank and week points onto the card.
        tap("Lost your code?")
        node("Nickname").performTextInput("Petra")
        tap("Send request")
        approved("Petra")
        tap("OK")
        shows("#2")
        shows("+150")
    }

    @Test
    fun deletingTheAccountStartsANewAnonymousOne() {
        register("Gone1")
        tap("Delete profile")
        // The second tap lands in the confirmation dialog, because node() prefers a dialog match.
        tap("Delete profile")
        shows("Create profile")
        // No node anywhere may still show the deleted nickname.
        assertEquals(0, compose.onAllNodes(hasText("Gone1")).fetchSemanticsNodes().size)
    }

    /**
     * Sends a request straight to the stub server with the app's current social token, writes a
     * JSON body only when one is given, and returns the raw response text; an error status makes
     * the inputStream read throw.
     */
    private fun call(method: String, path: String, body: String?): String {
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Authorization", "Bearer " + AppPreferences(app).socialToken)
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        return c.inputStream.bufferedReader().use { it.readText() }
    }

    companion object {
        private lateinit var server: StubServer

        @JvmStatic @BeforeClass
        fun startServer() {
            // Recovery requests are decided at their first poll.
            System.setProperty("stub.recoveryApproveMs", "0")
            server = StubServer.start(0)
            // Setting this property is how this class hands its server's address to the app.
            System.setProperty("brnomhd.server", server.baseUrl())
        }

        @JvmStatic @AfterClass
        fun stopServer() {
            server.stop()
            // The property is cleared after the server stops so that it does not reach later test
            // classes in the same JVM.
            System.clearProperty("stub.recoveryApproveMs")
        }
    }
}
