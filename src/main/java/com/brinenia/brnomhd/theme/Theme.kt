/*
 * Defines the app's two Material 3 colour schemes and its typography, and AppTheme applies one of
 * them around the given content. Only the caller's darkTheme flag chooses between dark and light;
 * AppTheme itself does not read the system setting. Components that read
 * MaterialTheme.colorScheme, such as AppDialog, therefore follow whichever scheme is passed in.
 */
package com.brinenia.brnomhd.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// The palette of ColorKt.java, the schemes of ThemeKt.java and the typography of TypeKt.java.
val NeonBlue = Color(0xFF00F3FF)
val NeonGreen = Color(0xFF00FF88)
val NeonRed = Color(0xFFFF003C)
/**
 * In the dark scheme, DarkBackground doubles as the colour of every onPrimary, onSecondary and
 * onTertiary role, so text on a neon fill is drawn in the background colour.
 */
val DarkBackground = Color(0xFF0B0F19)
val DarkSurface = Color(0xFF141923)
val TextMain = Color(0xFFE2E8F0)
val TextMuted = Color(0xFF94A3B8)

/**
 * The dark scheme sets errorContainer but not error, so error keeps the darkColorScheme default,
 * and AppDialog draws its hint in that colour. surfaceContainer and surfaceDim both equal
 * background, and surfaceContainerLow equals surfaceVariant.
 */
private val DarkColorScheme = darkColorScheme(
    primary = NeonBlue,
    onPrimary = DarkBackground,
    primaryContainer = Color(0xFF003B44),
    onPrimaryContainer = NeonBlue,
    inversePrimary = Color(0xFF0369A1),
    secondary = NeonGreen,
    onSecondary = DarkBackground,
    secondaryContainer = Color(0xFF00402A),
    onSecondaryContainer = NeonGreen,
    tertiary = NeonRed,
    onTertiary = DarkBackground,
    tertiaryContainer = Color(0xFF4A0013),
    onTertiaryContainer = Color(0xFFFFB3C0),
    background = DarkBackground,
    onBackground = TextMain,
    surface = DarkSurface,
    onSurface = TextMain,
    surfaceVariant = Color(0xFF1E2533),
    onSurfaceVariant = TextMuted,
    surfaceTint = NeonBlue,
    inverseSurface = TextMain,
    inverseOnSurface = DarkBackground,
    errorContainer = NeonRed,
    onErrorContainer = TextMain,
    outline = Color(0xFF334155),
    outlineVariant = Color(0xFF283141),
    surfaceBright = Color(0xFF242C3B),
    surfaceContainer = DarkBackground,
    surfaceContainerHigh = DarkSurface,
    surfaceContainerHighest = Color(0xFF1A2130),
    surfaceContainerLow = Color(0xFF1E2533),
    surfaceContainerLowest = Color(0xFF111827),
    surfaceDim = DarkBackground,
)

/**
 * Unlike the dark scheme, the light one sets error and onError itself. It leaves surfaceBright to
 * the library default.
 */
private val LightColorScheme = lightColorScheme(
    primary = Color(0xFF0369A1),
    onPrimary = Color.White,
    primaryContainer = Color(0xFFE0F2FE),
    onPrimaryContainer = Color(0xFF0C4A6E),
    inversePrimary = Color(0xFF7DD3FC),
    secondary = Color(0xFF047857),
    onSecondary = Color.White,
    secondaryContainer = Color(0xFFD1FAE5),
    onSecondaryContainer = Color(0xFF064E3B),
    tertiary = Color(0xFFC2410C),
    onTertiary = Color.White,
    tertiaryContainer = Color(0xFFFFEDD5),
    onTertiaryContainer = Color(0xFF7C2D12),
    background = Color(0xFFF1F5F9),
    onBackground = Color(0xFF0F172A),
    surface = Color.White,
    onSurface = Color(0xFF0F172A),
    surfaceVariant = Color(0xFFE2E8F0),
    onSurfaceVariant = Color(0xFF475569),
    surfaceTint = Color(0xFF0369A1),
    inverseSurface = Color(0xFF1E293B),
    inverseOnSurface = Color(0xFFF1F5F9),
    error = Color(0xFFB91C1C),
    onError = Color.White,
    errorContainer = Color(0xFFFEE2E2),
    onErrorContainer = Color(0xFF7F1D1D),
    outline = Color(0xFF94A3B8),
    outlineVariant = Color(0xFFCBD5E1),
    surfaceContainer = Color(0xFFF1F5F9),
    surfaceContainerHigh = Color.White,
    surfaceContainerHighest = Color(0xFFE2E8F0),
    surfaceContainerLow = Color(0xFFF8FAFC),
    surfaceContainerLowest = Color.White,
    surfaceDim = Color(0xFFE2E8F0),
)

/**
 * Only bodyLarge is set. Every other style keeps the Material default, including the titleLarge,
 * bodyMedium and labelLarge that AppDialog uses.
 */
val Typography = Typography(
    bodyLarge = TextStyle(
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.5.sp,
    ),
)

@Composable
fun AppTheme(darkTheme: Boolean, content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = if (darkTheme) DarkColorScheme else LightColorScheme,
        typography = Typography,
        content = content,
    )
}
