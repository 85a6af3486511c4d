package com.evvolio.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Marks a string as Base64; nothing here checks that it is valid.
 */
@Parcelize
@JvmInline
value class Base64String(val value:String):Parcelable {
    /** What Kotlin makes of the constructor, under a name that Java can call. */
    companion object {
        @JvmStatic
        fun constructor_impl(value: String): String = value
    }
}
