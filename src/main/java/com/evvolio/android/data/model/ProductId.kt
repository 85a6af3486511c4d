package com.evvolio.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@JvmInline
value class ProductId(
    val value: String,
) : Parcelable, Comparable<ProductId> {

    /**
     * Plain string order, so "10" sorts before "9".
     */
    override fun compareTo(other: ProductId): Int {
        return value.compareTo(other = other.value)
    }
}
