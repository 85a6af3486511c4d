/*
 * Reflective property reference for CheckoutMainData.deliveryAddress; get casts the receiver, so
 * any other receiver type throws ClassCastException.
 */
package app.checkout2

import checkout.CheckoutMainData
import kotlin.jvm.internal.PropertyReference1Impl

object DeliveryAddressProperty : PropertyReference1Impl(
    CheckoutMainData::class.java,
    "deliveryAddress",
    "getDeliveryAddress()Lcom/evvolio/android/ui/checkout/main/data/CheckoutMainData\$Address;",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as CheckoutMainData).deliveryAddress
}
