/*
 * Requests an update for one product id through the web API's getUncachedProductUpdate and returns
 * its nullable result unchanged.
 */
package app.tallelia

import com.evvolio.android.ui.shoppingproduct.network.model.ShoppingProductUpdate as ProductDetailUpdate

class ProductDetailCachedLoader(
    private val repository: ProductRepository,
    private val productId: String,
) {

    suspend fun load(): ProductDetailUpdate? {
        return repository.webApi.getUncachedProductUpdate(productId)
    }

}
