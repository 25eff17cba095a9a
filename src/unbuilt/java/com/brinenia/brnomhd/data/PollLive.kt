/*
 * Fetches live data and refreshes due cards every five seconds until the calling coroutine is
 * cancelled.
 */
package com.brinenia.brnomhd.data

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun TransportViewModel.pollLive(): Unit = coroutineScope {
    while (isActive) {
        fetchLive()
        refreshCardsIfDue()
        delay(5_000L)
    }
}
