package stubs

/*
 * Device: a plain phone stand-in. Robolectric (the app's host here) launches the real MainActivity, the manifest's
 * launcher, against the server replacement (stubs/server, started in-process unless -Dbrnomhd.server names one) and
 * performs a user's actions read from a script (-Ddevice.script=FILE, or standard input with -Ddevice.script=-, read
 * a line at a time as it arrives), one a line:
 *   tap TEXT            click the first node showing TEXT that a user can click (it or its clickable ancestor),
 *                       in an open dialog or menu if one shows it
 *   tapdesc DESCRIPTION click the first node with that content description
 *   tapat X Y           a finger's tap at pixel X,Y of the screen picture (map markers included)
 *   hold TEXT           a long press on the first node showing TEXT
 *   type TEXT           type into the focused text field
 *   back                press back
 *   wait MS             let MS milliseconds pass, for the app's Compose effects too
 *   location LAT LON    grant location permission and set a GPS fix
 *   screen FILE.png     save a picture of the screen, open dialogs included
 *   show                print the texts on screen (dialogs included), the last intent the app started and the
 *                       notifications it posted
 *   home                the app leaves the foreground (its activity is stopped, as with the home button)
 *   open                the app comes back to the foreground
 * As the phone's system would, it creates and starts each service the app starts, and destroys each it stops.
 * Run it with stubs/start.
 */

import android.Manifest
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.Gravity
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.WindowManagerGlobal
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isFocused
import androidx.compose.ui.test.isPopup
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import com.brinenia.brnomhd.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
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
    private val services = HashMap<String, ServiceController<out Service>>()
    private var startId = 0

    @Test
    fun run() {
        val path = System.getProperty("device.script").orEmpty()
        val lines = when (path) {
            "" -> sequenceOf("wait 3000", "show")
            "-" -> generateSequence { readlnOrNull() }
            else -> File(path).readLines().asSequence()
        }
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
                // An open dialog or menu covers the screen behind it; the whole text comes before a text that holds it
                // (a menu item after its icon).
                val clickable = hasClickAction() or hasAnyAncestor(hasClickAction())
                val onTop = hasAnyAncestor(isDialog() or isPopup())
                val texts = listOf(hasText(arg), hasText(arg, substring = true))
                val nodes = (texts.map { it and clickable and onTop } + texts.map { it and clickable })
                    .map { compose.onAllNodes(it, useUnmergedTree = true) }
                    .firstOrNull { it.fetchSemanticsNodes().isNotEmpty() } ?: error("nothing to tap shows $arg")
                nodes.onFirst().performClick()
            }
            "tapdesc" -> compose.onAllNodesWithContentDescription(arg, useUnmergedTree = true).onFirst().performClick()
            "tapat" -> {
                val (x, y) = arg.split(' ').map { it.toFloat() }
                // A phone draws its screen before it is touched; map markers learn their bounds when drawn.
                picture()
                val window = windows().last { place(it).contains(x.toInt(), y.toInt()) }
                val at = place(window)
                val time = SystemClock.uptimeMillis()
                for ((action, t) in listOf(MotionEvent.ACTION_DOWN to time, MotionEvent.ACTION_UP to time + 50)) {
                    val event = MotionEvent.obtain(time, t, action, x - at.left, y - at.top, 0)
                    event.source = InputDevice.SOURCE_TOUCHSCREEN
                    compose.runOnUiThread { window.dispatchTouchEvent(event) }
                    event.recycle()
                }
            }
            "hold" -> compose.onAllNodesWithText(arg, useUnmergedTree = true).onFirst().performTouchInput { longClick() }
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
            "screen" -> File(arg).outputStream().use { picture().compress(Bitmap.CompressFormat.PNG, 100, it) }
            "show" -> show()
            "home" -> compose.activityRule.scenario.moveToState(Lifecycle.State.CREATED)
            "open" -> compose.activityRule.scenario.moveToState(Lifecycle.State.RESUMED)
            else -> println("  unknown command")
        }
    }

    /** Lets time pass on the main looper and the Compose clock while the app's network calls run on their own threads. */
    private fun settle(ms: Long) {
        var left = ms
        while (left > 0) {
            val step = minOf(left, 100L)
            Thread.sleep(step)
            ShadowLooper.idleMainLooper(step, TimeUnit.MILLISECONDS)
            compose.mainClock.advanceTimeBy(step)
            runServices()
            left -= step
        }
        compose.waitForIdle()
        shadowOf(compose.activity.application).nextStartedActivity?.let { lastIntent = it }
    }

    /** Creates and starts each service the app started, and destroys each it stopped. */
    private fun runServices() {
        val system = shadowOf(compose.activity.application)
        generateSequence { system.nextStartedService }.forEach { intent ->
            val name = intent.component!!.className
            val service = services.getOrPut(name) { Robolectric.buildService(Class.forName(name).asSubclass(Service::class.java), intent).create() }
            service.withIntent(intent).startCommand(0, ++startId)
        }
        generateSequence { system.nextStoppedService }.forEach { services.remove(it.component!!.className)?.destroy() }
    }

    private fun windows(): List<View> = WindowManagerGlobal.getInstance().windowViews.filter { it.isShown && it.width > 0 }

    /** Where a window stands on the screen: Robolectric puts each at the top left, a phone by its gravity. */
    private fun place(window: View): Rect {
        val root = compose.activity.window.decorView
        val params = window.layoutParams as WindowManager.LayoutParams
        return Rect().also { Gravity.apply(params.gravity, window.width, window.height, Rect(0, 0, root.width, root.height), params.x, params.y, it) }
    }

    /** What the screen shows: each window, dialogs over the activity, dimmed behind as a phone dims them. */
    private fun picture(): Bitmap {
        val root = compose.activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        compose.runOnIdle {
            for (view in windows()) {
                val params = view.layoutParams as WindowManager.LayoutParams
                if (params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                    canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
                }
                val at = place(view)
                canvas.save()
                canvas.translate(at.left.toFloat(), at.top.toFloat())
                view.draw(canvas)
                canvas.restore()
            }
        }
        return bitmap
    }

    private fun show() {
        // In the background the app has nothing on screen.
        for (root in runCatching { compose.onAllNodes(isRoot()).fetchSemanticsNodes() }.getOrDefault(emptyList())) {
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
