/*
 * Holds the review questions, the selected answers, and flags for mandatory completion and
 * submission.
 */
package app.review.form

import com.evvolio.android.data.model.Question

data class ReviewFormData(
    val questions: List<Question>,
    val selectedAnswers: List<AnswerEntry>,
    val mandatoryAnswered: Boolean,
    val submitting: Boolean
)
