/*
 * Fetches product details for one product id from the web API. Null response data throws
 * NullPointerException.
 */
package app.tallelia

import com.evvolio.android.ui.shoppingproduct.network.model.ShoppingProduct as ProductDetail

class ProductDetailFallbackLoader(
    private val repository: ProductRepository,
    private val productId: String,
) {

    suspend fun load(): ProductDetail {
        return repository.webApi.getProduct(productId).data!!
    }

}
