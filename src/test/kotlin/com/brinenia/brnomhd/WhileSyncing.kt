package com.brinenia.brnomhd

import android.os.Looper
import androidx.compose.ui.test.junit4.ComposeTestRule
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * Waits until [condition] holds, letting one sync round (5 s of the app's time) pass each try: a load under way
 * may still land with older data, and the rounds after it bring the server's.
 */
fun ComposeTestRule.waitWhileSyncing(condition: () -> Boolean) = waitUntil(60_000) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
    condition()
}
