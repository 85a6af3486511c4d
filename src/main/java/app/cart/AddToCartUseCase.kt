package app.cart

import analytics.putPurchase
import app.analytics.AnalyticsEvent
import app.analytics.EventLogger
import app.branch.branchItemOf
import app.listing.ListingState
import app.tracking.BranchEventTracker
import cart.CartMutator

/**
 * Adds a single unit of a listed product to the cart and reports the
 * add-to-cart to analytics and Branch.
 */
class AddToCartUseCase(
    private val changeCartProductQuantityRepository: CartMutator,
    private val analytics: EventLogger,
    private val branch: BranchEventTracker
) {

    /**
     * Throws if the listing is already in the cart. The cart change runs first, so if it throws,
     * no analytics or Branch event is sent.
     */
    suspend fun addToCart(
        listingState: ListingState
    ) {
        require(!listingState.isAddedToCart)
        val productId = listingState.productId

        // Sets the quantity to one, adding a single unit.
        changeCartProductQuantityRepository.changeQuantity(
            productId.value,
            quantity = 1,
        )

        analytics.logEvent(
            event = AnalyticsEvent.AddToCart,
            params = { putPurchase(listingState) }
        )
        // Same as above only the Branch needs its own notification
        val item = branchItemOf(listingState)

        branch.trackAddToCart(item)
    }
}
