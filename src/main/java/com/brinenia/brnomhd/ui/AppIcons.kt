/*
 * Gives screens one shared close icon and a send icon that mirrors in right-to-left layouts.
 */
package com.brinenia.brnomhd.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Close

/** The Material icons the screens draw. */
object AppIcons {
    val Close = Icons.Filled.Close
    val Send = Icons.AutoMirrored.Filled.Send
}
