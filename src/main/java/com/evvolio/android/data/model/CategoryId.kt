package com.evvolio.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents Id for [Category].
 *
 * @property value holds internal value of [CategoryId].
 */
@Parcelize
@JvmInline
value class CategoryId(val value: Int) : Parcelable
{
    /** What Kotlin makes of boxing, under a name that Java can call. */
    companion object {
        @OptIn(ExperimentalStdlibApi::class)
        @JvmExposeBoxed
        @JvmStatic
        fun box_impl(value: Int): CategoryId = CategoryId(value)
    }
}
