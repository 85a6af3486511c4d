/*
 * Maps a ProductId to a ProductScreenFromHomeDestination that wraps it in a ListEntry.
 */
package app.home3

import Hd.ProductScreenFromHomeDestination
import Se.ListEntry

import com.evvolio.android.data.model.ProductId

object ProductIdMapper : (ProductId) -> Any? {
    override fun invoke(productId: ProductId): Any? =
        ProductScreenFromHomeDestination(ListEntry(productId))
}
