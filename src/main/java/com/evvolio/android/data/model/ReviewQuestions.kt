/*
 * Wraps a list of Question items so the whole set can be parcelled; each element must itself be
 * parcelable.
 */
package com.evvolio.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewQuestions(
    val questions: List<Question>
) : Parcelable
