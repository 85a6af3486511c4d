/*
 * Order price totals for delivery, the order with and without VAT, plus an optional
 * PromoCodeSummary.
 */
package app.orderdetail

import com.evvolio.android.data.model.Amount
import cart2.PromoCodeSummary

internal data class Price(
    val promoCodeSummary: PromoCodeSummary?,
    val totalDeliveryPrice: Amount,
    val totalOrderPrice: Amount,
    val totalOrderPriceWithoutVat: Amount
)
