/*
 * Converts between the network questionnaire models and screen state in both directions.
 */
package ui.routines.questionnaire

import com.evvolio.android.ui.routines.network.model.FenmeLiaQuestionnaire
import com.evvolio.android.ui.routines.network.model.FenmeLiaQuestionnaireAnswers

public object FenmeLiaQuestionnaireMapper {
    /**
     * Every question must have a selected answer before this is called, because a null
     * selectedAnswerId makes !! throw NullPointerException.
     */
    public fun toAnswers(data: FenmeLiaQuestionnaireData): FenmeLiaQuestionnaireAnswers = FenmeLiaQuestionnaireAnswers(
        answers = data.questions.map { question ->
            FenmeLiaQuestionnaireAnswers.Answer(
                questionId = question.id,
                answerId = question.selectedAnswerId!!,
            )
        }
    )

    /**
     * New questions start with no selected answer, and index and submitting take their defaults of
     * 0 and false.
     */
    public fun toQuestionnaireData(
        routineTitle: String,
        questionnaire: FenmeLiaQuestionnaire,
    ): FenmeLiaQuestionnaireData = FenmeLiaQuestionnaireData(
        routineTitle = routineTitle,
        questions = questionnaire
            .questions
            .map { Question(id = it.id, text = it.text, answers = it.answers) },
    )
}
