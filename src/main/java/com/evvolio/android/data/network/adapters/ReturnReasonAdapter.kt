/*
 * Moshi adapter that maps ReturnReason to its integer code on write and parses text through toInt
 * and ReturnReason.fromInt on read.
 */
package com.evvolio.android.data.network.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.evvolio.android.data.model.ItemsReturnRequest.ReturnReason

class ReturnReasonAdapter {
    @FromJson
    fun fromJson(value: String): ReturnReason {
        return ReturnReason.fromInt(value.toInt())
    }
    
    @ToJson
    fun toJson(status: ReturnReason): Int {
        return status.code
    }
}
