package app.belromex

import com.evvolio.android.data.model.Amount

/** The product's price for the cart bar and how many of it the cart holds. */
data class CartItem(
    val price: Amount,
    val hasDiscount: Boolean,
    val quantity: Int,
)
