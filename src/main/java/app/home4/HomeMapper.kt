/*
 * Turns home response sections into Section values and reapplies body matches to the products held
 * in a HomeData. All of these helpers are companion extensions, so they run without a HomeMapper
 * instance and keep no shared state. Callers build sections through toHomeSection and later call
 * withMatchedItems on the resulting HomeData.
 */
package app.home4

import app.listing.BodyMatch
import app.listing.ListingState
import app.listing.ListingStateMapper
import app.listing.withMatches
import app.order.OrderStatusMapper
import app.country2.MarketplaceEnabledChecker
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.HomeResponse
import com.evvolio.android.data.model.ProductId

class HomeMapper(
    private val orderStatusMapper: OrderStatusMapper,
    private val mapListingToPresentableUseCase: ListingStateMapper,
    isMarketplaceEnabledUseCase: MarketplaceEnabledChecker,
) {

    companion object {
        /**
         * Only a products state of Data is rewritten, with the matches applied to its item list.
         * Loading and Error states are returned as they are, and every other property keeps its
         * value.
         */
        fun HomeData.withMatchedItems(matchItems: Map<ProductId, BodyMatch>): HomeData {
            val matchedProducts = when (val state = products) {
                is DataState.Data -> {
                    // Precondition: the data must be a Section whose items are ListingState
                    // values, or these casts throw at runtime.
                    val section = state.data as Section
                    state.copy(data = section.copy(items = (section.items as List<ListingState>).withMatches(matchItems)))
                }
                DataState.Error -> state
                DataState.Loading -> state
            }
            return copy(
                products = matchedProducts
            )
        }

        /**
         * A null or blank title or subtitle becomes null, and a null receiver yields a Section
         * with both texts null and no items.
         */
        fun HomeResponse.Section<*>?.toHomeSection(uniqueKey: ((Any?) -> Any?)?, mapItem: (Any?) -> Any?) =
            Section(
                title = this?.title.takeIf { !it.isNullOrBlank() },
                subtitle = this?.subtitle.takeIf { !it.isNullOrBlank() },
                items = toMappedList(uniqueKey, mapItem)
            )

        // Drops items with a repeated key (when a key is given), then maps and skips null results.
        fun HomeResponse.Section<*>?.toMappedList(uniqueKey: ((Any?) -> Any?)?, mapItem: (Any?) -> Any?): List<Any> {
            // Both a null section and null content give an empty list, so mapItem is not called.
            val content = this?.content ?: return emptyList()
            // distinctBy keeps the first item for each key: items keyed a, b, a keep only the
            // first two.
            val uniqueItems = if (uniqueKey != null) content.distinctBy(uniqueKey) else content
            return uniqueItems.mapNotNull(mapItem)
        }
    }
}
