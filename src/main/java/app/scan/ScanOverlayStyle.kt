package app.scan

import c0.z0

/**
 * Plain class rather than data class, so instances compare by identity.
 */
internal class ScanOverlayStyle(
    val frameHorizontalPadding: z0,
    val frameBottomPadding: z0,
    val frameHeight: z0,
    val borderColor: z0,
    val logoPaddingStart: z0,
    val logoPaddingTop: z0,
    val textPaddingTop: z0,
)
