package app.scan

import androidx.compose.runtime.State

/**
 * Plain class rather than data class, so instances compare by identity.
 */
internal class ScanOverlayStyle(
    val frameHorizontalPadding: State,
    val frameBottomPadding: State,
    val frameHeight: State,
    val borderColor: State,
    val logoPaddingStart: State,
    val logoPaddingTop: State,
    val textPaddingTop: State,
)
