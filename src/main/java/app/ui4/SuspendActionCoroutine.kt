package app.ui4

import j0.w_2
import kotlinx.coroutines.CoroutineScope

class SuspendActionCoroutine(
    val state: w_2,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is unused; the call depends only on the held state.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        state.f(0, 0)
    }
}
