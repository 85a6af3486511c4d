/*
 * Rows of the checkout list; CheckoutSummaryMapper emits one PartnerHeader before each partner's
 * products, carrying its position among partners and its delivery date range.
 */
package app.checkout.model

import com.evvolio.android.data.model.PartnerId
import delivery.DeliveryEstimate

sealed interface CheckoutItem {
    data class PartnerHeader(
        val partnerId: PartnerId,
        val partnerName: String?,
        val partnerIndex: Int,
        val totalPartners: Int,
        val estDelivery: DeliveryEstimate
    ) : CheckoutItem
}
