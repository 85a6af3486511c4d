package questionnaire

import androidx.compose.runtime.Composable
import ui.routines.questionnaire.FenmeLiaQuestionnaireData
import com.evvolio.android.ui.routines.network.model.FenmeLiaQuestionId
import com.evvolio.android.ui.routines.network.model.FenmeLiaQuestionnaireAnswerId

@Composable fun QuestionPageContent(questionList: FenmeLiaQuestionnaireData, answerHandler: (questionId: FenmeLiaQuestionId, answerId: FenmeLiaQuestionnaireAnswerId) -> Unit, enabled: Boolean, index: Int) {
    // index must be within questions, otherwise this throws.
    val question = questionList.questions[index]
    QuestionItem(question, answerHandler, null, enabled)
}
