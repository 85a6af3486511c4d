package com.evvolio.android.ui.routines.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The inline wrapper over Int keeps routine ids distinct from step ids.
 */
@Parcelize
@JvmInline
value class UserFenmeLiaId(
    val value: Int,
) : Parcelable
{
    /** The wrapped id, under the name Java calls on a boxed UserFenmeLiaId. */
    @OptIn(ExperimentalStdlibApi::class)
    @JvmExposeBoxed
    fun unbox_impl(): Int = value
}
