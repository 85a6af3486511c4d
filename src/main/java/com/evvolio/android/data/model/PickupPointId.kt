/*
 * Wraps a pick-up point's id string as a Parcelable value.
 */
package com.evvolio.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@JvmInline
value class PickupPointId(val value: String) : Parcelable
