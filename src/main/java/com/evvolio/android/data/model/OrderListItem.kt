/*
 * One order's list summary: estimated delivery date, total price with currency, product image URLs
 * and status.
 */
package com.evvolio.android.data.model

import android.icu.util.Currency
import kotlinx.datetime.LocalDate as EstDelivery

data class OrderListItem(
    val id: OrderId,
    val deliveryDate: EstDelivery,
    val currency: Currency,
    val totalPrice: Double,
    val productsImageUrls: List<String>, // URLs
    val status: OrderStatus
)
