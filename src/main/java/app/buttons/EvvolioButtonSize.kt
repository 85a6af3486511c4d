package app.buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
/**
 * EvvolioButtonContent reads height, cornerRadius, contentPadding and all other fields from here.
 */
data class EvvolioButtonSize(
    val height: Dp,
    val cornerRadius: Dp,
    val textStyle: TextStyle,
    val contentPadding: PaddingValues,
    val iconSize: Dp
)
