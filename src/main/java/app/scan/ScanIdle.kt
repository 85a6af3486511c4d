package app.scan

/**
 * The scan sheet shows nothing yet: no barcode has been handled.
 */
data object ScanIdle : LocationSheetStatus
