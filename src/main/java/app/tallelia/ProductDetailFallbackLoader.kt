package app.tallelia

class ProductDetailFallbackLoader(
    private val repository: ProductRepository,
    private val productId: String,
) {

    suspend fun load(): ProductDetail {
        // Reads from webApi; a null data field throws NullPointerException.
        return repository.webApi.getProduct(productId).data!!
    }

}
