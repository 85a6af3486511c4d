package address.form

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/** Animates [store] to its end while [enabledState] is true. */
class ResetStoreLambda(
    val store: ScrollState,
    val enabledState: State<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Int.MAX_VALUE reaches the end of the scroll range. When disabled, nothing happens.
        if (enabledState.value) store.animateScrollTo(Int.MAX_VALUE)
    }
}
