/*
 * Builds the ListingState shown for a listing from a fetched Listing. Prices go through
 * MapListingPriceToPresentableUseCase, and the marketplace flag is read from
 * MarketplaceEnabledChecker on each call. The remote-config entry point feeds a config value into
 * the same mapping. Blank names become null, and ratings without reviews are dropped.
 */
package app.listing

import app.country2.MarketplaceEnabledChecker
import app.ingredients.IngredientScore
import app.remoteconfig.RemoteConfigSource
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.Listing

class ListingStateMapper(
    private val mapListingPriceToPresentableUseCase: MapListingPriceToPresentableUseCase,
    private val isMarketplaceEnabledUseCase: MarketplaceEnabledChecker,
    private val remoteConfigRepository: RemoteConfigSource
) {
    fun toListingStateFromRemoteConfig(listing: Listing): ListingState {
        // Passes the remote config's webServiceEndpoints value as the isLoading flag.
        return toListingState(listing, remoteConfigRepository.getRemoteConfig().webServiceEndpoints)
    }

    fun toListingState(listing: Listing, isLoading: Boolean): ListingState {
        val productId = listing.productId
        // Trimmed text that is empty becomes null, so "  " yields no item name.
        val itemName = listing.itemName.trim().takeIf { it.isNotEmpty() }
        val brandName = listing.brandName.trim().takeIf { it.isNotEmpty() }
        val imageUrl = listing.imageUrl
        val leftInStock = listing.leftInStock
        // Null when stock is zero, the price or currency is missing, or the product is not
        // purchasable.
        val presentablePrice = mapListingPriceToPresentableUseCase.map(
            productId = listing.productId,
            leftInStock = listing.leftInStock,
            price = listing.price,
            originalPrice = listing.originalPrice,
            currency = listing.currency,
            isExactPrice = listing.isExactPrice,
            discountPercentage = listing.discountPercentage,
        )
        // A rating with zero reviews is treated as no rating.
        val rating = listing.rating?.takeIf { it.reviewsCount > 0 }
        val ingredientScore = listing.currentScore?.toInt()
            ?.let {
                // There is no score object at all when currentScore is null; the health status is
                // attached only alongside a value.
                IngredientScore(
                    value = it,
                    status = listing.productHealthStatus
                )
            }
        // Without a body match item the state is either still loading or explicitly empty.
        val bodyMatch = listing.bodyMatchItem?.let {
            DataState.Data(it.toBodyMatch())
        } ?: if (isLoading) {
            DataState.Loading
        } else {
            DataState.Data(NoBodyMatch)
        }
        val isFavorite = listing.isFavorite
        // Read from the checker, not the listing, on every mapping.
        val isMarketplaceEnabled = isMarketplaceEnabledUseCase.isMarketplaceEnabled()
        val hasSeller = listing.hasSeller
        val isAddedToCart = listing.isAddedToCart
        return ListingState(
            productId = productId,
            itemName = itemName,
            brandName = brandName,
            imageUrl = imageUrl,
            leftInStock = leftInStock,
            price = presentablePrice,
            rating = rating,
            score = ingredientScore,
            match = bodyMatch,
            isFavorite = isFavorite,
            isMarketplaceEnabled = isMarketplaceEnabled,
            hasSeller = hasSeller,
            isAddedToCart = isAddedToCart,
        )
    }
}
