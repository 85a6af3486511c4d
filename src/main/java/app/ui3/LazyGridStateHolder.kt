/*
 * Pairs a grid's scroll state with an empty snapshot list and a derived state that always yields
 * that same LazyGridState instance.
 */
package app.ui3

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList

class LazyGridStateHolder(val lazyGridState: LazyGridState) {
    val placementState: SnapshotStateList<Any> = SnapshotStateList()
    val derivedState = derivedStateOf { lazyGridState }
}
