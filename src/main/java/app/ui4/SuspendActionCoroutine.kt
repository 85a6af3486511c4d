package app.ui4

import Vi.B_2
import androidx.compose.foundation.lazy.LazyListState
class SuspendActionCoroutine(
    val state: LazyListState,
) : suspend (B_2) -> Unit {
    /**
     * The scope is unused; the call depends only on the held state.
     */
    override suspend fun invoke(scope: B_2) {
        state.f(0, 0)
    }
}
