/*
 * Request body carrying questionnaire answers, an optional id, and a forward flag that defaults to
 * true.
 */
package com.evvolio.android.network.model

data class QuestionnaireAnswersRequest(
    val id: String?,
    val responses: List<Answer>,
    val isForward: Boolean = true
) {

    data class Answer(val answerId: Any?, val answerValue: String? = null)
}
