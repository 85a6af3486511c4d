package app.scan

/**
 * The location sheet is shown and waits for the user; no scan result is on the sheet.
 */
data object LocationSheetIdle : LocationSheetStatus
