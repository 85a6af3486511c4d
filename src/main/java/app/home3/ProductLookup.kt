package app.home3

import app.home4.HomeData
import app.home4.Section
import app.listing.ListingState
import com.evvolio.android.data.model.ProductId
import com.evvolio.android.data.model.getDataOrNull

/**
 * single scans every loaded item to check uniqueness, so each lookup costs the whole list.
 */
object ProductLookup {
    /**
     * Returns the one loaded product with [productId], or null while no product list is loaded.
     * Throws when the loaded list has no such product or more than one.
     */
    @JvmStatic
    fun findProductById(home: HomeData, productId: ProductId): ListingState? =
        (home.products.getDataOrNull() as Section?)?.items?.single { (it as ListingState).productId == productId } as ListingState?
}
