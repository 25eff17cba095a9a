/*
 * Exercises the chat through MainActivity against a StubServer that each test instance starts.
 * open sets the brnomhd.server property, launches the activity, dismisses the first-run prompts
 * and switches to the chat. join then registers through the view model and waits for the seeded
 * message. menu long-presses that message and picks an item from its menu. send types into the
 * text field and waits for the text to appear. tearDown stops the server and clears the property,
 * so each test starts clean.
 */
package com.brinenia.brnomhd.ui

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import com.brinenia.brnomhd.MainActivity
import com.brinenia.brnomhd.data.AccountState
import com.brinenia.brnomhd.data.SocialViewModel
import com.brinenia.brnomhd.waitWhileSyncing
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StubServer

/** The chat through the app, against the stub server: a new user registers and chats with the seeded Petra. */
@RunWith(RobolectricTestRunner::class)
class ChatScreenTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val server = StubServer.start(0)
    private lateinit var model: SocialViewModel

    private fun count(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().size
    private fun waitFor(text: String) = compose.waitUntil(60_000) { count(text) > 0 }

    private fun open(url: String = server.baseUrl()) {
        System.setProperty("brnomhd.server", url)
        // Takes the view model from the launched activity, so tests can wait on the account state
        // and register without going through the form.
        ActivityScenario.launch(MainActivity::class.java).onActivity { model = ViewModelProvider(it)[SocialViewModel::class.java] }
        // The location disclosure and the offered update come first on a new install.
        waitFor("Teď ne")
        compose.onNodeWithText("Teď ne").performClick()
        // The update prompt is awaited only with the stub server's URL; with the address the
        // offline test uses, it is not waited for.
        if (url == server.baseUrl()) {
            waitFor("Později")
            compose.onNodeWithText("Později").performClick()
        }
        compose.onNodeWithText("Chat").performClick()
    }

    private fun join() {
        open()
        compose.waitUntil(60_000) { model.state.value.account == AccountState.READY }
        model.register("Tester", "bus", "#00ff88", "public", true, true, true, true)
        // The seeded message appearing shows that registration finished and a sync has brought the
        // chat.
        waitFor(PETRA)
    }

    private fun menu(item: String) {
        compose.onNodeWithText(PETRA).performTouchInput { longClick() }
        // Substring matching lets an item match even when its label carries extra marks, as the
        // checked reaction does.
        compose.onNodeWithText(item, substring = true).performClick()
    }

    private fun send(text: String) {
        compose.onNode(hasSetTextAction()).performTextInput(text)
        compose.onNodeWithContentDescription("Odeslat").performClick()
        waitFor(text)
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("brnomhd.server")
    }

    @Test
    fun messageIsSentAndShownAfterTheSync() {
        join()
        send("Ahoj všichni")
    }

    @Test
    fun replyShowsTheQuotedMessage() {
        join()
        menu("Odpovědět")
        send("Taky to vidím")
        // The original and its quote in the reply.
        assertEquals(2, count(PETRA))
    }

    @Test
    fun reactionIsCountedAndTakenBack() {
        join()
        menu("Líbí se")
        waitFor("\uD83D\uDC4D 1")
        // The same item, now shown with a check mark, takes the reaction back.
        menu("Líbí se  ✓")
        // A sync under way may still carry the like.
        compose.waitWhileSyncing { count("\uD83D\uDC4D 1") == 0 }
    }

    @Test
    fun messageIsReported() {
        join()
        menu("Nahlásit zprávu")
        compose.onNode(hasText("Nahlásit") and hasClickAction()).performClick()
        waitFor("Zpráva byla nahlášena. Děkujeme.")
    }

    @Test
    fun blockedUserStaysHidden() {
        join()
        menu("Zablokovat uživatele")
        compose.onNode(hasText("Blokovat") and hasClickAction()).performClick()
        // The send brings a sync round; Petra's message does not come back with it.
        send("Je tu klid")
        assertEquals(0, count(PETRA))
    }

    @Test
    fun offlineStateOffersRetry() {
        // The first address gives no chat server, so the offline prompt shows; the property is
        // switched to the stub server before tapping, so the retry reaches it and shows the empty
        // chat.
        open("http://127.0.0.1:9/")
        waitFor(OFFLINE)
        System.setProperty("brnomhd.server", server.baseUrl())
        compose.onNodeWithText(OFFLINE).performClick()
        waitFor(EMPTY)
    }

    /**
     * The expected Czech texts of the empty chat, the offline prompt and the seeded message.
     */
    private companion object {
        const val EMPTY = "Zatím žádné zprávy. Pozdravte ostatní!"
        const val OFFLINE = "Chat není dostupný. Klepnutím to zkusíte znovu."
        const val PETRA = "Čtyřka u Hrnčířské zase stojí."
    }
}
