/*
 * Fills a Firebase analytics parameter builder for a cart product. Mode 0 adds the cart list id
 * and the product. Any other mode adds the product and, only when availability is InStock, its
 * price as the amount.
 */
package cart

import analytics.CartEvent
import analytics.fromOrderLine
import analytics.putAmount
import analytics.putProduct
import cart2.InStock
import cart2.Product
import com.google.firebase.analytics.ParametersBuilder
import scan.putItemListId

class GetCheckoutTotalContinuation(
    private val item: Product,
    private val mode: Int,
) : (ParametersBuilder) -> Unit {
    override fun invoke(event: ParametersBuilder) {
        when (mode) {
            0 -> {
                event.putItemListId(CartEvent.Cart)
                event.putProduct(item.fromOrderLine())
            }
            else -> {
                (item.availability as? InStock)?.let { event.putAmount(it.price) }
                event.putProduct(item.fromOrderLine())
            }
        }
    }
}
