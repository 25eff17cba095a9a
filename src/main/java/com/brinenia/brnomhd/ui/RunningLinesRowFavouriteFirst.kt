/*
 * Chained comparator that puts favourite lines first whenever previous ties.
 */
package com.brinenia.brnomhd.ui

import com.brinenia.brnomhd.data.TransportUiState

internal class RunningLinesRowFavouriteFirst(
    private val previous: Comparator<String>,
    private val state: TransportUiState
) : Comparator<String> {
    override fun compare(a: String, b: String): Int {
        val compare = previous.compare(a, b)
        if (compare != 0) {
            return compare
        }
        // The arguments are swapped because false sorts before true: favourite a against plain b
        // gives compareValues(false, true), a negative result.
        return compareValues(b in state.favouriteLines, a in state.favouriteLines)
    }
}
