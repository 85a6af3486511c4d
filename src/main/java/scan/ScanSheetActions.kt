/*
 * No-argument function object that hides the product bottom sheet by calling
 * hideProductBottomSheet with the scope, sheet state and view model captured when it was built.
 */
package scan

import androidx.compose.material3.BottomSheetScaffoldState
import kotlinx.coroutines.CoroutineScope

// Reference to ScanScreen's local hideProductBottomSheet function.
class ScanSheetActions(
    private val scope: CoroutineScope,
    private val bottomSheetScaffoldState: BottomSheetScaffoldState,
    private val viewModel: ScanViewModel,
) : () -> Unit {
    override fun invoke(
    ) {
        hideProductBottomSheet(scope, bottomSheetScaffoldState, viewModel)
    }
}
