/*
 * Availability case with a price, quantity, optional stock left, a per-order limit and an optional
 * earlier price.
 */
package cart2

import com.evvolio.android.data.model.Amount

data class InStock(val price: Amount, val quantity: Int, val leftInStock: Int?, val maxUnitsPerOrder: Int, val priceBefore: Amount?) : Availability
