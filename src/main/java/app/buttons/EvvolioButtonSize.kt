package app.buttons

import A1.Y_2
import O1.e_2
import i0.v0_2

/**
 * EvvolioButtonContent reads height, cornerRadius, contentPadding and all other fields from here.
 */
data class EvvolioButtonSize(
    val height: e_2,
    val cornerRadius: e_2,
    val textStyle: Y_2,
    val contentPadding: v0_2,
    val iconSize: e_2
)
