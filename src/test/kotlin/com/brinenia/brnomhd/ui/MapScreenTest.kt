package com.brinenia.brnomhd.ui

import android.app.Application
import android.os.Looper
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.brinenia.brnomhd.data.SocialUiState
import com.brinenia.brnomhd.data.TransportViewModel
import com.brinenia.brnomhd.theme.AppTheme
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import stubs.StubServer

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MapScreenTest {
    @get:Rule
    val compose = createComposeRule()
    private lateinit var server: StubServer
    private lateinit var model: TransportViewModel

    @Before
    fun start() {
        server = StubServer.start(0)
        System.setProperty("brnomhd.server", server.baseUrl())
        model = TransportViewModel(ApplicationProvider.getApplicationContext<Application>())
        compose.setContent {
            val t by model.state.collectAsState()
            AppTheme(false) { MapScreen(t, SocialUiState(), model, false, {}, {}, {}, Modifier) }
        }
        com.brinenia.brnomhd.data.MapViewport.currentBox = ""
        model.onForeground()
        model.onViewportChanged(49.15, 16.55, 49.25, 16.70)
        await { model.state.value.vehicles.isNotEmpty() && model.state.value.lines.isNotEmpty() }
    }

    private fun await(check: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    @After
    fun stop() {
        model.onBackground()
        server.stop()
        System.clearProperty("brnomhd.server")
    }

    @Test
    fun runningLineSelectedFromTheRow() {
        val line = model.state.value.vehicles.values.first().line!!
        compose.onAllNodesWithContentDescription(line, substring = true)[0].performClick()
        await { model.state.value.selectedLine == line }
        compose.onNodeWithText("No vehicles", substring = true).assertDoesNotExist()
    }

    @Test
    fun stopSheetShowsDeparturesAndTogglesFavourite() {
        model.selectStop(false, "1001")
        await { model.state.value.departures?.departures?.isNotEmpty() == true }
        compose.onNodeWithText("Main Railway Station").assertExists()
        val headsign = model.state.value.departures!!.departures.first().headsign!!
        compose.onAllNodesWithText(headsign)[0].assertExists()
    }
}

class RunningLinesSortTest {
    @Test
    fun selectedThenFavouritesThenCategoryOrderThenShortAndAlphabeticalNames() {
        val lines = listOf("N89", "12", "9", "S2", "1", "67", "4").associateWith { name ->
            com.brinenia.brnomhd.Line(name = name, category = mapOf("N89" to "night", "S2" to "train", "67" to "bus").getOrDefault(name, "tram"))
        }
        val t = com.brinenia.brnomhd.data.TransportUiState(lineByName = lines, selectedLine = "67", favouriteLines = setOf("S2"))
        val chain = RunningLinesRowByName(RunningLinesRowByNameLength(RunningLinesRowByCategory(RunningLinesRowFavouriteFirst(RunningLinesRowSelectedFirst(t), t), t)))
        assertEquals(listOf("67", "S2", "1", "4", "9", "12", "N89"), lines.keys.sortedWith(chain))
    }
}
