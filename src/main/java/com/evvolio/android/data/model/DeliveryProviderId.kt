/*
 * Wraps a delivery provider's Int id in its own Parcelable inline type.
 */
package com.evvolio.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@JvmInline
@Parcelize
value class DeliveryProviderId(val value: Int) : Parcelable
