/*
 * Wraps an Int id as an inline value class that Parcelize makes Parcelable.
 */
package com.evvolio.android.ui.routines.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@JvmInline
value class FenmeLiaId(val value: Int) : Parcelable
