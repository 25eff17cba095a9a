/*
 * Chip label made of the name, followed by the count when it is positive. The name is bold for
 * favourites, and a bold delay suffix follows it.
 */
package com.brinenia.brnomhd.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import com.brinenia.brnomhd.data.TransportUiState

@Composable
internal fun RunningLinesRowLabel(count: Int, name: String, state: TransportUiState, delay: Int?) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            if (count > 0) "$name · $count" else name,
            fontWeight = if (name in state.favouriteLines) FontWeight.Bold else FontWeight.Normal
        )
        // A null delay or one below 2 shows nothing; 5 shows " +5′", in the primary colour only
        // while this line is selected.
        if (delay != null && delay >= 2) {
            Text(
                " +${delay}′",
                color = if (state.selectedLine == name) MaterialTheme.colorScheme.primary
                else MaterialTheme.colorScheme.onSurfaceVariant,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
