/*
 * Models a placed order as an immutable tree: the order holds billing details and a list of
 * packages, and each package holds its product lines, delivery window, status and optional
 * tracking. Only one property carries a Moshi name mapping, so by default every other JSON key
 * must match its property name.
 */
package com.evvolio.android.data.model

import android.icu.util.Currency
import com.evvolio.android.network.model.LegalInformationResponse
import com.evvolio.android.ui.ordermanagement.detail.data.PackageItemId
import kotlinx.datetime.LocalDateTime
import com.squareup.moshi.Json

/**
 * Amounts are Double values paired with a separate Currency, and promoApplied is nullable, so
 * callers must handle its absence.
 */
data class OrderResponse(
    val id: OrderId,
    val orderDate: LocalDateTime,
    val totalDeliveryPrice: Double,
    val totalOrderPrice: Double,
    val totalOrderPriceWithoutVat: Double,
    val currency: Currency,
    val billingDetails: BillingDetails,
    val packages: List<PackageItem>,
    val promoApplied: PromoApplied?
) {
    /**
     * The Json annotation maps the lowercase-d key homedeliveryAddress onto homeDeliveryAddress,
     * and deliveredDate, pickupPoint, tracking, invoiceUrl and withdrawalUrl may each be null.
     */
    data class PackageItem(
        val id: PackageItemId,
        val partnerID: PartnerId,
        val partnerName: String,
        val partnerLegalInformation: LegalInformationResponse,
        val estFrom: LocalDateTime,
        val estTill: LocalDateTime,
        val deliveredDate: LocalDateTime?,
        val items: List<OrderProductItem>,
        val requestedForReturnItems: List<OrderProductItem>,
        val courierName: String,
        val currency: Currency,
        val deliveryCost: Double,
        val orderStatus: OrderStatus,
        @Json(name = "homedeliveryAddress")
        val homeDeliveryAddress: UserAddress?,
        val pickupPoint: FreshPickupPoint?,
        val tracking: TrackingItem?,
        val invoiceUrl: String?,
        val withdrawalUrl: String?,
        val returnEnabled: Boolean
    ) {
        /**
         * measuringUnit is nullable, unlike every other field here.
         */
        data class OrderProductItem(
            val id: Int,
            val productId: ProductId,
            val itemName: String,
            val brandName: String,
            val imageUrl: String,
            val price: Double,
            val priceWithoutVat: Double,
            val currency: Currency,
            val quantity: Int,
            val measuringUnit: MeasuringUnit?
        )

        /**
         * A tracking number is required, but its url may be null.
         */
        data class TrackingItem(
            val number: String,
            val url: String?
        )
    }

    /**
     * The billing address may be null, but a payment card is required.
     */
    data class BillingDetails(
        val address: UserAddress?,
        val paymentMethod: PaymentCard
    )
}
