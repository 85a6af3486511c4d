/*
 * Moshi adapter that writes a DeliveryType as its integer code and reads text back, requiring
 * exactly one entry with that code.
 */
package com.evvolio.android.data.network.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.evvolio.android.data.model.CheckoutConfigResponse.DeliveryType

class CheckoutConfigResponseDeliveryTypeAdapter {
    @ToJson
    fun toJson(deliveryType: DeliveryType) = deliveryType.code

    @FromJson
    fun fromJson(value: String): DeliveryType {
        return DeliveryType.entries.single { it.code == value.toInt() }
    }
}
