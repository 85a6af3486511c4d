/*
 * Changes the cart through the API and then notifies listeners. Each change refreshes the item
 * count and invalidates the cart source that cartState observes.
 */
package cart

import cache.Invalidator as ArityLambda
import com.evvolio.android.data.network.api.EvvolioApi
import kotlinx.coroutines.flow.Flow

class CartMutator(
    val api: EvvolioApi,
    // Refreshed after each cart change so the item count stays current.
    val cartItemQuantityRepository: CartItemCountRepository,
    val invalidator: ArityLambda,
) {
    /**
     * Fixed per instance, so invalidations and cartState use the same SourceId.
     */
    val cacheVersion: Int = SourceId.defaultValue()

    val cartState: Flow<Unit> = invalidator.observe(SourceId.of(cacheVersion))

    suspend fun changeQuantity(
        productId: String,
        quantity: Int,
    ) {
        api.changeCartProductQuantity(productId, quantity)
        // refreshItemCount swallows non-cancellation failures, so invalidation still runs after a
        // failed count fetch. If the API call above throws, neither step runs.
        cartItemQuantityRepository.refreshItemCount()
        invalidator.invalidate(SourceId.of(cacheVersion))
    }

    suspend fun invalidateCart() {
        invalidator.invalidate(SourceId.of(cacheVersion))
    }

    suspend fun clearCart() {
        api.removeAllProductsFromCart()
        cartItemQuantityRepository.refreshItemCount()
        invalidator.invalidate(SourceId.of(cacheVersion))
    }
}
