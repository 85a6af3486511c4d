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

    /** The wrapped string, under the name Java calls on a boxed ProductId. */
    @OptIn(ExperimentalStdlibApi::class)
    @JvmExposeBoxed
    fun unbox_impl(): String = value

    /** What Kotlin makes of a ProductId's equals, hashCode and toString, under names that Java can call. */
    companion object {
        @JvmStatic
        fun equals_impl0(first: String, second: String): Boolean = first == second

        @JvmStatic
        fun hashCode_impl(value: String): Int = value.hashCode()

        @JvmStatic
        fun toString_impl(value: String): String = ProductId(value).toString()

        @JvmStatic
        fun constructor_impl(value: String): String = value

        @OptIn(ExperimentalStdlibApi::class)
        @JvmExposeBoxed
        @JvmStatic
        fun box_impl(value: String): ProductId = ProductId(value)
    }
}
