package app.listing

/**
 * Exposes the price mapper as a public value so others can reuse it.
 */
class ListingPresentationHolder(
    val mapListingPriceToPresentableUseCase: MapListingPriceToPresentableUseCase,
)
