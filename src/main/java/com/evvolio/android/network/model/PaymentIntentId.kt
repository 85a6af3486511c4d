/*
 * Wraps a payment intent string in an inline class that Parcelize makes Parcelable, so it can
 * travel in Android bundles.
 */
package com.evvolio.android.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@JvmInline
value class PaymentIntentId(val value: String) : Parcelable
