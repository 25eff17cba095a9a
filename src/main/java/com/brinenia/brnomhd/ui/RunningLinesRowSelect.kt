/*
 * Click handler that toggles selection: clicking the selected line sends null, and clicking any
 * other sends its name.
 */
package com.brinenia.brnomhd.ui

import com.brinenia.brnomhd.data.TransportUiState

internal class RunningLinesRowSelect(
    private val onSelect: (String?) -> Unit,
    private val state: TransportUiState,
    private val name: String
) : () -> Unit {
    override fun invoke() {
        onSelect(if (state.selectedLine == name) null else name)
    }
}
