/*
 * Forwards each state emitted by the view model's stateFlow to its handle, along with the snackbar
 * host and context.
 */
package app.reviewdetail

import android.content.Context
import androidx.compose.material3.SnackbarHostState

suspend fun UserReviewsViewModel.collectState(
    snackbarHostState: SnackbarHostState,
    context: Context
) {
    stateFlow.collect {
        it.handle(snackbarHostState, context)
    }
}
