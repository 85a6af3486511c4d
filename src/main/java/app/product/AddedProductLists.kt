package app.product

import app.lists.ItemLists
import com.evvolio.android.data.model.DataState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import product.api.ProductApi

/**
 * The user's added products, the new ones and the reviewed ones, loaded side by side; Error when
 * either call fails or has no data.
 */
suspend fun ProductApi.getListFull(): DataState<ItemLists> = try {
    coroutineScope {
        val newProducts = async { getNewProducts() }
        val reviewedProducts = async { getReviewedProducts() }
        DataState.Data(ItemLists(newProducts.await().data!!.products, reviewedProducts.await().data!!.products))
    }
} catch (e: Exception) {
    if (e is CancellationException) {
        throw e
    }
    DataState.Error
}
