/*
 * Shows an indefinite snackbar, with an action that leads to the cart, when a paging load state is
 * an error. It waits for the snackbar result and calls the callback only if the user taps the
 * action.
 */
package app.search

import android.content.Context
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.paging.LoadState
import app.edge.requestWithDefaults
import com.evvolio.android.R
import snackbar.DeleteAction

internal suspend fun showActionSnackbar(
    uiState: LoadState,
    snackbarHostState: SnackbarHostState,
    context: Context,
    onActionPerformed: () -> Unit,
) {
    // Loading and not-loading states return at once without showing anything.
    if (uiState !is LoadState.Error) return
    val snackText =
        context.getString(R.string.added_to_cart_notice)
    val snackAction = context.getString(R.string.snackbar_view_cart)
    val snackbarResult = snackbarHostState.requestWithDefaults(
        message = snackText,
        severity = DeleteAction.Error,
        duration = SnackbarDuration.Indefinite,
        actionLabel = snackAction,
    )
    // A dismissal ends the call without invoking the callback.
    if (snackbarResult == SnackbarResult.ActionPerformed) {
        onActionPerformed()
    }
}
