package app.analysis

import app.listing.ListingState

/**
 * Container for recommended products on analysis screen.
 * Separates marketMatch (always first) from other recommendations.
 */
data class RecommendedProducts(
  val marketMatch: ListingState,
  val others: List<ListingState>
) {
  /** All products in order: marketMatch first, then others */
  val products: List<ListingState> = listOf(marketMatch) + others
}
