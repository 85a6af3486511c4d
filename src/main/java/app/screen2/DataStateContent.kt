/*
 * Builds a composable body for a padded slot that picks its content from the pickup-point state.
 * Loaded data goes to the bottom sheet with the view callbacks and the padding, and an error shows
 * retryable error content. The state is captured when this function is called, so a newer state
 * needs a new call.
 */
package app.screen2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.bottomsheet.BottomSheetContent
import app.error.ErrorContent
import app.pickuppoints.PickupPointsState
import com.evvolio.android.data.model.DataState

fun dataStateContent(
    uiState: PickupPointsState,
    useLoadingView: Function2<*, *, *>,
    useErrorView: Function1<*, *>,
    onSuccess: Function1<*, *>,
    onStoreMarkerInteraction: () -> Unit,
    retry: () -> Unit,
    activateBottomSheet: () -> Unit,
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    when (val dataState = uiState.dataState) {
        is DataState.Data -> BottomSheetContent(
            uiState,
            dataState.data,
            useLoadingView,
            useErrorView,
            onSuccess,
            onStoreMarkerInteraction,
            paddingValues,
        )

        DataState.Error -> ErrorContent(retry, activateBottomSheet, Modifier.padding(paddingValues))

        // Loading emits nothing, so the slot stays blank until data or an error arrives.
        DataState.Loading -> Unit
    }
}
