/*
 * Typed Int checkout id, made Parcelable so it can be passed in Android bundles.
 */
package com.evvolio.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@JvmInline
value class CheckoutId(val value: Int): Parcelable {
}
