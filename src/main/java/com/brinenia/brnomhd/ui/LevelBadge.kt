package com.brinenia.brnomhd.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringArrayResource
import com.brinenia.brnomhd.R

/** The name of a level by its number, 1 to 6 (SocialViewModel.LEVELS). */
@Composable
fun levelName(level: Int): String {
    val names = stringArrayResource(R.array.level_names)
    return names[(level - 1).coerceIn(0, names.lastIndex)]
}
