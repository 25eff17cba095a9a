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
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brinenia.brnomhd.R

/** The name of a level by its number, 1 to 6 (SocialViewModel.LEVELS). */
@Composable
fun levelName(level: Int): String {
    val names = stringArrayResource(R.array.level_names)
    return names[(level - 1).coerceIn(0, names.lastIndex)]
}

/** The level number on a plain disc, greyed while the level is inactive. */
@Composable
fun LevelBadge(level: Int, active: Boolean, size: Int, modifier: Modifier = Modifier) {
    val disc = if (active) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline
    Box(modifier.size(size.dp).background(disc, CircleShape), contentAlignment = Alignment.Center) {
        Text(level.toString(), color = MaterialTheme.colorScheme.onPrimary, fontSize = (size * 0.6f).sp)
    }
}
