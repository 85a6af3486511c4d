/*
 * Fills the parameters of a Firebase analytics event from a custom list products state, choosing
 * one of three parameter shapes by an integer variant. Because the class is a function of
 * ParametersBuilder, an instance can be passed wherever such a block is expected.
 */
package app.customlist.products

import analytics.CartEvent
import analytics.putItems
import analytics.putProduct
import analytics.toAnalyticsItems
import app.analytics.events.putScreen
import app.analytics.events.putScreenWithProduct
import app.customlist.CustomListProductsState
import com.google.firebase.analytics.ParametersBuilder

/**
 * Fills in the parameters of a logged event for [payload]; [variant] selects which event is built.
 */
class AnalyticsEventLogger(
    val payload: CustomListProductsState,
    val variant: Int,
) : (ParametersBuilder) -> Unit {

    override fun invoke(event: ParametersBuilder) {
        // Variants fall into three shapes: screen plus product (0, 1, 6, and any unlisted value,
        // which falls back to Favorites), product only (2, 4, 7, 9, 10), and the ProductDetails
        // screen plus the item list (3, 5, 8).
        when (variant) {
            0 -> putScreenWithProduct(event, CartEvent.Favorites, payload)
            1 -> putScreenWithProduct(event, CartEvent.Listings, payload)
            2 -> putProduct(event, payload)
            3 -> {
                putScreen(event, CartEvent.ProductDetails)
                putItems(event, toAnalyticsItems(payload))
            }
            4 -> putProduct(event, payload)
            5 -> {
                putScreen(event, CartEvent.ProductDetails)
                putItems(event, toAnalyticsItems(payload))
            }
            6 -> putScreenWithProduct(event, CartEvent.Home, payload)
            7 -> putProduct(event, payload)
            8 -> {
                putScreen(event, CartEvent.ProductDetails)
                putItems(event, toAnalyticsItems(payload))
            }
            9 -> putProduct(event, payload)
            10 -> putProduct(event, payload)
            else -> putScreenWithProduct(event, CartEvent.Favorites, payload)
        }
    }
}
