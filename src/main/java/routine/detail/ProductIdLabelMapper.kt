package routine.detail

import com.evvolio.android.data.model.ProductId
import app.navigation.destinations.ShoppingProductScreenFromMarketDestination

// Maps a product id to its shopping product screen destination
object ProductIdLabelMapper : (ProductId) -> Any {
    /**
     * The second argument is always true for destinations built here.
     */
    override fun invoke(productId: ProductId): Any = ShoppingProductScreenFromMarketDestination(productId, true)
}
