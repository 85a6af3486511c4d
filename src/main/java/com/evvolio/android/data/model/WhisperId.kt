/*
 * String id wrapped as a parcelable inline class, distinct from plain strings.
 */
package com.evvolio.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@JvmInline
value class WhisperId(val value: String) : Parcelable
