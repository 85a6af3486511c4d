/*
 * Moshi adapter for ProductStatus that reads numeric text, which toInt turns into an Int or
 * rejects with NumberFormatException, passes it to fromInt and writes the code.
 */
package com.evvolio.android.data.network.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.evvolio.android.ui.skinprofile.productdetails.data.ProductStatus
import com.evvolio.android.ui.skinprofile.productdetails.data.fromInt

class ProductStatusAdapter {
    @FromJson
    fun fromJson(value: String): ProductStatus {
        return ProductStatus.fromInt(value.toInt())
    }
    
    @ToJson
    fun toJson(status: ProductStatus): Int {
        return status.code
    }
}
