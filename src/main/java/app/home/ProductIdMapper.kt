/*
 * Maps a product ID to the market product screen route by wrapping its raw value in a ListingId.
 */
package app.home

import com.evvolio.android.data.model.ProductId
import app.navigation.destinations.ProductScreenFromMarketDestination
import navargs.ListingId

object ProductIdMapper : (ProductId) -> String {
    override fun invoke(productId: ProductId): String {
        return ProductScreenFromMarketDestination.buildRoute(ListingId(productId.rawValue))
    }
}
