/*
 * Groups each string under itself, so for example eachCount() gives how often each name occurs.
 */
package com.brinenia.brnomhd.ui

internal class RunningLinesRowGrouping(private val source: Iterable<String>) : Grouping<String, String> {
    override fun keyOf(element: String) = element
    override fun sourceIterator() = source.iterator()
}
