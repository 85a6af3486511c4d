package app.ui4

import Vi.B_2
import j0.w_2

class SuspendActionCoroutine(
    val state: w_2,
) : suspend (B_2) -> Unit {
    /**
     * The scope is unused; the call depends only on the held state.
     */
    override suspend fun invoke(scope: B_2) {
        state.f(0, 0)
    }
}
