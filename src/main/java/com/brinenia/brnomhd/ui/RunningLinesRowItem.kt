/*
 * Renders one line chip in a lazy list. It looks up the line, its count and its delay, then builds
 * an accessibility description from them. The chip's selection toggle, label, colour dot and card
 * colours are all driven by those values.
 */
package com.brinenia.brnomhd.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.res.stringResource
import com.brinenia.brnomhd.R
import com.brinenia.brnomhd.data.TransportUiState

@Composable
internal fun LazyItemScope.RunningLinesRowItem(index: Int, items: List<String>, state: TransportUiState, counts: Map<String, Int>, delays: Map<String, Int>, onSelect: (String?) -> Unit) {
    val it = items[index]
    val rl = state.lineByName[it]
    // A name missing from counts is treated as 0, which picks the cd_line_none description and
    // cardColors(false).
    val c = counts[it] ?: 0
    val d = delays[it]
    val ld = if (c > 0) {
        stringResource(R.string.cd_line_running, it, c)
    } else {
        stringResource(R.string.cd_line_none, it)
    }
    FilterChip(
        selected = state.selectedLine == it,
        onClick = RunningLinesRowSelect(onSelect, state, it),
        label = {
            RunningLinesRowLabel(c, it, state, d)
        },
        modifier = Modifier.semantics(false, RunningLinesRowDescription(ld)),
        leadingIcon = {
            RunningLinesRowLine(rl)
        },
        trailingIcon = null,
        colors = cardColors(c > 0)
    )
}
