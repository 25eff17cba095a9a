/*
 * Maps a lazy-list index to the key of the item at that index.
 */
package com.brinenia.brnomhd.ui

internal class RunningLinesRowKeyOf(private val key: (String) -> Any, private val items: List<String>) : (Int) -> Any {
    override fun invoke(i: Int) = key(items[i])
}
