/*
 * Enum of address kinds, each keyed by an integer code.
 */
package com.evvolio.android.data.model

public enum class UserAddressType(val code: Int) {
    Both(0), Billing(1), Delivery(2);

    companion object {
        fun fromInt(type: Int?): UserAddressType {
            // Null or an unknown code such as 5 matches no entry and yields Delivery.
            return entries.firstOrNull { it.code == type }
                ?: Delivery
        }
    }
}
