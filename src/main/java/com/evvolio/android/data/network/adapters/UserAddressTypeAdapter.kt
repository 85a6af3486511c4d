/*
 * Moshi adapter that converts UserAddressType to its integer code and back, reading the code as
 * text before UserAddressType.fromInt.
 */
package com.evvolio.android.data.network.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.evvolio.android.data.model.UserAddressType

class UserAddressTypeAdapter {
    @FromJson
    fun fromJson(value: String): UserAddressType {
        return UserAddressType.fromInt(value.toInt())
    }
    
    @ToJson
    fun toJson(status: UserAddressType): Int {
        return status.code
    }
}
