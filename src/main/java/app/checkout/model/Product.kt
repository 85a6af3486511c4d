/*
 * Checkout list row wrapping one mapped product, placed after its partner's header.
 */
package app.checkout.model

import app.model.CheckoutProductData

data class Product(val data: CheckoutProductData) : CheckoutItem
