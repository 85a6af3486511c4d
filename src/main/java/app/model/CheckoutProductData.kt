/*
 * Immutable row for one checkout product, with a companion helper for repricing it.
 */
package app.model

import com.evvolio.android.data.model.Amount
import com.evvolio.android.data.model.MeasuringUnit
import com.evvolio.android.data.model.ProductId

data class CheckoutProductData(
	val productId: ProductId,
	val imageUrl: String?,
	val brandName: String,
	val itemName: String,
	val measuringUnit: MeasuringUnit?,
	val price: Amount,
	val quantity: Int,
	val priceBefore: Amount?,
) {
	companion object {
		/**
		 * Returns a copy of source with only the two price fields replaced; a null priceBefore
		 * clears any earlier one.
		 */
		fun withPrices(
			source: CheckoutProductData,
			price: Amount,
			priceBefore: Amount?,
		): CheckoutProductData = source.copy(
			price = price,
			priceBefore = priceBefore,
		)
	}
}
