/*
 * Footer detail for an invalid promo; the one-argument constructor sets temporary to false.
 */
package cart2

import com.evvolio.android.data.model.CartPromo

data class Invalid(val reason: CartPromo.InvalidReason, val temporary: Boolean) : CartFooterDetails {
  constructor(reason: CartPromo.InvalidReason): this(reason, false)
}
