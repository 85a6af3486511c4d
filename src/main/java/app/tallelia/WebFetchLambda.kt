/*
 * Suspending function object that loads the recommended listings for one product id from the
 * repository's web API.
 */
package app.tallelia

import com.evvolio.android.data.model.Listing

internal class WebFetchLambda(private val repository: ProductRepository, private val productId: String) :
    suspend () -> List<Listing> {
    override suspend fun invoke(): List<Listing> =
        repository.webApi.getRecommendedListings(productId)
}
