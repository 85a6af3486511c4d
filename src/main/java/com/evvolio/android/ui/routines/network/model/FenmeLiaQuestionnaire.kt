/*
 * Describes a questionnaire as questions, each offering its own list of answers with display text.
 */
package com.evvolio.android.ui.routines.network.model

data class FenmeLiaQuestionnaire(
    val questions: List<Question>,
) {
    data class Question(
        val id: FenmeLiaQuestionId,
        val text: String,
        val answers: List<Answer>,
    )

    /**
     * Uses the same answer id type that FenmeLiaQuestionnaireAnswers records for each question.
     */
    data class Answer(
        val id: FenmeLiaQuestionnaireAnswerId,
        val text: String,
    )
}
