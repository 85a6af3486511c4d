/*
 * Sheet state for a submitted-kind search result with its similar-product listings; unlike
 * Incomplete, it holds no ScannedProduct.
 */
package app.scan

import app.listing.ListingState
import com.evvolio.android.data.model.SearchResponse

data class Submitted(
    val product: SearchResponse.Submitted.Product,
    override val similarProducts: List<ListingState>,
) : LocationSheetStatus, HasSimilarProducts {
    /**
     * Returns a copy with only the listings replaced.
     */
    fun withSimilarProducts(similarProducts: List<ListingState>): Submitted {
        return copy(similarProducts = similarProducts)
    }
}
