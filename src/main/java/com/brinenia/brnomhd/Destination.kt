/*
 * Gives each top-level destination a string resource for its label and a Material icon.
 */
package com.brinenia.brnomhd

import androidx.annotation.StringRes
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Face
import androidx.compose.material.icons.filled.Place
import androidx.compose.material.icons.filled.Settings
import androidx.compose.ui.graphics.vector.ImageVector

// Top-level navigation destinations.
enum class Destination(@StringRes val label: Int, val icon: ImageVector) {
    /**
     * The order of these entries sets their ordinals, so Map is 0 and Settings is 4.
     */
    Map(R.string.nav_map, Icons.Filled.Place),
    Chat(R.string.nav_chat, Icons.Filled.Email),
    /**
     * The auto-mirrored List icon flips in right-to-left layouts.
     */
    Browse(R.string.nav_browse, Icons.AutoMirrored.Filled.List),
    Profile(R.string.nav_profile, Icons.Filled.Face),
    Settings(R.string.nav_settings, Icons.Filled.Settings),
}
