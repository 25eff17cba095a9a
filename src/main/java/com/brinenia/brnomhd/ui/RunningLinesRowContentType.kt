/*
 * Maps a lazy-list index to the contentType of the item at that index.
 */
package com.brinenia.brnomhd.ui

internal class RunningLinesRowContentType(private val contentType: (String) -> Any?, private val items: List<String>) : (Int) -> Any? {
    override fun invoke(i: Int) = contentType(items[i])
}
