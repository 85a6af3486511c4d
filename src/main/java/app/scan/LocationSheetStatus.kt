/*
 * Sealed root of every sheet state that ScanState.data can hold.
 */
package app.scan

sealed interface LocationSheetStatus
