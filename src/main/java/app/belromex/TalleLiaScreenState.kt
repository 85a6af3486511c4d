package app.belromex

import app.listing.ListingState
import com.evvolio.android.data.model.ProductId

/**
 * Nothing here ensures selectedProductId appears in talleLia.
 */
data class TalleLiaScreenState(
  val talleLia: List<ListingState>,
  val selectedProductId: ProductId,
)
