package com.brinenia.brnomhd.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brinenia.brnomhd.R
import com.brinenia.brnomhd.theme.DarkBackground

/** The name of a level by its number, 1 to 6 (SocialViewModel.LEVELS). */
@Composable
fun levelName(level: Int): String {
    val names = stringArrayResource(R.array.level_names)
    return names[(level - 1).coerceIn(0, names.lastIndex)]
}

/** The colour of a level by its number; numbers past the last level keep its colour. */
fun levelColor(level: Int): Color = LEVEL_COLORS[(level - 1).coerceIn(0, LEVEL_COLORS.lastIndex)]

private val LEVEL_COLORS = listOf(
    Color(0xFF94A3B8), Color(0xFF00FF88), Color(0xFF00F3FF), Color(0xFF3B82F6), Color(0xFFB16CFF), Color(0xFFFFB020),
)

/** The level number on a disc of the level's colour, greyed while the level is inactive. */
@Composable
fun LevelBadge(level: Int, active: Boolean, size: Int, modifier: Modifier = Modifier) {
    val disc = if (active) levelColor(level) else MaterialTheme.colorScheme.outline
    Box(modifier.size(size.dp).background(disc, CircleShape), contentAlignment = Alignment.Center) {
        Text(level.toString(), color = DarkBackground, fontSize = (size * 0.6f).sp)
    }
}
