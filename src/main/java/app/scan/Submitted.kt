package app.scan

import com.evvolio.android.data.model.ProductItem
import com.evvolio.android.data.model.SearchResponse

/**
 * Unlike Incomplete, holds no ScannedProduct, only the response product and similar products.
 */
data class Submitted(
    val product: SearchResponse.Submitted.Product,
    override val similarProducts: List<ProductItem>,
) : LocationSheetStatus, HasSimilarProducts {
    fun withSimilarProducts(similarProducts: ArrayList<ProductItem>): Submitted {
        return copy(similarProducts = similarProducts)
    }
}
