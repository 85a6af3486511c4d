/*
 * Handles a tap on a similar product by recording a click for the item's product id and then
 * registering the item's routes with the navigator. Kind 0 and every other kind run the same two
 * steps in that order.
 */
package scan

import app.listing.ListingState
import app.navigation2.AppNavigator

class SearchItemClickHandler(
    private val host: ScanViewModel,
    private val navigator: AppNavigator,
    private val kind: Int,
) : (ListingState) -> Unit {

    override fun invoke(item: ListingState) {
        when (kind) {
            0 -> {
                host.trackClickRepository.trackClick(item.productId)
                navigator.registerProductRoutes(item)
            }

            else -> {
                host.trackClickRepository.trackClick(item.productId)
                navigator.registerProductRoutes(item)
            }
        }
    }
}
