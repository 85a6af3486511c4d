/*
 * Turns a pixel width into a whole card count, and builds card colors from the current light or
 * dark palette.
 */
package app.lorsaria

import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import app.theme4.EvvolioColors
import app.theme4.isDarkTheme

val primaryUnit = 180f
val secondaryUnit = 150f

/**
 * Uses 180-px units when at least two fit, and 150-px units otherwise, then truncates: 450 gives
 * 2.5, so 2; 300 gives 1.67, so 300/150 = 2.
 */
fun toCardSize(px: Float): Int {
    val large = px / primaryUnit
    return (large.takeIf { it >= 2f } ?: (px / secondaryUnit)).toInt()
}

@Composable
fun rememberCardBrush(): CardColors {
    val palette = if (isDarkTheme()) EvvolioColors.dark else EvvolioColors.light
    val primary = palette.bgPrimary
    val secondary = palette.textStrong
    val start = primary
    val end = secondary
    return CardDefaults.cardColors(
        containerColor = start,
        contentColor = end,
        disabledContainerColor = start,
        disabledContentColor = end,
    )
}
