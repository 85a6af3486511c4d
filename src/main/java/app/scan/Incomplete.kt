package app.scan

import app.product3.ScannedProduct
import com.evvolio.android.data.model.ProductItem
import com.evvolio.android.data.model.SearchResponse

data class Incomplete(
    val scannedProduct: ScannedProduct,
    val product: SearchResponse.Incomplete.Product,
    override val similarProducts: List<ProductItem>,
) : LocationSheetStatus, HasSimilarProducts {

    /**
     * Returns a new state; the given list is stored as is, so later changes to it show through.
     */
    fun withSimilarProducts(similarProducts: ArrayList<ProductItem>): Incomplete {
        return copy(similarProducts = similarProducts)
    }
}
