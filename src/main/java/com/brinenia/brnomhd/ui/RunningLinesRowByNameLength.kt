/*
 * Chained comparator that keeps previous's result and breaks ties by putting the shorter name
 * first, so equal lengths still tie.
 */
package com.brinenia.brnomhd.ui

internal class RunningLinesRowByNameLength(private val previous: Comparator<String>) : Comparator<String> {
    override fun compare(a: String, b: String): Int {
        val compare = previous.compare(a, b)
        if (compare != 0) {
            return compare
        }
        return compareValues(a.length, b.length)
    }
}
