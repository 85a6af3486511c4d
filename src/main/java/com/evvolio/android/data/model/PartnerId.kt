package com.evvolio.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Inline wrapper keeps partner ids from mixing with other Int ids, yet stays parcelable.
 */
@Parcelize
@JvmInline
value class PartnerId(val value: Int) : Parcelable {
    /** What Kotlin makes of a PartnerId's equals, hashCode and toString, under names that Java can call. */
    companion object {
        @JvmStatic
        fun equals_impl0(first: Int, second: Int): Boolean = first == second

        @JvmStatic
        fun hashCode_impl(value: Int): Int = value.hashCode()

        @JvmStatic
        fun toString_impl(value: Int): String = PartnerId(value).toString()
    }
}
