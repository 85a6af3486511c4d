/*
 * Search screen state made of the current query, the results' load state and a searching flag.
 */
package app.pickuppoint

import com.evvolio.android.data.model.DataState

data class SearchPickupPointData(
    val query: String,
    val pickupPoints: DataState<PickupPoints>,
    val searching: Boolean,
) {
    /**
     * Starts idle, with empty results already loaded.
     */
    constructor(query: String) : this(
        query = query,
        pickupPoints = DataState.Data(data = PickupPoints()),
        searching = false
    )

}
