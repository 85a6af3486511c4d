/*
 * Converts several product state types into the common AnalyticsProduct model and writes them into
 * Firebase Analytics event parameters. putItems turns each product into its own Bundle under the
 * items key. putProduct wraps one product for that list, and putPurchase adds the value and
 * currency before it.
 */
package analytics

import android.os.Bundle

import app.belromex.ShoppingProductState
import app.listing.ListingState

import cart2.InStock
import cart2.OutOfStock
import cart2.Product

import com.evvolio.android.data.model.Amount
import com.evvolio.android.data.model.PartnerId
import com.evvolio.android.ui.elritix.network.model.ElriTix
import com.google.firebase.analytics.ParametersBuilder

fun ParametersBuilder.putProduct(product: AnalyticsProduct) {
    putItems(listOf(product))
}

/**
 * Value and currency are written only when the listing has a price with a non-null amount; the
 * item itself is written either way.
 */
fun ParametersBuilder.putPurchase(product: ListingState) {
    product.price?.amount?.let { putAmount(it) }
    putProduct(product.toAnalyticsProduct())
}

fun ParametersBuilder.putAmount(amount: Amount) {
    bundle.putDouble("value", amount.value)
    param("currency", amount.currency.currencyCode)
}

/**
 * Each optional field is written only when it is not null, so a product with no price has no price
 * key in its Bundle.
 */
fun ParametersBuilder.putItems(products: List<AnalyticsProduct>) {
    val bundles = products.map { product ->
        Bundle().apply {
            putString("item_id", product.id.value)
            putString("item_name", product.name)
            product.discount?.let { putDouble("discount", it) }
            putString("item_brand", product.brand)
            putBoolean("has_seller", product.hasSeller)
            product.price?.let { putDouble("price", it) }
            product.quantity?.let { putInt("quantity", it) }
            product.sellerId?.let { putInt("seller_id", it.value) }
        }
    }
    param("items", bundles.toTypedArray())
}

/**
 * Throws if price is present but its amount is null. Example: amount 80 with discount 20 gives 80
 * / (1 - 0.2) = 100, and a discount of 100 - 80 = 20 as money, not the percentage. The discount
 * is cut to a whole number before the division.
 */
fun ListingState.toAnalyticsProduct(): AnalyticsProduct {
    // A missing name or brand becomes an empty string, and sellerId is never set here.
    return AnalyticsProduct(
        id = productId,
        name = itemName ?: "",
        discount = price?.discount?.let { price.amount.value / (1 - it / 100.0) - price.amount.value },
        brand = brandName ?: "",
        hasSeller = hasSeller,
        // Undo the percentage discount to get the original price
        price = price?.discount?.let { price.amount!!.value / (1 - price.discount.toInt() / 100.0) }
            ?: price?.let { it.amount!!.value },
        quantity = leftInStock,
        sellerId = null
    )
}

/**
 * The discount is a money difference, not a percentage: a price of 50 with a discounted price of
 * 40 gives 10. It is null when no discounted price exists, and price holds the undiscounted
 * amount.
 */
fun ShoppingProductState.fromOrderItem(): AnalyticsProduct = AnalyticsProduct(
    id = productId,
    name = itemName,
    discount = currentBuyingOption?.buyingOptionDetails?.let { details ->
        details.discountedPrice?.let { details.price.value - it.value }
    },
    brand = this@fromOrderItem.brand,
    hasSeller = true,
    price = currentBuyingOption?.buyingOptionDetails?.price?.value,
    quantity = currentBuyingOption?.totalInStock,
    sellerId = currentBuyingOption?.buyingOptionDetails?.seller?.id?.let { PartnerId(it) }
)

/**
 * No price data is mapped, so only id, name and brand are filled in, and hasSeller is false.
 */
fun ElriTix.fromElriTix(): AnalyticsProduct = AnalyticsProduct(
    id = productId,
    name = itemName,
    discount = null,
    brand = brandName,
    hasSeller = false,
    price = null,
    quantity = null,
    sellerId = null
)

/**
 * For an InStock line, the discount is priceBefore minus price, so 120 - 90 gives 30, and it is
 * null without a priceBefore. OutOfStock lines report no discount, price or quantity.
 */
fun Product.fromOrderLine(): AnalyticsProduct = AnalyticsProduct(
    id = productId,
    name = itemName,
    discount = when (availability) {
        is InStock -> availability.priceBefore?.value?.minus(availability.price.value)
        is OutOfStock -> null
    },
    brand = brandName,
    hasSeller = true,
    price = when (availability) {
        is InStock -> availability.price.value
        is OutOfStock -> null
    },
    quantity = when (availability) {
        is InStock -> availability.quantity
        is OutOfStock -> null
    },
    sellerId = null
)
