/*
 * Suspend lambda that jumps the held list to its first item at offset zero.
 */
package app.ui4

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
class SuspendActionCoroutine(
    val state: LazyListState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.scrollToItem(0, 0)
    }
}
