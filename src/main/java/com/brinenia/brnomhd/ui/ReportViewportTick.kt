/*
 * Waits 120 ms, then increments viewportTick; cancellation during the wait skips the increment.
 */
package com.brinenia.brnomhd.ui

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

internal suspend fun reportViewportTick(viewportTick: MutableIntState) {
    delay(120)
    viewportTick.intValue++
}
