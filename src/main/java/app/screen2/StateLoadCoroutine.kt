/*
 * Expands the bottom sheet once when the pickup-point state has a selected point; with no
 * selection the sheet is left as it is rather than collapsed.
 */
package app.screen2

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import app.pickuppoints.PickupPoints
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
class StateLoadCoroutine(
    private val uiState: PickupPoints,
    private val scaffoldState: BottomSheetScaffoldState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Opens the sheet as soon as a pickup point is selected.
        if (uiState.selected != null) {
            scaffoldState.bottomSheetState.expand()
        }
    }
}
