/*
 * Holds non-null billing and delivery address ids, a list of deliveries, a checkout id and a cart
 * id.
 */
package com.evvolio.android.data.model

import com.evvolio.android.ui.addresses.data.AddressId

data class CheckGooglePayPaymentIntentRequest(
    val billingAddressId: AddressId,
    val deliveryAddressId: AddressId,
    val deliveries: List<CreateOrderDelivery>,
    val checkoutId: CheckoutId,
    val cartId: CartId
)
