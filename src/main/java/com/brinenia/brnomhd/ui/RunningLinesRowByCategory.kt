package com.brinenia.brnomhd.ui

import com.brinenia.brnomhd.data.Categories
import com.brinenia.brnomhd.data.TransportUiState

internal class RunningLinesRowByCategory(
    private val previous: Comparator<String>,
    private val state: TransportUiState
) : Comparator<String> {
    override fun compare(a: String, b: String): Int {
        val compare = previous.compare(a, b)
        if (compare != 0) {
            return compare
        }
        // Ties fall to order in Categories.getAll(). A missing or unlisted category gets index -1 and
        // sorts before every listed one.
        val s = Categories.getAll()
        val sA = state.lineByName[a]?.category
        val iA = s.indexOf(sA)
        val sB = state.lineByName[b]?.category
        val iB = s.indexOf(sB)
        return compareValues(iA, iB)
    }
}
