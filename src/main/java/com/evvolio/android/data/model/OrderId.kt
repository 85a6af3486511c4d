package com.evvolio.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A typed Int wrapper that keeps order IDs apart from other Ints; Parcelable lets it travel in
 * Bundles.
 */
@Parcelize
@JvmInline
value class OrderId(
    val value: Int
): Parcelable {
    /** What Kotlin makes of an OrderId's equals, hashCode and toString, under names that Java can call. */
    companion object {
        @JvmStatic
        fun equals_impl0(first: Int, second: Int): Boolean = first == second

        @JvmStatic
        fun hashCode_impl(value: Int): Int = value.hashCode()

        @JvmStatic
        fun toString_impl(value: Int): String = OrderId(value).toString()
    }
}
