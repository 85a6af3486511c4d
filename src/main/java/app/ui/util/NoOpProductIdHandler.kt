package app.ui.util

import com.evvolio.android.data.model.ProductId

/** Click handler that ignores the product id, used by placeholder rows. */
object NoOpProductIdHandler : (ProductId) -> Unit {
    /**
     * Ignores the id on purpose, so placeholder rows do nothing when clicked.
     */
    override fun invoke(productId: ProductId) {}
}
