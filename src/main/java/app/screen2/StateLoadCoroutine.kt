package app.screen2

import androidx.compose.material3.BottomSheetScaffoldState
import app.pickuppoints.PickupPoints
import kotlinx.coroutines.CoroutineScope

class StateLoadCoroutine(
    private val uiState: PickupPoints,
    private val scaffoldState: BottomSheetScaffoldState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Opens the sheet as soon as a pickup point is selected.
        if (uiState.selected != null) {
            // Runs only when a point is selected; with no selection this leaves the sheet as it is
            // rather than closing it.
            scaffoldState.a.b()
        }
    }
}
