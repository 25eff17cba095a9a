package com.brinenia.brnomhd.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance

/** A user's colour key ("#rrggbb") as an ARGB colour; a missing or unreadable key gives grey. */
fun markerColor(color: String?): Int {
    val hex = color.orEmpty().trim().removePrefix("#")
    val value = hex.toLongOrNull(16) ?: return 0xFF9E9E9E.toInt()
    return if (hex.length <= 6) (0xFF000000 or value).toInt() else value.toInt()
}

/** [color] where it stands out on [background]; else the same hue darkened or lightened to do so. */
fun readableOn(color: Color, background: Color): Color {
    val dark = background.luminance() < 0.5f
    return when {
        dark && color.luminance() < 0.25f -> Color(0.6f + color.red * 0.4f, 0.6f + color.green * 0.4f, 0.6f + color.blue * 0.4f)
        !dark && color.luminance() > 0.5f -> Color(color.red * 0.5f, color.green * 0.5f, color.blue * 0.5f)
        else -> color
    }
}
