/*
 * Moshi adapter that writes a Currency as a nested object holding its currency code, such as
 * {"shortName":"EUR"}, and reads that object back through the adapter Moshi supplies for
 * CurrencyProxy.
 */
package com.evvolio.android.data.network.adapters

import android.icu.util.Currency
import androidx.annotation.Keep
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import com.evvolio.android.data.model.asCurrency

class CurrencyAdapter {
    @ToJson
    fun toJson(jsonWriter: JsonWriter, value: Currency, delegate: JsonAdapter<CurrencyProxy>) {
        val proxy = CurrencyProxy(value.currencyCode)
        delegate.toJson(jsonWriter, proxy)
    }
    
    @FromJson
    fun fromJson(jsonReader: JsonReader, delegate: JsonAdapter<CurrencyProxy>): Currency? {
        // A JSON null here throws through the not-null assertion.
        val proxy = delegate.fromJson(jsonReader)!!
        // An empty shortName yields null instead of a Currency.
        return proxy.shortName.takeIf { it.isNotEmpty() }?.asCurrency()
    }
    
    @Keep
    data class CurrencyProxy(
        val shortName: String
    )
}
