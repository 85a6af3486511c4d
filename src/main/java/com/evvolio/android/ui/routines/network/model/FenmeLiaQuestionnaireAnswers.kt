/*
 * Records picks as pairs of a question id and the chosen answer id.
 */
package com.evvolio.android.ui.routines.network.model

data class FenmeLiaQuestionnaireAnswers(
    val answers: List<Answer>,
) {
    data class Answer(
        val questionId: FenmeLiaQuestionId,
        val answerId: FenmeLiaQuestionnaireAnswerId,
    )
}
