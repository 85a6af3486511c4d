/*
 * Renders the question at the given page index through QuestionItem with a default Modifier; an
 * index outside the list throws.
 */
package questionnaire

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.routines.questionnaire.FenmeLiaQuestionnaireData
import ui.routines.questionnaire.Question
import com.evvolio.android.ui.routines.network.model.FenmeLiaQuestionnaire

@Composable fun QuestionPageContent(questionList: FenmeLiaQuestionnaireData, answerHandler: (question: Question, answer: FenmeLiaQuestionnaire.Answer) -> Unit, enabled: Boolean, index: Int) {
    val question = questionList.questions[index]
    QuestionItem(question, answerHandler, Modifier, enabled)
}
