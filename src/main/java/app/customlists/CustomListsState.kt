/*
 * Holds the custom-lists screen state: favorite products and custom lists each start as Loading,
 * with no pending message.
 */
package app.customlists

import app.listing.ListingState
import com.evvolio.android.data.model.DataState
import com.evvolio.android.ui.customlist.network.model.CustomList

data class CustomListsState(
    val favoriteProducts: DataState<List<ListingState>> = DataState.Loading,
    val customLists: DataState<List<CustomList>> = DataState.Loading,
    val message: CustomListsEvent? = null
)
