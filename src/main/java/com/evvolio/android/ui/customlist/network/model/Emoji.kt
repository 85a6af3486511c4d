package com.evvolio.android.ui.customlist.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Wraps the emoji text so it isn't confused with other String values.
 */
@Parcelize
@JvmInline
value class Emoji(val value: String) : Parcelable
{
    /** What Kotlin makes of boxing, under a name that Java can call. */
    companion object {
        @OptIn(ExperimentalStdlibApi::class)
        @JvmExposeBoxed
        @JvmStatic
        fun box_impl(value: String): Emoji = Emoji(value)
    }
}
