/*
 * Loads recommended listings for one product id from the mobile API. Null response data throws
 * NullPointerException.
 */
package app.tallelia

import com.evvolio.android.data.model.Listing

class ProductDataLoader(
    private val repository: ProductRepository,
    private val productId: String,
) {

    suspend fun load(): List<Listing> {
        return repository.mobileApi.getRecommendedListings(productId).data!!
    }

}
