/*
 * Exposes the billingAddress property of CheckoutMainData as a one-argument property reference, so
 * the shared INSTANCE can read the address from any CheckoutMainData passed to get.
 */
package app.checkout2

import checkout.CheckoutMainData
import kotlin.jvm.internal.PropertyReference1Impl

class BillingAddressProperty(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : PropertyReference1Impl(owner, name, signature, flags) {

    override fun get(receiver: Any?): Any? {
        // A receiver that is not a CheckoutMainData, null included, makes this cast throw.
        return (receiver as CheckoutMainData).billingAddress
    }

    companion object {
        @JvmField
        val INSTANCE = BillingAddressProperty(
            CheckoutMainData::class.java,
            "billingAddress",
            "getBillingAddress()Lcom/evvolio/android/ui/checkout/main/data/CheckoutMainData\$Address;",
            0,
        )
    }
}
