/*
 * List row heading a partner's delivery group, with its zero-based position among all partners.
 */
package checkout.delivery

import com.evvolio.android.data.model.PartnerId

data class PartnerHeader(
    val partnerId: PartnerId,
    val partnerName: String?,
    val partnerIndex: Int,
    val totalPartners: Int,
): CheckoutListItem
