package app.tallelia

import analytics.BrandParams
import analytics.fromOrderItem
import analytics.putAmount
import analytics.putProduct
import app.belromex.ShoppingProductState
import telemetry.EventParameters

// Fills the parameters of a logged event for the given cart state; [kind] picks which parameters are added.
class CartLogAction(private val cart: ShoppingProductState, private val kind: Int) : (EventParameters) -> Unit {
    override fun invoke(e: EventParameters) {
        // Any kind other than 0 or 1 adds only the product.
        when (kind) {
            // The amount is added only when orderInfo is present; the product is added either way.
            0 -> { cart.orderInfo?.let { e.putAmount(it.price.displayAmount) }; e.putProduct(fromOrderItem(cart)) }
            1 -> kotlin.jvm.internal.l.R(e, BrandParams(cart.brand))
            else -> e.putProduct(fromOrderItem(cart))
        }
    }
}
