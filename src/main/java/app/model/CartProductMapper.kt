/*
 * Converts a cart response product into a checkout product row by copying fields one to one;
 * measureUnit becomes measuringUnit and currentPrice becomes price.
 */
package app.model

import com.evvolio.android.data.model.CartResponse

fun CartResponse.Product.toCheckoutProduct(): CheckoutProductData {
	return CheckoutProductData(
		productId = productId,
		imageUrl = imageUrl,
		brandName = brandName,
		itemName = itemName,
		measuringUnit = measureUnit,
		price = currentPrice,
		quantity = quantity,
		priceBefore = priceBefore,
	)
}

/** Maps cart products to the checkout's product rows. */
class CartProductMapper {
	fun map(product: CartResponse.Product): CheckoutProductData = product.toCheckoutProduct()
}
