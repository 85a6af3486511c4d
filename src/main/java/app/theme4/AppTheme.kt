package app.theme4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Whether the dark scheme is in use. The root of the composition provides it; without a provider
 * the light scheme is used.
 */
val LocalDarkTheme = staticCompositionLocalOf { false }

@Composable
@ReadOnlyComposable
fun isDarkTheme(): Boolean = LocalDarkTheme.current

private fun style(weight: FontWeight, size: TextUnit, lineHeight: TextUnit, decoration: TextDecoration? = null) =
    TextStyle(fontWeight = weight, fontSize = size, lineHeight = lineHeight, textDecoration = decoration)

// Body sizes, largest first: 16/24, 14/20, 12/16 and 10/14 sp.
private fun bodyStyles(weight: FontWeight, decoration: TextDecoration? = null) = BodyTextStyles(
    style(weight, 16.sp, 24.sp, decoration),
    style(weight, 14.sp, 20.sp, decoration),
    style(weight, 12.sp, 16.sp, decoration),
    style(weight, 10.sp, 14.sp, decoration),
)

// Headline line heights are about 1.2 times the font size, from 40/48 down to 12/14 sp.
private val defaultTypography = EvvolioTypography(
    headline = HeadlineTextStyles(
        style(FontWeight.Bold, 40.sp, 48.sp),
        style(FontWeight.Bold, 30.sp, 36.sp),
        style(FontWeight.Bold, 24.sp, 29.sp),
        style(FontWeight.Bold, 20.sp, 24.sp),
        style(FontWeight.Bold, 18.sp, 22.sp),
        style(FontWeight.Bold, 14.sp, 17.sp),
        style(FontWeight.Bold, 12.sp, 14.sp),
    ),
    regular = bodyStyles(FontWeight.Normal),
    medium = bodyStyles(FontWeight.Medium),
    bold = bodyStyles(FontWeight.Bold),
    textlink = bodyStyles(FontWeight.Medium, TextDecoration.Underline),
)

/** The app's text styles; the same in the light and the dark scheme. */
internal val LocalAppTypography = staticCompositionLocalOf { defaultTypography }

/** The current theme values, read like MaterialTheme's. */
internal object AppTheme {
    /** The app's own palette, light or dark as the theme is. */
    val colors: EvvolioColors
        @Composable
        @ReadOnlyComposable
        get() = if (isDarkTheme()) EvvolioColors.dark else EvvolioColors.light

    val typography: EvvolioTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalAppTypography.current
}
