/*
 * Every 30 seconds, refetches the network when it is over 30 minutes old or no lines are loaded,
 * and refetches alerts when they are over 5 minutes old, until cancelled.
 */
package com.brinenia.brnomhd.data

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun TransportViewModel.pollPeriodic(): Unit = coroutineScope {
    while (isActive) {
        val now = System.currentTimeMillis()
        if (now - lastNetworkFetch > 1_800_000L || mutableState.value.lines.isEmpty()) fetchNetwork()
        if (now - lastAlertsFetch > 300_000L) fetchAlerts()
        delay(30_000L)
    }
}
