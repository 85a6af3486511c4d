/*
 * Billing summary holding an optional Address, the card number as text and an optional integer
 * card icon.
 */
package app.orderdetail

internal data class BillingDetails(
    val address: Address?,
    val cardNumber: String,
    val cardIcon: Int?
)
