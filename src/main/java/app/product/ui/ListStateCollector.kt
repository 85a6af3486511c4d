/*
 * Reports the index of the first visible item in `listState` to `onEmit`, skipping repeats, for as
 * long as the `collectState` coroutine stays active.
 */
package app.product.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

class ListStateCollector(
    val onEmit: (Int) -> Unit,
    val listState: LazyListState
) {

    suspend fun collectState() {
        snapshotFlow { listState.firstVisibleItemIndex }
            .distinctUntilChanged()
            .collect { onEmit(it) }
    }
}
