package app.buttons

import O1.e_2
import androidx.compose.ui.text.TextStyle
import i0.v0_2

/**
 * EvvolioButtonContent reads height, cornerRadius, contentPadding and all other fields from here.
 */
data class EvvolioButtonSize(
    val height: e_2,
    val cornerRadius: e_2,
    val textStyle: TextStyle,
    val contentPadding: v0_2,
    val iconSize: e_2
)
