/*
 * Shipment tracking number with an optional link URL.
 */
package app.orderdetail

internal data class Tracking(
    val number: String,
    val url: String?
)
