/*
 * DiscountType case holding an optional amount and an optional percentage.
 */
package cart2

import com.evvolio.android.data.model.Amount

data class Discount(val discount: Amount?, val percentage: Double?) : DiscountType
