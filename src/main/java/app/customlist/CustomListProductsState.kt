/*
 * Holds a custom list, its products (Loading by default), a refreshing flag and an optional
 * ProductAction message.
 */
package app.customlist

import com.evvolio.android.data.model.DataState
import app.listing.ListingState as NetworkProduct
import com.evvolio.android.ui.customlist.network.model.CustomList

data class CustomListProductsState(
    val customList: CustomList,
    val products: DataState<List<NetworkProduct>> = DataState.Loading,
    val refreshing: Boolean = false,
    val message: ProductAction? = null
)
