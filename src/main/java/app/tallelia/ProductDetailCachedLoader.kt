package app.tallelia

class ProductDetailCachedLoader(
    private val repository: ProductRepository,
    private val productId: String,
) {

    /**
     * May return null, which callers must handle.
     */
    suspend fun load(): ProductDetailUpdate? {
        return repository.webApi.getUncachedProductUpdate(productId)
    }

}
