/*
 * Records a product's change in quantity and in price, and either change may be null.
 */
package com.evvolio.android.data.model

import android.icu.util.Currency

data class UpdatedProduct(
    val itemId: ProductId,
    val itemName: String,
    val quantityChange: QuantityChangeItem?,
    val priceChange: PriceChangeItem?
) {

    data class QuantityChangeItem(
        val changedFrom: Int,
        val changedTo: Int,
    )

    /**
     * Both prices share one currency; the getters below pair each raw number with it.
     */
    data class PriceChangeItem(
        val changedFrom: Double,
        val changedTo: Double,
        val currency: Currency
    ) {
        /**
         * A new Amount is built on every read, so changedFrom 4.5 gives Amount(4.5, currency).
         */
        val changedFromAmount: Amount
            get() = Amount(changedFrom, currency)
        val changedToAmount: Amount
            get() = Amount(changedTo, currency)
    }
}
