/*
 * Wraps an integer address id so it can travel as a Parcelable.
 */
package com.evvolio.android.ui.addresses.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
@JvmInline
value class AddressId(val value: Int) : Parcelable
