package app.listing

import androidx.paging.PagingData
import androidx.paging.map
import com.evvolio.android.data.model.ProductId

/**
 * Exposes the price mapper as a public value so others can reuse it.
 */
class ListingPresentationHolder(
    val mapListingPriceToPresentableUseCase: MapListingPriceToPresentableUseCase,
) {
    /**
     * Applies to each listing of [pagingData] the update stored under its product id; listings
     * without one are passed on as they are.
     */
    operator fun invoke(
        pagingData: PagingData<PagedListingState>,
        updates: Map<ProductId, ListingStateUpdate>,
    ): PagingData<PagedListingState> = pagingData.map { paged ->
        val update = updates[paged.listingState.productId] ?: return@map paged
        paged.copy(listingState = paged.listingState.withUpdate(update))
    }

    private fun ListingState.withUpdate(update: ListingStateUpdate): ListingState {
        val details = update.price
        return copy(
            leftInStock = if (details != null) details.leftInStock else leftInStock,
            // The update carries no currency, so the listing's own price gives it; a listing
            // without a price stays without one.
            price = if (details != null) {
                mapListingPriceToPresentableUseCase.map(
                    productId = productId,
                    leftInStock = details.leftInStock,
                    price = details.price,
                    originalPrice = details.originalPrice,
                    currency = price?.amount?.currency,
                    isExactPrice = details.isExactPrice,
                    discountPercentage = details.discountPercentage,
                )
            } else price,
            isFavorite = update.isFavorite ?: isFavorite,
            match = update.bodyMatchItem?.let { resolveMatch(it.orElse(null)?.toBodyMatch()) } ?: match,
        )
    }
}
