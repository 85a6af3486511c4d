package app.review.form

/**
 * Holds the questions, the chosen answers and the submit flags of the review form.
 */
data class ReviewFormData(
    val questions: List<Any>,
    val selectedAnswers: List<Any>,
    val mandatoryAnswered: Boolean,
    val submitting: Boolean
)
