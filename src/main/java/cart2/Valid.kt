/*
 * Footer detail for a valid promo, holding its discount type and an optional expiration.
 */
package cart2

import com.evvolio.android.data.model.EvvolioDuration

data class Valid(val type: DiscountType, val expiration: EvvolioDuration?) : CartFooterDetails
