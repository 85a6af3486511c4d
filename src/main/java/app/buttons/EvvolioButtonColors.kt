package app.buttons

import D0.f0_2
import androidx.compose.ui.graphics.Color

/**
 * Leaving borderColor at Color.Unspecified means EvvolioButtonContent draws no border.
 */
data class EvvolioButtonColors(
    val colors: f0_2,
    val borderColor: Color = Color.Unspecified,
    val tintIcon: Boolean = true
)
