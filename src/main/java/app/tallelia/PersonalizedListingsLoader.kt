/*
 * Fetches personalization data for the cached listings of one product id whose bodyMatchItem is
 * still null. Their ids go out in a single ProductsPersonalizationRequest. If there are no such
 * listings, no request is made and an empty map is returned.
 */
package app.tallelia

import com.evvolio.android.data.model.BodyMatchItem
import com.evvolio.android.data.model.Listing
import com.evvolio.android.data.model.ProductId
import com.evvolio.android.ui.shoppingproduct.network.model.ProductsPersonalizationRequest

class PersonalizedListingsLoader(
    private val repository: ProductRepository,
    private val productId: String
) {

    suspend fun load() : Map<ProductId, BodyMatchItem> {
        val repo = repository.getProductsPersonalizationUseCase
        val cachedFavorites = repository.cachedFavorites.getValue(ProductId(productId)) as List<Listing>
        val cachedSpecific = cachedFavorites.filter { it.bodyMatchItem == null }
        val highFiveMatchedIds = cachedSpecific.map { it.productId }
        return if (highFiveMatchedIds.isNotEmpty()){
            // toSet().toList() drops duplicate ids but keeps first-seen order, so [p1, p2, p1]
            // becomes [p1, p2].
            val request = ProductsPersonalizationRequest(highFiveMatchedIds.toSet().toList())
            repo.api.getListingPersonalization(request)

        } else {
            emptyMap()
        }
    }

}
