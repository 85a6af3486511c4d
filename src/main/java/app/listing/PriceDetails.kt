/*
 * Holds raw stock and price figures as plain numbers, and replaces the generated toString with one
 * of the same field layout.
 */
package app.listing

data class PriceDetails(
    val leftInStock: Int?,
    val price: Double?,
    val originalPrice: Double?,
    val discountPercentage: Int?,
    val isExactPrice: Boolean
) {
    // Printed under the name "Price".
    override fun toString(): String =
        "Price(leftInStock=$leftInStock, price=$price, originalPrice=$originalPrice, " +
            "discountPercentage=$discountPercentage, isExactPrice=$isExactPrice)"
}
