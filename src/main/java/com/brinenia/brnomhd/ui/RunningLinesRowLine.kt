/*
 * Draws a 10 dp circular dot filled with lineColor of the line's colour and category; a null line
 * passes null for both.
 */
package com.brinenia.brnomhd.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.draw.clip
import com.brinenia.brnomhd.Line

@Composable
internal fun RunningLinesRowLine(line: Line?) {
    Box(
        modifier = Modifier
            .size(10.dp)
            .clip(CircleShape)
            .background(
                Color(lineColor(line?.color, line?.category))
            )
    )
}
