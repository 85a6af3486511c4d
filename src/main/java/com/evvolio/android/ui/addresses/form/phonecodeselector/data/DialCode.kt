package com.evvolio.android.ui.addresses.form.phonecodeselector.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * The string is kept exactly as given, with no validation or normalisation.
 */
@Keep
@Parcelize
@JvmInline
value class DialCode private constructor(val value: String) : Parcelable {
    companion object {
        // Only the companion may construct a dial code
        fun of(value: String): DialCode = DialCode(value)

        // What Kotlin makes of a dial code's boxing, equals and hashCode, under names that Java can call
        @OptIn(ExperimentalStdlibApi::class)
        @JvmExposeBoxed
        @JvmStatic
        fun box_impl(value: String): DialCode = DialCode(value)

        @JvmStatic
        fun equals_impl0(first: String, second: String): Boolean = first == second

        @JvmStatic
        fun hashCode_impl(value: String): Int = value.hashCode()
    }
}
