/*
 * Wraps a payment method's string id so it can be written to a Parcel.
 */
package com.evvolio.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@JvmInline
value class PaymentMethodId(val value: String) : Parcelable
