/*
 * Shows one category as a filter chip. item takes the category at the given index and looks up its
 * count. It marks the chip selected when the category is in enabled, and clicking calls onToggle
 * with that category. A small round dot colored by categoryColor leads the label.
 */
package com.brinenia.brnomhd.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Color

/** The `itemContent` lambda body of the category `items`. */
@Suppress("ConstructorParameterNaming")
class CategoryRowItem(
    private val items: List<String>,
    private val counts: Map<String, Int>,
    private val enabled: Set<String>,
    private val onToggle: (String) -> Unit
) {
    @Composable
    fun item(index: Int) {
        val cat = items[index]
        // A category missing from counts counts as 0, so it gets the plain label and
        // cardColors(false). For example, counts of "a" to 3 gives a label ending in " · 3".
        val count = counts[cat] ?: 0
        val colors = cardColors(count > 0)
        FilterChip(
            selected = cat in enabled,
            onClick = { onToggle(cat) },
            label = {
                Text(if (count > 0) "${categoryLabel(cat)} · $count" else categoryLabel(cat))
            },
            leadingIcon = {
                Box(
                    Modifier
                        .size(10.dp)
                        .clip(CircleShape)
                        .background(Color(categoryColor(cat)))
                )
            },
            colors = colors
        )
    }
}
