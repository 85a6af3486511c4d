/*
 * Turns a search response and the product that was scanned into one of four location-sheet states.
 * Missing, Incomplete and Submitted results carry categories or trending products only while the
 * marketplace is enabled, and empty lists otherwise. Complete passes the product and purchasable
 * id through unchanged. mapResponse is a member extension, so callers need a mapper instance in
 * scope to call it on a response.
 */
package scan

import app.country2.MarketplaceEnabledChecker
import app.listing.ListingStateMapper
import app.product3.ScannedProduct
import app.scan.Complete as CompleteScan
import app.scan.Incomplete as IncompleteScan
import app.scan.LocationSheetStatus
import app.scan.Missing as MissingScan
import app.scan.Submitted as SubmittedScan
import com.evvolio.android.data.model.Listing
import com.evvolio.android.data.model.SearchResponse

class ScanResponseMapper(
    private val mapListingToPresentableUseCase: ListingStateMapper,
    private val isMarketplaceEnabledUseCase: MarketplaceEnabledChecker,
) {

    fun SearchResponse.mapResponse(
        scannedProduct: ScannedProduct,
    ): LocationSheetStatus = when (val response = this) {
        is SearchResponse.Missing -> MissingScan(
            scannedProduct = scannedProduct,
            categories = when {
                // The marketplace check runs again on each mapping, so a change in its result
                // shows on the next scan.
                isMarketplaceEnabledUseCase.isMarketplaceEnabled() -> response.categories
                else -> emptyList()
            },
        )

        is SearchResponse.Incomplete -> IncompleteScan(
            scannedProduct = scannedProduct,
            product = response.incompleteProduct,
            similarProducts = when {
                // Duplicate product ids are removed before mapping, keeping the first listing of
                // each: listings with ids 5, 7, 5 become two items, 5 then 7.
                isMarketplaceEnabledUseCase.isMarketplaceEnabled() -> response.trendingProducts
                    .distinctBy(Listing::productId)
                    .map(mapListingToPresentableUseCase::toListingStateFromRemoteConfig)

                else -> emptyList()
            },
        )

        is SearchResponse.Complete -> CompleteScan(
            scannedProduct = scannedProduct,
            product = response.product,
            purchasableProductId = response.purchasableProductId,
        )

        is SearchResponse.Submitted -> SubmittedScan(
            product = response.submittedProduct,
            similarProducts = when {
                // Submitted uses the same dedupe and mapping as Incomplete but is the only state
                // built without the scanned product.
                isMarketplaceEnabledUseCase.isMarketplaceEnabled() -> response.trendingProducts
                    .distinctBy(Listing::productId)
                    .map(mapListingToPresentableUseCase::toListingStateFromRemoteConfig)

                else -> emptyList()
            },
        )
    }
}
