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
