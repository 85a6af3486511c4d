package app.tallelia

import app.belromex.ProductsPersonalizationLoader
import app.product.network.ProductApi
import app.product.network.ShoppingProductApi
import app.remoteconfig.RemoteConfigSource
import cache.CrashReporter
import cache.KeyedCache
import cache.SingleValueCache
import com.evvolio.android.data.model.ProductId

/**
 * Repository for products. Holds the product APIs and the caches built on them.
 */
class ProductRepository(
    val mobileApi: ProductApi,
    val webApi: ShoppingProductApi,
    val getProductsPersonalizationUseCase: ProductsPersonalizationLoader,
    val remoteConfigRepository: RemoteConfigSource,
    cachingScope: CrashReporter,
) {
    /**
     * Built before the flows, with this repository as its source, so they share one cachingScope
     * with it.
     */
    val cacheController = CacheController(cachingScope = cachingScope, sources = this)

    /**
     * Each flow gets a distinct idx; together the five cover 0 through 4.
     */
    val cachedProducts = ProductQueryFlow(crashReporter = cachingScope, repository = this, queryType = 2)
    val cachedRecommendations = ProductQueryFlow(crashReporter = cachingScope, repository = this, queryType = 0)
    val cachedFavorites = ProductQueryFlow(crashReporter = cachingScope, repository = this, queryType = 4)
    val cachedCart = ProductQueryFlow(crashReporter = cachingScope, repository = this, queryType = 1)
    val cachedListing = ProductQueryFlow(crashReporter = cachingScope, repository = this, queryType = 3)

    // Runs fallback when the cache controller reports true, otherwise fetch.
    suspend fun <T> loadOrFallback(
        fetch: suspend () -> T,
        fallback: suspend () -> T,
    ): T {
        return if (cacheController.resolve()) fallback() else fetch()
    }

    /**
     * Clears the controller first, then every flow, so nothing keeps entries from before the
     * refresh.
     */
    suspend fun refreshAll() {
        cacheController.invalidateAll()
        cachedProducts.invalidate()
        cachedRecommendations.invalidate()
        cachedFavorites.invalidate()
        cachedCart.invalidate()
        cachedListing.invalidate()
    }

    /**
     * cachedListing is invalidated on every call; cachedProducts only when favorite is false or
     * the controller resolves false.
     */
    suspend fun updateFavoriteState(favorite: Boolean) {
        if (!cacheController.resolve() || !favorite) {
            cachedProducts.invalidate()
        }
        cachedListing.invalidate()
    }

    suspend fun refreshProductById(id: String): Any? {
        // The raw string is wrapped in ProductId before reaching cachedProducts.
        return cachedProducts.reactTo(ProductId(id))
    }
}

/**
 * Whether the products are read from the web service endpoints, which serve cached product data,
 * rather than from the mobile API. The remote config flag is read once and kept until
 * [invalidateAll].
 */
class CacheController(
    cachingScope: CrashReporter,
    private val sources: ProductRepository,
) : SingleValueCache<Boolean>(cachingScope) {

    override suspend fun fetch(): Boolean = sources.remoteConfigRepository.getRemoteConfig().webServiceEndpoints

    suspend fun resolve(): Boolean = get()

    suspend fun invalidateAll() = clearLocked()
}
