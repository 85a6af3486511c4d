package app.buttons

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import i0.v0_2

/**
 * EvvolioButtonContent reads height, cornerRadius, contentPadding and all other fields from here.
 */
data class EvvolioButtonSize(
    val height: Dp,
    val cornerRadius: Dp,
    val textStyle: TextStyle,
    val contentPadding: v0_2,
    val iconSize: Dp
)
