/*
 * Screen state that starts with the lists loading and no result until one is set.
 */
package app.drabenix

import com.evvolio.android.data.model.DataState

data class DrabeNixState(
    val lists: DataState<DrabeNixData> = DataState.Loading,
    val result: DrabeNixResult? = null,
)
