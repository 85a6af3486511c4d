/*
 * Wraps a device id string as a parcelable inline value class.
 */
package com.evvolio.android.auth.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@JvmInline
value class DeviceId(val value: String) : Parcelable
