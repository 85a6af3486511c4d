package app.cart

import com.evvolio.android.data.model.ProductId

/** Arguments of the added-to-cart sheet: the product added, and whether it was added from a routine. */
data class ShoppingProductArgs(
    val productId: ProductId,
    val fromMeldaLor: Boolean = false,
)
