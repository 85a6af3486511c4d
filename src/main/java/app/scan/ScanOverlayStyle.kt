/*
 * Groups the scan overlay's frame, border, logo and text layout values; each is a Compose State,
 * so readers of .value recompose whenever it changes.
 */
package app.scan

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

internal class ScanOverlayStyle(
    val frameHorizontalPadding: State<Dp>,
    val frameBottomPadding: State<Dp>,
    val frameHeight: State<Dp>,
    val borderColor: State<Color>,
    val logoPaddingStart: State<Dp>,
    val logoPaddingTop: State<Dp>,
    val textPaddingTop: State<Dp>,
)
