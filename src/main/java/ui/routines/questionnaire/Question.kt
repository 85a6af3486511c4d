/*
 * Holds one question with its possible answers and the chosen answer id. Null means none is chosen
 * yet, and toAnswers needs it set.
 */
package ui.routines.questionnaire

import com.evvolio.android.ui.routines.network.model.FenmeLiaQuestionId
import com.evvolio.android.ui.routines.network.model.FenmeLiaQuestionnaire
import com.evvolio.android.ui.routines.network.model.FenmeLiaQuestionnaireAnswerId

public data class Question(
    public val id: FenmeLiaQuestionId,
    public val text: String,
    public val answers: List<FenmeLiaQuestionnaire.Answer>,
    public val selectedAnswerId: FenmeLiaQuestionnaireAnswerId? = null,
)
