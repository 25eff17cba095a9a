/*
 * Runs the Settings screen through MainActivity in English against a stub server shared by the
 * class. A RuleChain writes the preferences before the compose rule launches the activity. Each
 * test opens Settings and acts on one control, then checks the UI and, for most controls, the
 * value that AppPreferences reads back.
 */
package com.brinenia.brnomhd.ui

import android.content.Context
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.brinenia.brnomhd.MainActivity
import com.brinenia.brnomhd.StubServerRule
import com.brinenia.brnomhd.data.AppPreferences
import com.brinenia.brnomhd.data.Categories
import com.brinenia.brnomhd.data.ThemeMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The settings screen through the app, against the stub server, in English. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    /**
     * Not annotated as a rule itself, so it runs only inside the chain, after the preferences are
     * written.
     */
    private val compose = createAndroidComposeRule<MainActivity>()

    // Preferences are set before the activity starts: English, no start-up prompt, no automatic update check.
    @get:Rule
    val rules: TestRule = RuleChain.outerRule { base, _ ->
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("brnomhd_prefs", 0).edit()
            .putString("language", "en").putBoolean("location_prompt_shown", true).putBoolean("check_updates", false).commit()
        base
    }.around(compose)

    /**
     * A fresh AppPreferences on each read, so the assertions see what the app saved.
     */
    private val prefs get() = AppPreferences(compose.activity)

    private fun open(label: String = "Settings") = compose.onNodeWithText(label).performClick()

    /**
     * Scrolls the first scrollable node until the text is in view, because lower settings are off
     * screen at first.
     */
    private fun show(text: String) = compose.onNode(hasScrollAction()).performScrollToNode(hasText(text))

    private fun waitFor(text: String) = compose.waitUntil(60_000) {
        compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun themeChanged() {
        open()
        compose.onNodeWithText("Dark").performClick()
        compose.onNode(hasText("Dark").and(isSelected())).assertExists()
        assertEquals(ThemeMode.DARK, prefs.themeMode)
    }

    @Test
    fun languageChangedAndBack() {
        open()
        val first = compose.activity
        compose.onNodeWithText("Čeština").performClick()
        waitFor("Nastavení")
        // Switching the language recreates the activity, so compose.activity must be a new
        // instance.
        assertFalse(first === compose.activity)
        open("Nastavení")
        compose.onNodeWithText("English").performClick()
        waitFor("Settings")
        assertEquals("en", prefs.language)
    }

    @Test
    fun mapLayerHidden() {
        open()
        show("Show stops")
        compose.onNodeWithText("Show stops").performClick()
        compose.onNodeWithText("Show stops").assertIsOff()
        // The switch must be off on screen and false in the preferences.
        assertFalse(prefs.showStops)
    }

    @Test
    fun categoryPresetApplied() {
        open()
        show("Trains")
        compose.onNodeWithText("Trains").performClick()
        // The Trains preset must set the enabled categories to exactly the rail set.
        assertEquals(Categories.getRail(), prefs.enabledCategories)
    }

    @Test
    fun feedbackSentAndShortTitleRefused() {
        open()
        show("Send feedback")
        compose.onNodeWithText("Send feedback").performClick()
        compose.onNodeWithText("Title").performTextInput("ab")
        compose.onNodeWithText("Description").performTextInput("The map does not load.")
        // A two-character title keeps Send disabled; adding "c" to the field that now shows "ab"
        // makes the title long enough.
        compose.onNodeWithText("Send").assertIsNotEnabled()
        compose.onNodeWithText("ab").performTextInput("c")
        compose.onNodeWithText("Send").performClick()
        // The confirmation with its number comes back from the stub server.
        waitFor("saved as no. 101")
    }

    @Test
    fun checkNowOffersTheServersRelease() {
        open()
        show("Check now")
        compose.onNodeWithText("Check now").performClick()
        waitFor("Update available")
        // The offered version is the release that the stub server reports.
        compose.onNode(hasText("Version 2.8.0-beta.1 (beta)", substring = true)).assertExists()
    }

    companion object {
        @get:ClassRule @JvmStatic
        val server = StubServerRule()
    }
}
