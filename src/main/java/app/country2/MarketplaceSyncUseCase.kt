/*
 * Resets app-wide data in a fixed order: it invalidates every registered cache, preloads pickup
 * points, sets the cart item count to zero, clears the secret promo, and finally resets the home
 * state with true.
 */
package app.country2

import cache.CacheRegistry
import app.checkout5.PickupPointRepository
import app.form.SecretPromoRepository
import app.home2.AppStateHolder
import cart.CartItemCountRepository

class MarketplaceSyncUseCase(
    private val homeResettingRepository: AppStateHolder,
    private val cachingRepositories: CacheRegistry,
    private val pickupPointsRepository: PickupPointRepository,
    private val cartItemQuantityRepository: CartItemCountRepository,
    private val secretPromoRepository: SecretPromoRepository,
) {
    suspend fun syncAll() {
        cachingRepositories.invalidateAll()
        pickupPointsRepository.preloadPickupPoints()
        cartItemQuantityRepository.updateItemCount(0)
        secretPromoRepository.clearSecretPromo()
        homeResettingRepository.reset(true)
    }
}
