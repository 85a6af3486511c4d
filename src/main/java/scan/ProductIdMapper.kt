/*
 * Maps a product id to the route of the product screen opened from a scan, by wrapping its value
 * in a ListEntry.
 */
package scan

import app.navigation.destinations.ProductScreenFromScanDestination
import app.product3.ListEntry
import com.evvolio.android.data.model.ProductId

object ProductIdMapper : (ProductId) -> String {

    override fun invoke(productId: ProductId): String =
        ProductScreenFromScanDestination.buildRoute(ListEntry(productId.value))
}
