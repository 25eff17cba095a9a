/*
 * Base comparator that sorts the currently selected line first; every other pair ties.
 */
package com.brinenia.brnomhd.ui

import com.brinenia.brnomhd.data.TransportUiState

internal class RunningLinesRowSelectedFirst(private val state: TransportUiState) : Comparator<String> {
    override fun compare(a: String, b: String) =
        compareValues(b == state.selectedLine, a == state.selectedLine)
}
