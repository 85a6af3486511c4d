package app.reviewdetail

import android.content.Context
import app.ui.toggle.SnackbarHostState

suspend fun UserReviewsViewModel.collectState(
    snackbarHostState: SnackbarHostState,
    context: Context
) {
    // This never returns normally, because a StateFlow does not complete. It ends only on
    // cancellation.
    stateFlow.collect {
        it.handle(snackbarHostState, context)
    }
}
