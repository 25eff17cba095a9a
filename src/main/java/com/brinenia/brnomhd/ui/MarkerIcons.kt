package com.brinenia.brnomhd.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

// Placeholder marker art: one solid shape per marker kind, in the colour of what it marks. Icons
// are cached by their inputs, so an unchanged marker gets the same Drawable back.
private val iconCache = HashMap<List<Any?>, Drawable>()

private fun icon(ctx: Context, key: List<Any?>, sizeDp: Int, color: Int, draw: Canvas.(Float, Paint) -> Unit): Drawable =
    iconCache.getOrPut(key) {
        val px = (sizeDp * ctx.resources.displayMetrics.density).toInt().coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(px, px, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).draw(px.toFloat(), Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color })
        BitmapDrawable(ctx.resources, bitmap)
    }

/** "#rrggbb" or "rrggbb" (also with alpha) to an ARGB colour; anything else is grey. */
fun parseHexColor(color: String): Int {
    val hex = color.trim().removePrefix("#")
    val value = hex.toLongOrNull(16) ?: return 0xFF9E9E9E.toInt()
    return if (hex.length <= 6) (0xFF000000 or value).toInt() else value.toInt()
}

/** A colour key ("#rrggbb") as an ARGB colour. */
fun colorFor(colorKey: String?): Int = parseHexColor(colorKey ?: "")

fun stopIcon(ctx: Context, color: Int, highlighted: Boolean): Drawable =
    icon(ctx, listOf("stop", color, highlighted), if (highlighted) 16 else 10, color) { size, paint ->
        drawCircle(size / 2, size / 2, size / 2, paint)
    }

fun vehicleIcon(
    ctx: Context,
    label: String,
    bearing: Double?,
    color: Int,
    selected: Boolean,
    compact: Boolean,
    stale: Boolean,
    lowFloor: Boolean
): Drawable {
    // Stale vehicles are drawn half transparent; the label, bearing and low-floor flag do not
    // change the placeholder shape.
    val shown = if (stale) (color and 0x00FFFFFF) or 0x80000000.toInt() else color
    return icon(ctx, listOf("vehicle", shown, selected, compact), if (compact) 12 else if (selected) 28 else 22, shown) { size, paint ->
        drawRoundRect(0f, 0f, size, size, size / 4, size / 4, paint)
    }
}

fun riderIcon(ctx: Context, initials: String, avatar: String?, level: Int?, line: String?, color: String, online: Boolean): Drawable {
    val shown = parseHexColor(color).let { if (online) it else (it and 0x00FFFFFF) or 0x80000000.toInt() }
    return icon(ctx, listOf("rider", shown), 20, shown) { size, paint ->
        drawOval(0f, size / 6, size, size, paint)
    }
}

fun hazardIcon(ctx: Context, kind: String?, confirmations: Int, own: Boolean): Drawable {
    val color = if (own) 0xFF0369A1.toInt() else if (confirmations > 0) 0xFFC2410C.toInt() else 0xFFF59E0B.toInt()
    return icon(ctx, listOf("hazard", color), 22, color) { size, paint ->
        drawPath(android.graphics.Path().apply { moveTo(size / 2, 0f); lineTo(size, size); lineTo(0f, size); close() }, paint)
    }
}

fun userLocationIcon(ctx: Context): Drawable =
    icon(ctx, listOf("user"), 18, 0xFF3B82F6.toInt()) { size, paint ->
        drawCircle(size / 2, size / 2, size / 2, paint)
    }

fun hazardEmoji(kind: String?): String =
    when (kind) {
        "ticket_inspector" -> "👮"
        "crowded" -> "👥"
        "breakdown" -> "🔧"
        "delay" -> "⏱️"
        "accident" -> "🚨"
        "road_blocked" -> "🚧"
        else -> "⚠️"
    }
