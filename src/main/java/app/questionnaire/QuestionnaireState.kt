package app.questionnaire

import com.evvolio.android.data.model.QuestionnaireQuestion

/**
 * A questionnaire question together with its saved answer.
 *
 * @property question The question
 * @property savedAnswer The saved answer, or null if there is none
 */
data class QuestionnaireState(
    val question: QuestionnaireQuestion,
    val savedAnswer: Any?
)
