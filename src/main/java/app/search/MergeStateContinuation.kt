package app.search

import a8.b_2
import android.content.Context
import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.GoogleMap
import e4.F0_2
import e4.K_2
import e4.x_2
import e4.y_2
import kotlinx.coroutines.CoroutineScope

class MergeStateContinuation(private val viewModel: ProductSearchViewModel, private val context: Context) {
    fun mergeStates(source: F0_2, map: Map<*, *>): Any? {
        return x_2.c(source, ProductSearchViewModel.Merge(map, viewModel))
    }

    public fun mergeLoadTypes(previous: y_2, current: y_2, loadType: K_2): y_2 {
        val currentValue = current.a
        val previousValue = previous.a
        // Current wins when its a is larger and previous wins when smaller; only on a tie does
        // x_2.d decide, from both b fields and loadType.
        return if (if (currentValue > previousValue) true else if (currentValue < previousValue) false else x_2.d(current.b, previous.b, loadType)) current else previous
    }

    /**
     * scope is not used; the state just receives a new b_2 built from the context and map.
     */
    suspend fun attachMap(scope: CoroutineScope, map: GoogleMap, state: MutableState) {
        state.setValue(b_2(context, map))
    }
}
