/*
 * Moshi adapter that reads an OrderStatus from numeric text through OrderStatus.fromInt and writes
 * its integer code.
 */
package com.evvolio.android.data.network.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.evvolio.android.data.model.OrderStatus

class OrderStatusAdapter {
    @FromJson
    fun fromJson(value: String): OrderStatus {
        return OrderStatus.fromInt(value.toInt())
    }
    
    @ToJson
    fun toJson(status: OrderStatus): Int {
        return status.code
    }
}
