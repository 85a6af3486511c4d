/*
 * Pairs item lists, held as a DataState, with a marketplace flag; the one-argument constructor
 * starts the lists at Loading.
 */
package app.lists

import com.evvolio.android.data.model.DataState

data class AddedProductsState(
    val lists: DataState<ItemLists>,
    val isMarketplaceEnabled: Boolean
) {

    constructor(isMarketplaceEnabled: Boolean) : this(
        lists = DataState.Loading,
        isMarketplaceEnabled = isMarketplaceEnabled
    )
}
