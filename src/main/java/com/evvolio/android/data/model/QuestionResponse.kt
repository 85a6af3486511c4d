/*
 * Wraps a single QuestionnaireQuestion under the property name question.
 */
package com.evvolio.android.data.model

data class QuestionResponse(
    val question: QuestionnaireQuestion
)
