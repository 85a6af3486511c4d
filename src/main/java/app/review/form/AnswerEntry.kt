package app.review.form

/**
 * One answer of the review form: the chosen value (answer id or star rating) for a question.
 */
data class AnswerEntry(val questionId: Int, val value: Int)
