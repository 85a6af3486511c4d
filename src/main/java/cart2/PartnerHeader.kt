/*
 * Cart item for a partner: id, optional name, index out of the partner total, delivery estimate
 * and optional legal details.
 */
package cart2

import com.evvolio.android.data.model.LegalInformation
import com.evvolio.android.data.model.PartnerId
import delivery.DeliveryEstimate as EstimatedDelivery

data class PartnerHeader(val partnerId: PartnerId, val partnerName: String?, val partnerIndex: Int, val totalPartners: Int, val estDelivery: EstimatedDelivery, val legalInformation: LegalInformation?) : CartItem
