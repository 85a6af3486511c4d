package app.branch

import app.listing.ListingState
import app.market.ProductItem

/**
 * The listing as the attribution events report it: a single unit at its current price. A listing
 * has no variant or measuring unit, so those are left out of the event.
 */
fun branchItemOf(listing: ListingState): ProductItem = ProductItem(
    productId = listing.productId.value,
    title = listing.itemName,
    quantity = 1,
    price = listing.price?.amount,
    variant = null,
    measuringUnit = null,
)
