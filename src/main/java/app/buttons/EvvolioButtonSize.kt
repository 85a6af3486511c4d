package app.buttons

import A1.Y_2
import O1.e_2
import androidx.compose.foundation.layout.PaddingValues
/**
 * EvvolioButtonContent reads height, cornerRadius, contentPadding and all other fields from here.
 */
data class EvvolioButtonSize(
    val height: e_2,
    val cornerRadius: e_2,
    val textStyle: Y_2,
    val contentPadding: PaddingValues,
    val iconSize: e_2
)
