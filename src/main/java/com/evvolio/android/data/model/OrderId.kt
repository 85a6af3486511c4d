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
): Parcelable
