package com.brinenia.brnomhd.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/** Collapses the banner 10 s after it was expanded. */
internal suspend fun ridingBannerCollapse(expanded: MutableState<Boolean>) {
    // Does nothing if already collapsed; cancellation during the delay leaves it expanded.
    if (expanded.value) {
        delay(10_000)
        expanded.value = false
    }
}
