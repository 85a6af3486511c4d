/*
 * Adapts a ProductId callback: the ProductId it receives is ignored, and the stored productId is
 * passed to callback, wrapped by kind as ListEntry (0), HistoryItem (1) or otherwise ProductId
 * (null when productId is null).
 */
package app.product2

import com.evvolio.android.data.model.ProductId
import app.product3.HistoryItem
import app.product3.ListEntry
import results.ActionResult

class ProductIdAdapter(
    @JvmField val kind: Int,
    @JvmField val productId: String?,
    @JvmField val callback: Function1<Any?, ActionResult>
) : Function1<ProductId, ActionResult> {

    override fun invoke(ignored: ProductId): ActionResult =
        when (kind) {
            0 -> callback.invoke(ListEntry(productId))
            1 -> callback.invoke(HistoryItem(productId))
            else -> callback.invoke(productId?.let { ProductId(it) })
        }
}
