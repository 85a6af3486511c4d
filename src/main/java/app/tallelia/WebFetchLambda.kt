package app.tallelia

/**
 * Each invocation issues a new getRecommendedListings request for productId.
 */
internal class WebFetchLambda(private val repository: ProductRepository, private val productId: String) :
    suspend () -> Any? {
    override suspend fun invoke(): Any? =
        repository.webApi.getRecommendedListings(productId)
}
