package tracking

import app.market.ProductItem
import cart2.InStock
import cart2.Product

/**
 * The cart row as the attribution wishlist event reports it. An out-of-stock row has no price, and
 * no quantity is sent for a wishlist entry.
 */
fun Product.toWishlistItem(): ProductItem = ProductItem(
    productId = productId.value,
    title = itemName,
    quantity = null,
    price = (availability as? InStock)?.price,
    variant = null,
    measuringUnit = measuringUnit,
)
