package app.market

import android.icu.util.Currency

/** An order as the attribution events report it: its products, currency and extra amounts. */
data class OrderInfo(
    val items: List<ProductItem>,
    val total: Currency,
    val discount: Double?,
    val tax: Double?,
    val shipping: Double?,
)
