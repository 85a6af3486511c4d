/*
 * Wraps a banner identifier string in a parcelable inline type.
 */
package com.evvolio.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@JvmInline
value class BannerId(val value: String):Parcelable
