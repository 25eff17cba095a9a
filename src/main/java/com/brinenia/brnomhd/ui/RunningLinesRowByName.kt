/*
 * Chained comparator that keeps previous's result and breaks only its ties by natural String
 * order.
 */
package com.brinenia.brnomhd.ui

internal class RunningLinesRowByName(private val previous: Comparator<String>) : Comparator<String> {
    override fun compare(a: String, b: String): Int {
        val compare = previous.compare(a, b)
        if (compare != 0) {
            return compare
        }
        return compareValues(a, b)
    }
}
