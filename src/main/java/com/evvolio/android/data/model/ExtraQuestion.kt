/*
 * Parcelable question holding an integer id, its type, its text and its answers.
 */
package com.evvolio.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExtraQuestion(
    val id: Int,
    val type: QuestionType,
    val question: String,
    val answers: List<Answer>,
): Parcelable
