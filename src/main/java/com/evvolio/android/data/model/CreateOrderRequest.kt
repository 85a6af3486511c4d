/*
 * Order creation request: cart, delivery and billing addresses, chosen deliveries and payment
 * method.
 */
package com.evvolio.android.data.model

import com.evvolio.android.ui.addresses.data.AddressId

data class CreateOrderRequest(
    val cartId: CartId,
    val deliveryAddressId: AddressId,
    val billingAddressId: AddressId,
    val deliveries: List<CreateOrderDelivery>,
    val paymentMethodId: PaymentMethodId,
)
