/*
 * Cart item pairing a partner id with that partner's FreeDeliveryInfo.
 */
package cart2

import com.evvolio.android.data.model.PartnerId

internal data class PartnerFooter(val partnerId: PartnerId, val delivery: FreeDeliveryInfo): CartItem
