/*
 * Holds paging and map helpers for the product search view model. They merge paging data with a
 * map through ProductSearchViewModel.Merge, choose between two viewport hints, and put a
 * ClusterManager into compose state.
 */
package app.search

import android.content.Context
import androidx.paging.GenerationalViewportHint
import androidx.paging.LoadType
import androidx.paging.PagingData
import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.GoogleMap
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import e4.x_2
import kotlinx.coroutines.CoroutineScope

class MergeStateContinuation(private val viewModel: ProductSearchViewModel, private val context: Context) {
    fun mergeStates(source: PagingData<*>, map: Map<*, *>): Any? {
        return x_2.c(source, ProductSearchViewModel.Merge(map, viewModel))
    }

    public fun mergeLoadTypes(previous: GenerationalViewportHint, current: GenerationalViewportHint, loadType: LoadType): GenerationalViewportHint {
        val currentValue = current.a
        val previousValue = previous.a
        // Prefers the hint with the larger a value, so current.a 3 against previous.a 2 returns
        // current, and x_2.d decides with loadType only when both are equal.
        return if (if (currentValue > previousValue) true else if (currentValue < previousValue) false else x_2.d(current.b, previous.b, loadType)) current else previous
    }

    /**
     * scope is not used; the state just receives a new ClusterManager built from the context and map.
     */
    suspend fun attachMap(scope: CoroutineScope, map: GoogleMap, state: MutableState<ClusterManager<ClusterItem>?>) {
        // Each call builds a new ClusterManager and replaces whatever the state held before.
        state.setValue(ClusterManager(context, map))
    }
}
