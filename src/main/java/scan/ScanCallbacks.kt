/*
 * Dispatches one of four scan-screen callbacks on the stored index, casting the untyped argument
 * to the type that branch expects and passing it on to the view model.
 */
package scan

import androidx.compose.material3.SheetValue
import kotlinx.coroutines.flow.update

// Callbacks of the scan screen, chosen by index.
class ScanCallbacks(private val viewModel: ScanViewModel, private val index: Int) : (Any?) -> Any {
    override fun invoke(p: Any?): Any {
        when (index) {
            0 -> {
                val sheetValue = p as SheetValue
                viewModel.mutableState.update { it.copy(message = null) }
                // The message is cleared in every case, but only a sheet value other than
                // Expanded, such as a hidden one, ends the scan.
                if (sheetValue != SheetValue.Expanded) {
                    viewModel.finishScan()
                }
                // Index 0 is the only branch returning true; every other index falls through to
                // Unit.
                return true
            }
            // Index 1 and any index other than 0, 1 and 2 both forward a barcode string, differing
            // only in the flag given to scanBarcode.
            1 -> viewModel.scanBarcode(p as String, true)
            // A false grant leaves hasCameraPermission unchanged.
            2 -> if (p as Boolean) {
                viewModel.mutableState.update { it.copy(hasCameraPermission = true) }
            }
            else -> viewModel.scanBarcode(p as String, false)
        }
        return Unit
    }
}
