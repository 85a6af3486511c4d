/*
 * Wraps a cart's integer identifier in a parcelable inline type.
 */
package com.evvolio.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@JvmInline
value class CartId(val value:Int):Parcelable
