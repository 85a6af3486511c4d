/*
 * Fetches product details for one product id from the mobile API. Null response data throws
 * NullPointerException.
 */
package app.tallelia

import com.evvolio.android.ui.shoppingproduct.network.model.ShoppingProduct as ProductDetail

class ProductDetailLoader(
    private val repository: ProductRepository,
    private val productId: String,
) {

    suspend fun load(): ProductDetail {
        return repository.mobileApi.getProduct(productId).data!!
    }

}
