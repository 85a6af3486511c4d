/*
 * Sheet state for a scan matched to an incomplete-kind search result, carrying the similar-product
 * listings shown with it.
 */
package app.scan

import app.product3.ScannedProduct
import app.listing.ListingState
import com.evvolio.android.data.model.SearchResponse

data class Incomplete(
    val scannedProduct: ScannedProduct,
    val product: SearchResponse.Incomplete.Product,
    override val similarProducts: List<ListingState>,
) : LocationSheetStatus, HasSimilarProducts {

    /**
     * Returns a new instance with only the listings swapped, leaving this one unchanged.
     */
    fun withSimilarProducts(similarProducts: List<ListingState>): Incomplete {
        return copy(similarProducts = similarProducts)
    }
}
