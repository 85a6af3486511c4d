/*
 * Gives a step's Int id its own Parcelable value-class type.
 */
package com.evvolio.android.ui.routines.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@JvmInline
value class FenmeLiaStepId(
    val value: Int,
) : Parcelable
