package stubs

/*
 * Device: a plain phone stand-in. Robolectric (the app's host here) launches the real MainActivity, the manifest's
 * launcher, against the server replacement (stubs/server, started in-process unless -Dbrnomhd.server names one) and
 * performs a user's actions read from a script (-Ddevice.script=FILE, or standard input), one a line:
 *   tap TEXT            click the first node showing TEXT
 *   tapdesc DESCRIPTION click the first node with that content description
 *   type TEXT           type into the focused text field
 *   back                press back
 *   wait MS             let MS milliseconds pass
 *   location LAT LON    grant location permission and set a GPS fix
 *   screen FILE.png     save a picture of the screen
 *   show                print the texts on screen (dialogs included), the last intent the app started and the
 *                       notifications it posted
 * Run it with stubs/start.
 */

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isFocused
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.brinenia.brnomhd.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

// A phone 320 dp wide: in a wider window Robolectric lays out a dialog that holds a text field again and again
// (robolectric/robolectric#8460), so the app never gets idle once such a dialog opens.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h720dp-xhdpi")
class Device {
    companion object {
        private val server: StubServer? =
            if (System.getProperty("brnomhd.server") == null) StubServer.start(0).also {
                System.setProperty("brnomhd.server", it.baseUrl())
            } else null
    }

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private val app: Context get() = ApplicationProvider.getApplicationContext()
    private var lastIntent: Intent? = null

    @Test
    fun run() {
        val path = System.getProperty("device.script").orEmpty()
        val lines = if (path.isBlank()) listOf("wait 3000", "show") else File(path).readLines()
        for (raw in lines) {
            val line = raw.trim()
            if (line.isEmpty() || line.startsWith("#")) continue
            println("> $line")
            val arg = line.substringAfter(' ', "")
            runCatching { perform(line.substringBefore(' '), arg) }.onFailure { println("  failed: ${it.message}") }
            settle(300)
        }
        server?.stop()
    }

    private fun perform(command: String, arg: String) {
        when (command) {
            "tap" -> {
                // A text further down a list is scrolled into view first, as a user would.
                runCatching { compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText(arg)) }
                compose.onAllNodesWithText(arg, useUnmergedTree = true).onFirst().performClick()
            }
            "tapdesc" -> compose.onAllNodesWithContentDescription(arg, useUnmergedTree = true).onFirst().performClick()
            "type" -> {
                val focused = compose.onAllNodes(isFocused() and hasSetTextAction())
                if (focused.fetchSemanticsNodes().isNotEmpty()) focused.onFirst().performTextInput(arg)
                else compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput(arg)
            }
            "back" -> compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            "wait" -> settle(arg.toLong())
            "location" -> {
                val (lat, lon) = arg.split(' ').map { it.toDouble() }
                shadowOf(compose.activity.application).grantPermissions(
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                )
                val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                shadowOf(manager).setLocationEnabled(true)
                shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
                shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                    latitude = lat
                    longitude = lon
                    accuracy = 8f
                    time = System.currentTimeMillis()
                    elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
                })
            }
            "screen" -> File(arg).outputStream().use {
                val view = compose.activity.window.decorView
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                compose.runOnIdle { view.draw(Canvas(bitmap)) }
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            }
            "show" -> show()
            else -> println("  unknown command")
        }
    }

    /** Lets time pass on the main looper while the app's network calls run on their own threads. */
    private fun settle(ms: Long) {
        var left = ms
        while (left > 0) {
            val step = minOf(left, 100L)
            Thread.sleep(step)
            ShadowLooper.idleMainLooper(step, TimeUnit.MILLISECONDS)
            left -= step
        }
        compose.waitForIdle()
        shadowOf(compose.activity.application).nextStartedActivity?.let { lastIntent = it }
    }

    private fun show() {
        for (root in compose.onAllNodes(isRoot()).fetchSemanticsNodes()) {
            println("  [screen]")
            collect(root, 1)
        }
        lastIntent?.let { println("  [last intent] ${it.action} ${it.dataString ?: it.component?.className}") }
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        for (n in shadowOf(manager).allNotifications) {
            println("  [notification] ${n.extras.getCharSequence("android.title")}: ${n.extras.getCharSequence("android.text")}")
        }
    }

    private fun collect(node: SemanticsNode, depth: Int) {
        val texts = node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ")
        val edit = node.config.getOrNull(SemanticsProperties.EditableText)?.text
        val desc = node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")
        val line = listOfNotNull(texts, edit?.let { "[$it]" }, desc?.let { "($it)" }).joinToString(" ")
        if (line.isNotBlank()) println("  " + "  ".repeat(minOf(depth, 8)) + line)
        node.children.forEach { collect(it, depth + 1) }
    }
}
