/*
 * Tests SocialViewModel's session, sync, reactions, registration and error texts. It points the
 * brnomhd.server property at a MockWebServer whose dispatcher looks up canned bodies by path in
 * answers. Tests call on to fill answers before they build the model. setUp always answers the
 * session path with user 1, token t1 and 150 points. A body that begins with a number and a space
 * is sent with that number as its status. until drives the main looper so the view model's
 * coroutines run on the test thread.
 */
package com.brinenia.brnomhd.data

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.brinenia.brnomhd.R
import java.time.Duration
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** SocialViewModel against a MockWebServer: each path answers its bodies in turn, the last one repeating. */
@RunWith(RobolectricTestRunner::class)
class SocialViewModelTest {
    private val server = MockWebServer()
    /**
     * Keyed by the path without its leading slash or query; a queue of one is never emptied, so
     * its body answers every later call.
     */
    private val answers = HashMap<String, MutableList<String>>()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun on(path: String, vararg bodies: String) { answers[path] = bodies.toMutableList() }

    /**
     * Builds one message as JSON, with ts equal to id; for example, msg(3, replyTo = 2) ends with
     * "up":0,"replyTo":{"id":2}}.
     */
    private fun msg(id: Long, up: Int = 0, replyTo: Long? = null) =
        """{"id":$id,"userId":7,"nick":"n","text":"t$id","ts":$id,"up":$up""" +
            (replyTo?.let { ""","replyTo":{"id":$it}""" } ?: "") + "}"

    // Robolectric's main looper runs the view model's coroutines; it is idled until the condition holds.
    private fun until(cond: () -> Boolean) {
        // At most 6000 rounds of idle plus a 10 ms sleep, about a minute; the sleep gives the mock
        // server's threads real time to answer.
        repeat(6000) {
            if (cond()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(cond())
    }

    private fun readyModel() = SocialViewModel(app).also { vm -> until { vm.state.value.account == AccountState.READY } }

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The query is cut off, so sync calls with any parameters share one queue; a path
                // with no entry gets 404.
                val queue = answers[request.path!!.substringBefore('?').removePrefix("/")]
                    ?: return MockResponse().setResponseCode(404)
                val body = if (queue.size > 1) queue.removeAt(0) else queue[0]
                // A leading token that parses as an Int is the status: "403 {...}" gives code 403
                // and body {...}, while a plain JSON body has no such token and goes out as 200
                // unchanged.
                val code = body.substringBefore(' ').toIntOrNull()
                return MockResponse().setResponseCode(code ?: 200).setBody(if (code != null) body.substringAfter(' ') else body)
            }
        }
        server.start()
        // Every view model in these tests is built after this is set, so each one talks to the
        // mock server.
        System.setProperty("brnomhd.server", server.url("/").toString())
        on("api/social/session", """{"me":{"id":1,"token":"t1","points":150,"level":{"number":1}}}""")
    }

    @After
    fun tearDown() {
        System.clearProperty("brnomhd.server")
        server.shutdown()
    }

    @Test
    fun syncMergesMessagesReactionsAndDeletions() {
        on("api/social/sync", """{"messages":[${msg(1)},${msg(2)},${msg(3, replyTo = 2)}]}""",
            """{"messages":[${msg(4)}],"deleted":[2],"reactions":[{"messageId":1,"up":5,"down":1,"myReaction":1}]}""")
        val vm = readyModel()
        vm.onForeground()
        until { vm.state.value.messages.size == 3 }
        // Advances virtual time so that a later sync is made; that sync takes the second queued
        // body.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        until { vm.state.value.messages.lastOrNull()?.id == 4L }
        val messages = vm.state.value.messages
        // Message 2 is dropped by deleted and 4 is appended; message 1 takes the counts from
        // reactions, and message 3 stays with its reply target marked gone.
        assertEquals(listOf(1L, 3L, 4L), messages.map { it.id })
        assertEquals(listOf(5, 1, 1), listOf(messages[0].up, messages[0].down, messages[0].myReaction))
        assertTrue(messages[1].replyTo!!.isGone)
    }

    @Test
    fun reactionIsRolledBackWhenTheServerRefusesIt() {
        on("api/social/sync", """{"messages":[${msg(1, up = 2)}]}""")
        on("api/social/chat/1/react", """403 {"error":"muted"}""")
        val vm = readyModel()
        vm.onForeground()
        until { vm.state.value.messages.size == 1 }
        vm.react(vm.state.value.messages[0], 1)
        // The reaction shows before the server answers: up goes from 2 to 3.
        assertEquals(3, vm.state.value.messages[0].up)
        until { vm.state.value.chatError != null }
        // After the 403, up returns to 2 and myReaction to 0, and the muted error code is shown as
        // R.string.chat_muted.
        assertEquals(listOf(2, 0), vm.state.value.messages[0].let { listOf(it.up, it.myReaction) })
        assertEquals(vm.getLocalizedString(R.string.chat_muted), vm.state.value.chatError)
    }

    @Test
    fun registerShowsTheMessageOfTheServerErrorCode() {
        on("api/social/register", """409 {"error":"nickname_taken"}""")
        val vm = readyModel()
        vm.register("bob", "tram", "#00f3ff", "public", true, true, true, true)
        until { vm.state.value.formError != null }
        assertEquals(vm.getLocalizedString(R.string.onb_error_nick_taken), vm.state.value.formError)
    }

    @Test
    fun refusedTokenIsDroppedAndANewSessionOpened() {
        // The stored token is refused by the me path with 401; the model must then open a session
        // and store t1 for user 1.
        AppPreferences(app).socialToken = "old"
        on("api/social/me", """401 {"error":"invalid_token"}""")
        val vm = readyModel()
        assertEquals(1L, vm.state.value.me!!.id)
        assertEquals("t1", AppPreferences(app).socialToken)
    }

    @Test
    fun syncAnnouncesPointsEarnedAndLevelUp() {
        on("api/social/sync", """{"me":{"id":1,"points":260,"level":{"number":2}}}""")
        val vm = readyModel()
        vm.onForeground()
        until { vm.state.value.levelUp != null }
        // pointsEarned is the gain over the session's points, 260 - 150 = 110, and levelUp is the
        // new number, 2.
        assertEquals(110, vm.state.value.pointsEarned)
        assertEquals(2, vm.state.value.levelUp)
    }
}
