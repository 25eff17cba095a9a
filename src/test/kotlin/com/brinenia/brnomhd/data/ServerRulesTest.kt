/*
 * Runs the social and transport view models on Robolectric against the server that StubServerRule
 * starts, and checks that what they show follows the server's rules. It covers level bounds taken
 * from SocialViewModel.LEVELS, the week rank as a place on the leaderboard, a map-scoped hazard
 * that carries no vehicle, and a declined recovery request. The class rule starts one server for
 * the whole class, after the companion's init has set stub.recoveryApproveMs. Each test resets the
 * location reporter first, and every wait goes through until.
 */
package com.brinenia.brnomhd.data

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.brinenia.brnomhd.StubServerRule
import com.brinenia.brnomhd.forgetLocationReporter
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The server replacement's rules as the app's view models read and show them. */
@RunWith(RobolectricTestRunner::class)
class ServerRulesTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun freshReporter() = forgetLocationReporter()

    /**
     * Advances the main looper 100 ms of virtual time per round until cond holds or 60 s of real
     * time pass, then asserts cond, so a timeout fails the test rather than returning quietly.
     */
    private fun until(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!cond() && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(cond())
    }

    /**
     * Waits for READY before registering and then until me carries the nickname; the server is
     * shared by the whole class, so callers pass nicknames of their own.
     */
    private fun registered(nick: String) = SocialViewModel(app).also { vm ->
        until { vm.state.value.account == AccountState.READY }
        vm.register(nick, "bus", "#00ff88", "public", true, true, true, true)
        until { vm.state.value.me?.displayName == nick }
    }

    @Test
    fun levelsAreTheAppsSix() {
        val vm = SocialViewModel(app)
        until { vm.state.value.account == AccountState.READY }
        // Petra's 250 points were past level 6 of a ten-level scale.
        vm.claimRecovery("PETR-A234-5678-9XYZ") {}
        until { vm.state.value.me?.displayName == "Petra" }
        val level = vm.state.value.me!!.level!!
        // The level number must equal getLevelIndex of the points, with LEVELS[number - 1] as its
        // start and LEVELS[number] as the next bound, so LEVELS holds lower bounds indexed from
        // zero.
        assertEquals(SocialViewModel.getLevelIndex(level.points), level.number)
        assertEquals(SocialViewModel.LEVELS[level.number - 1], level.levelStartPoints)
        assertEquals(SocialViewModel.LEVELS[level.number], level.nextLevelPoints)
    }

    @Test
    fun rankIsThePlaceOnTheWeekLeaderboardAndAMapReportStaysOnTheMap() {
        val social = registered("Rank1")
        val transport = TransportViewModel(app)
        // The hazard dialog passes the ride's vehicle whatever scope is chosen.
        transport.reportHazard("crowded", "map", "1912", "", "", 49.1951, 16.6068, true, false) {}
        until { transport.state.value.hazards.isNotEmpty() }
        val hazard = transport.state.value.hazards.first()
        assertEquals("map", hazard.target)
        assertNull(hazard.vehicleId)
        social.loadProfileData()
        // The wait expects the single report to have raised weekPoints to 2; rank is one-based, so
        // an account at index 0 of leaderboardWeek must have rank 1.
        until { social.state.value.profile?.weekPoints == 2 && social.state.value.leaderboardWeek.isNotEmpty() }
        val s = social.state.value
        assertEquals(s.leaderboardWeek.indexOfFirst { it.id == s.me!!.id } + 1, s.profile!!.rank)
    }

    @Test
    fun aRequestForAnUnknownNicknameIsDeclinedWithTheAdminsNote() {
        // A signed-in account may ask too.
        val vm = registered("Asker1")
        // The sentinel tells a callback that never ran apart from one that answered with a null
        // error.
        var error: String? = "unanswered"
        vm.sendRecoveryRequest("Nobody_Here", "My old phone broke.") { error = it }
        until { error != "unanswered" }
        assertNull(error)
        // refreshRecoveryRequest is a suspending call, so it is run to completion on the test
        // thread before the state is read.
        runBlocking { vm.refreshRecoveryRequest() }
        val request = vm.state.value.recoveryRequest!!
        assertEquals("declined", request.status)
        assertTrue(request.note!!.isNotBlank())
        // The note must come from the server, not echo the reason the asker wrote.
        assertNotEquals("My old phone broke.", request.note)
    }

    companion object {
        // Recovery requests are decided at their first poll; set before the rule starts the server.
        init { System.setProperty("stub.recoveryApproveMs", "0") }

        @get:ClassRule @JvmStatic
        val server = StubServerRule()

        /**
         * Clears the property after the class so later test classes that start a server do not
         * inherit the zero delay.
         */
        @JvmStatic @AfterClass
        fun decideLater() { System.clearProperty("stub.recoveryApproveMs") }
    }
}
