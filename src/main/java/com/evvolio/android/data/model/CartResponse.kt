/*
 * Models a cart response in which cart-wide totals and an optional promo sit alongside per-partner
 * groups of products. Each partner group carries its own delivery estimate window, delivery fee,
 * optional free-delivery threshold and legal information. Products derive their display prices
 * from the regular and discounted prices.
 */
package com.evvolio.android.data.model

import android.icu.util.Currency

import com.evvolio.android.network.model.LegalInformationResponse

import kotlinx.datetime.LocalDateTime

import com.squareup.moshi.Json

data class CartResponse(
    val id: CartId,
    val partners: List<Partner>,
    val totalPriceWithDelivery: Double,
    val totalDiscount: Double?,
    val currency: Currency,
    val totalPrice: Double,
    val totalDeliveryFee: Double,
    val promo: CartPromo?,
    val promoApplied: PromoApplied?
) {

    /**
     * Moshi maps the JSON key "partnerID" onto partnerId, and freeLimit and legalInformation may
     * be absent.
     */
    data class Partner(
        @Json(name = "partnerID") val partnerId: PartnerId,
        val partnerName: String,
        val estFrom: LocalDateTime,
        val estTill: LocalDateTime,
        val items: List<Product>,
        val deliveryFrom: Double,
        val freeLimit: FreeLimit?,
        val totalPrice: Double,
        val legalInformation: LegalInformationResponse?
    )

    /**
     * With price 10.0 and discountedPrice 8.0, currentPrice is 8.0 and priceBefore is 10.0, but
     * with no discount they are 10.0 and null.
     */
    data class Product(
        val itemName: String,
        val brandName: String,
        val imageUrl: String,
        val productId: ProductId,
        val measureUnit: MeasuringUnit?,
        val isFavorite: Boolean,
        val price: Double,
        val currency: Currency,
        val discountedPrice: Double?,
        val quantity: Int,
        val leftInStock: Int?,
        val maxUnitsPerOrder: Int
    ) {

        // The discounted price when there is one, else the regular price.
        val currentPrice: Amount
            get() = Amount(this.discountedPrice ?: this.price, this.currency)

        // The regular price, shown only when a discount applies.
        val priceBefore: Amount?
            get() = this.discountedPrice?.let { Amount(this.price, this.currency) }

    }

    data class FreeLimit(
        val awayFromFreeDelivery: Double,
        val minPriceForFreeDelivery: Double
    ) {
        /**
         * This is true only when the remainder is exactly 0.0, so a remainder of 0.5 still reads
         * as not free.
         */
        val isFreeDelivery: Boolean
            get() = awayFromFreeDelivery == 0.0
    }

}
