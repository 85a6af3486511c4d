package com.evvolio.android.ui.routines.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * This is a separate type from FenmeLiaQuestionId, so a question id can't be passed where an
 * answer id is expected.
 */
@JvmInline
@Parcelize
value class FenmeLiaQuestionnaireAnswerId(
    val value: Int,
) : Parcelable
