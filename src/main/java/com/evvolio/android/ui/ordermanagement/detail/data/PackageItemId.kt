package com.evvolio.android.ui.ordermanagement.detail.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Wraps an Int id. It is boxed whenever used as Parcelable.
 */
@Keep
@JvmInline
@Parcelize
value class PackageItemId(val value: Int) : Parcelable {
    /** What Kotlin makes of a PackageItemId's equals, hashCode and toString, under names that Java can call. */
    companion object {
        @JvmStatic
        fun equals_impl0(first: Int, second: Int): Boolean = first == second

        @JvmStatic
        fun hashCode_impl(value: Int): Int = value.hashCode()

        @JvmStatic
        fun toString_impl(value: Int): String = PackageItemId(value).toString()

        @OptIn(ExperimentalStdlibApi::class)
        @JvmExposeBoxed
        @JvmStatic
        fun box_impl(value: Int): PackageItemId = PackageItemId(value)
    }
}
