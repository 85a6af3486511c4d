package id

import androidx.compose.ui.unit.dp

/** Width of the text field's border, drawn on the content bounds whatever the shadow's size. */
internal val ShadowElevation = 1.dp
