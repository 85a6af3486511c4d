package app.scan

/**
 * The location sheet is shown because getting the location failed.
 */
data object LocationSheetError : LocationSheetStatus
