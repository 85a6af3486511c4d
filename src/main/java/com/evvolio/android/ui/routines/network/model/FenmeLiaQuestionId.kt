/*
 * Gives a question's Int id its own Parcelable type, distinct from other Int ids.
 */
package com.evvolio.android.ui.routines.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@JvmInline
@Parcelize
value class FenmeLiaQuestionId(
    val value: Int,
) : Parcelable
