/*
 * Function object that, when told the product changed, launches handleProductChange in its scope
 * with the view model, snackbar host, context and sheet state it was built with. A false argument
 * does nothing.
 */
package scan

import android.content.Context
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Reference to ScanScreen's local onProductChange function.
class ScanProductChangeHandler(
    private val scope: CoroutineScope,
    private val viewModel: ScanViewModel,
    val snackbarHostState: SnackbarHostState,
    private val context: Context,
    private val bottomSheetScaffoldState: BottomSheetScaffoldState,
) : (Boolean) -> Unit {
    override fun invoke(isChanged: Boolean) {
        if (isChanged) {
            // The suspend handler runs in a new coroutine, so invoke returns before the handling
            // is done.
            scope.launch {
                handleProductChange(viewModel, snackbarHostState, context, bottomSheetScaffoldState)
            }
        }
    }
}
