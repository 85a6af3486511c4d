/*
 * Immutable snapshot of the scan screen, with data holding the current sheet status.
 */
package app.scan

internal data class ScanState(
    val lastScannedBarcode: String?,
    val isLocationDenied: Boolean,
    val marketplaceEnabled: Boolean,
    val reportSuccessfullySent: Boolean,
    val scansLeft: Int?,
    val data: LocationSheetStatus,
) {
    /**
     * Starting state: nothing scanned, no denial or report, scansLeft null, and ScanIdle as data.
     */
    constructor(marketplaceEnabled: Boolean) : this(null, false, marketplaceEnabled, false, null, ScanIdle)
}
