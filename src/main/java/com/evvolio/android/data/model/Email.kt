package com.evvolio.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Keeps emails type-distinct from other Strings; nothing here checks the address format.
 */
@Parcelize
@JvmInline
value class Email(val value: String): Parcelable
{
    /** What Kotlin makes of the constructor and of boxing, under names that Java can call. */
    companion object {
        @JvmStatic
        fun constructor_impl(value: String): String = value

        @OptIn(ExperimentalStdlibApi::class)
        @JvmExposeBoxed
        @JvmStatic
        fun box_impl(value: String): Email = Email(value)
    }
}
