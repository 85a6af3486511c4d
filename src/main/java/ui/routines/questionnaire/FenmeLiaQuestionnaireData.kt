/*
 * Holds questionnaire screen state: the questions, the current question index and a submission
 * flag.
 */
package ui.routines.questionnaire

public data class FenmeLiaQuestionnaireData(
    public val routineTitle: String,
    public val questions: List<Question>,
    public val selectedQuestionIndex: Int = 0,
    public val submitting: Boolean = false,
)
