/*
 * Loads product data keyed by product id, choosing one query by queryType when the cache asks for
 * a missing value. Cases 0, 1 and 3 each hand repository.loadOrFallback a primary fetch and a
 * fallback loader. Case 2 and any other queryType go through loadProductData, which switches on
 * queryType again. reactTo clears the cache before reading a key again.
 */
package app.tallelia

import app.decryption.decryptShoppingProduct
import cache.CrashReporter
import cache.KeyedCache
import com.evvolio.android.data.model.BodyMatchItem
import com.evvolio.android.data.model.Listing
import com.evvolio.android.data.model.Personalization as PersonalizationDetails
import com.evvolio.android.data.model.ProductId
import com.evvolio.android.ui.shoppingproduct.network.model.ShoppingProduct
import com.evvolio.android.ui.shoppingproduct.network.model.ShoppingProductUpdate

// queryType selects which product query this cache loads.
class ProductQueryFlow(
    crashReporter: CrashReporter,
    private val repository: ProductRepository,
    private val queryType: Int,
) : KeyedCache<ProductId, Any?>(crashReporter) {

    override suspend fun loadValue(key: ProductId): Any? = when (queryType) {
        // The !! on data turns a response without a payload into a NullPointerException inside
        // fetch or fallback.
        0 -> repository.loadOrFallback<PersonalizationDetails>(
            fetch = {
                val mobileResponse = repository.mobileApi.getPersonalization(productId = key.value)
                mobileResponse.data!!
            },
            fallback = {
                val response = repository.webApi.getPersonalization(productId = key.value)
                response.data!!
            },
        )

        // associate keeps the last listing for a repeated productId, and entries whose
        // bodyMatchItem is null are dropped afterwards. For example, listings A(x), A(y), B(null)
        // give {A: y}.
        1 -> repository.loadOrFallback<Map<ProductId, BodyMatchItem>>(
            fetch = {
                val listings =
                    repository.cachedFavorites.getValue(ProductId(key.value)) as Iterable<Listing>
                listings.associate { listing -> listing.productId to listing.bodyMatchItem }
                    .mapNotNull { (id, bodyMatchItem) -> bodyMatchItem?.let { id to it } }
                    .toMap()
            },
            fallback = PersonalizedListingsLoader(
                repository = repository,
                productId = key.value
            )::load,
        )

        // loadProductData checks queryType again, so this call takes its branch 2.
        2 -> loadProductData(productId = key.value)

        // The loaded value here is a nullable ShoppingProductUpdate, so a null can be stored for
        // this key.
        3 -> repository.loadOrFallback<ShoppingProductUpdate?>(
            fetch = SearchViewModel(1),
            fallback = ProductDetailCachedLoader(
                repository = repository,
                productId = key.value
            )::load,
        )

        else -> loadProductData(productId = key.value)
    }

    suspend fun invalidate() = clearLocked()

    // Drops what was loaded and loads the value of key again.
    suspend fun reactTo(key: ProductId): Any? {
        clearLocked()
        return getValue(key)
    }

    /**
     * This is reached with queryType 2, or with any value other than 0, 1 and 3. Its else branch
     * therefore serves loadValue's else. For example, queryType 5 ends up returning deduplicated
     * listings.
     */
    suspend fun loadProductData(productId: String): Any? = when (queryType) {
        2 -> {
            val product = repository.loadOrFallback<ShoppingProduct>(
                fetch = ProductDetailLoader(
                    repository = repository,
                    productId = productId
                )::load,
                fallback = ProductDetailFallbackLoader(
                    repository = repository,
                    productId = productId
                )::load,
            )
            // Decryption applies to the product whichever of the two loaders supplied it.
            product.decryptShoppingProduct()
        }

        else -> {
            val rawListings = repository.loadOrFallback<List<Listing>>(
                fetch = ProductDataLoader(
                    repository = repository,
                    productId = productId,
                )::load,
                fallback = WebFetchLambda(
                    repository = repository,
                    productId = productId,
                ),
            )
            // distinctBy keeps the first listing for each productId, whereas case 1 keeps the
            // last. For example, [A1, B, A2] becomes [A1, B].
            rawListings.distinctBy { listing -> listing.productId }
        }
    }
}
