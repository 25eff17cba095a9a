package com.brinenia.brnomhd.ui

private class RunningLinesRowKeyOf(private val key: (String) -> Any?, private val items: List<String>) : (Int) -> Any? {
    /**
     * Index-based adapter; throws if i is outside items.
     */
    override fun invoke(i: Int) = key(items[i])
}
