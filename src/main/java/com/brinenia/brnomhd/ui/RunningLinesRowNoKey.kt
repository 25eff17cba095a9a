/*
 * Item-to-value function that returns null for every item.
 */
package com.brinenia.brnomhd.ui

internal object RunningLinesRowNoKey : (String) -> Any? {
    override fun invoke(item: String): Any? = null
}
