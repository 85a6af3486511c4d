/*
 * Pairs a user review with its extra questions as one Parcelable; extraQuestions may be null.
 */
package com.evvolio.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DetailReview(
    val userReview: UserReview,
    val extraQuestions: List<ExtraQuestion>?
) : Parcelable
