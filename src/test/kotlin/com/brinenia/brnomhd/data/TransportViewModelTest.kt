/*
 * Tests TransportViewModel against a MockWebServer. The server answers the data path with one
 * vehicle, one hazard and a stale, delayed feed. A stop's departures come back as a 500 or as one
 * departure, depending on departuresFail, and every other path gets 404. Some tests first store a
 * network through AppPreferences.saveNetwork so the model can start from it. awaitState idles the
 * main looper and polls the state; on timeout it returns the last state, so the assertions after
 * it report the failure. The search, tracking and errorMessage tests call the model directly.
 */
package com.brinenia.brnomhd.data

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.brinenia.brnomhd.Geo
import com.brinenia.brnomhd.Line
import com.brinenia.brnomhd.R
import com.brinenia.brnomhd.Stop
import java.net.UnknownHostException
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class TransportViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = MockWebServer()
    /**
     * Starts true so the first departures request fails; departuresFailThenRecover flips it to let
     * the second request succeed.
     */
    private var departuresFail = true

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                request.path!!.startsWith("/api/data") -> MockResponse().setBody(
                    """{"vehicles":{"v1":{"id":"v1","line":"4","position":[49.19,16.6]}},
                    "hazards":[{"id":7,"kind":"ice","latitude":49.19,"longitude":16.6}],
                    "feed":{"stale":true,"status":"delayed"}}"""
                )
                request.path!!.startsWith("/api/stops/1001/departures") ->
                    if (departuresFail) MockResponse().setResponseCode(500)
                    else MockResponse().setBody("""{"departures":[{"line":"4","headsign":"Česká","departsAt":1}]}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start()
        System.setProperty("brnomhd.server", server.url("/").toString())
        // currentBox lives on an object and so is shared by every test; it is reset so that one
        // test's viewport cannot carry over into the next.
        MapViewport.currentBox = ""
    }

    @After
    fun tearDown() {
        server.shutdown()
        System.clearProperty("brnomhd.server")
    }

    /**
     * Returns the state instead of asserting, so callers check both the condition and the fields
     * they need.
     */
    private fun awaitState(vm: TransportViewModel, check: (TransportUiState) -> Boolean): TransportUiState {
        repeat(3000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check(vm.state.value)) return vm.state.value
            Thread.sleep(20)
        }
        return vm.state.value
    }

    private fun cacheNetwork() = AppPreferences(app).saveNetwork(
        "v1",
        listOf(Line(name = "4", longName = "Královo Pole", category = "tram"), Line(name = "67", longName = "Česká", category = "bus")),
        listOf(
            Stop(id = "1", name = "Mendlovo náměstí", geo = Geo(listOf(49.1913, 16.5937))),
            Stop(id = "2", name = "Česká", geo = Geo(listOf(49.1983, 16.6046))),
            Stop(id = "3", name = "Náměstí Svobody", geo = Geo(listOf(49.1949, 16.6085))),
        ),
        mapOf("1" to listOf("4")),
    )

    @Test
    fun cachedNetworkIsShownWhileTheServerCannotBeReached() {
        cacheNetwork()
        // With the server down, the live calls fail; the lines must then come from the stored
        // network, with the unreachable message as liveError.
        server.shutdown()
        val vm = TransportViewModel(app)
        vm.onForeground()
        vm.onViewportChanged(49.1, 16.5, 49.3, 16.7)
        val s = awaitState(vm) { it.lines.isNotEmpty() && it.liveError != null }
        vm.onBackground()
        assertEquals(listOf("4", "67"), s.lines.map { it.name })
        assertEquals("2", s.stopById["2"]?.id)
        assertTrue(s.usingCachedNetwork)
        assertEquals(vm.getString(R.string.error_unreachable), s.liveError)
    }

    @Test
    fun liveDataIsAppliedToTheState() {
        val vm = TransportViewModel(app)
        vm.onViewportChanged(49.1, 16.5, 49.3, 16.7)
        val s = awaitState(vm) { it.lastLiveFetch > 0 }
        assertEquals(setOf("v1"), s.vehicles.keys)
        assertEquals(listOf(7L), s.hazards.map { it.id })
        assertTrue(s.feedStale)
        assertEquals("delayed", s.serviceStatus)
        assertTrue(!s.loading && s.liveError == null)
        // In this case each edge of the viewport 49.1, 16.5 to 49.3, 16.7 moves outwards by 0.05,
        // formatted to four decimals.
        assertEquals("49.0500,16.4500,49.3500,16.7500", server.takeRequest().requestUrl!!.queryParameter("bbox"))
    }

    @Test
    fun departuresFailThenRecover() {
        val vm = TransportViewModel(app)
        vm.selectStop(false, "1001")
        // A 500 leaves departures with error set and an empty list, rather than null.
        assertTrue(awaitState(vm) { it.departures?.error == true }.departures!!.departures.isEmpty())
        departuresFail = false
        vm.selectStop(false, "1001")
        val d = awaitState(vm) { it.departures?.loading == false }.departures!!
        assertTrue(!d.error)
        assertEquals("Česká", d.departures.single().headsign)
    }

    @Test
    fun searchFiltersAndOrders() {
        cacheNetwork()
        val vm = TransportViewModel(app)
        awaitState(vm) { it.stops.isNotEmpty() }
        // Accents and case are ignored; without a location the stops keep their order.
        assertEquals(listOf("1", "3"), vm.stopsSorted("namesti").map { it.first.id })
        assertTrue(vm.stopsSorted("").all { it.second == null })
        // An empty query with no category filter gives 67 before 4; a set of categories limits the
        // results, and the query also matches the long name regardless of case.
        assertEquals(listOf("67", "4"), vm.searchLines("", null).map { it.name })
        assertEquals(listOf("4"), vm.searchLines("KRALOVO", setOf("tram", "bus")).map { it.name })
        // A category that no stored line has yields an empty list.
        assertEquals(emptyList<Line>(), vm.searchLines("", setOf("train")))
    }

    @Test
    fun trackedVehicleIsDroppedAfterThreeMisses() {
        val vm = TransportViewModel(app)
        vm.trackVehicle("v9")
        // Two misses keep the tracked vehicle; the third drops it, clears trip and posts the
        // lost-vehicle notice.
        repeat(2) { vm.trackMissedVehicle() }
        assertEquals("v9", vm.state.value.trackedVehicleId)
        vm.trackMissedVehicle()
        assertNull(vm.state.value.trackedVehicleId)
        assertNull(vm.state.value.trip)
        assertEquals(vm.getString(R.string.notice_vehicle_lost), vm.state.value.notice)
    }

    @Test
    fun errorsAreMappedToMessages() {
        val vm = TransportViewModel(app)
        fun http(code: Int, body: String = "{}") =
            HttpException(Response.error<Any>(code, body.toResponseBody()))
        // A 403 with the error banned maps to error_blocked with "?" as its argument; 401 and 404
        // are passed as format arguments, 429 and 503 have their own texts, and
        // UnknownHostException maps to the no-internet text.
        assertEquals(vm.getString(R.string.error_blocked, "?"), vm.errorMessage(http(403, """{"error":"banned"}""")))
        assertEquals(vm.getString(R.string.error_refused, 401), vm.errorMessage(http(401)))
        assertEquals(vm.getString(R.string.error_too_many), vm.errorMessage(http(429)))
        assertEquals(vm.getString(R.string.error_server), vm.errorMessage(http(503)))
        assertEquals(vm.getString(R.string.error_http, 404), vm.errorMessage(http(404)))
        assertEquals(vm.getString(R.string.error_no_internet), vm.errorMessage(UnknownHostException()))
    }
}
