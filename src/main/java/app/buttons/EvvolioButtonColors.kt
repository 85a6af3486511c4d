package app.buttons

import androidx.compose.material3.ButtonColors
import androidx.compose.ui.graphics.Color

/**
 * Leaving borderColor at Color.Unspecified means EvvolioButtonContent draws no border.
 */
data class EvvolioButtonColors(
    val colors: ButtonColors,
    val borderColor: Color = Color.Unspecified,
    val tintIcon: Boolean = true
)
