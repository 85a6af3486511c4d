package questionnaire

import androidx.lifecycle.viewModelScope
import com.evvolio.android.data.model.DataState
import com.evvolio.android.ui.routines.network.model.FenmeLiaId
import com.evvolio.android.ui.routines.network.model.FenmeLiaQuestionnaire
import com.ramcosta.composedestinations.result.ResultBackNavigator
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ui.routines.questionnaire.Question

/**
 * The routine id arrives once the answers are saved: the questionnaire closes and tells its caller
 * that it was completed.
 */
fun QuestionnaireViewModel.onEvent(event: FenmeLiaId, resultNavigator: ResultBackNavigator<Boolean>) {
    resultNavigator.navigateBack(result = true)
}

/** Marks [answer] as the selected answer of [question]; ignored while nothing is loaded or while submitting. */
fun QuestionnaireViewModel.selectAnswer(question: Question, answer: FenmeLiaQuestionnaire.Answer) {
    mutableState.update { state ->
        if (state !is DataState.Data || state.data.submitting) return@update state
        state.copy(
            data = state.data.copy(
                questions = state.data.questions.map {
                    if (it.id == question.id) it.copy(selectedAnswerId = answer.id) else it
                },
            ),
        )
    }
}

/**
 * Moves to the next question; on the last one the answers are submitted. Does nothing until the
 * current question has an answer.
 */
fun QuestionnaireViewModel.next() {
    val data = (mutableState.value as? DataState.Data)?.data ?: return
    if (data.submitting || data.questions.getOrNull(data.selectedQuestionIndex)?.selectedAnswerId == null) return
    if (data.selectedQuestionIndex < data.questions.lastIndex) {
        mutableState.value = DataState.Data(data.copy(selectedQuestionIndex = data.selectedQuestionIndex + 1))
    } else {
        val submitting = data.copy(submitting = true)
        mutableState.value = DataState.Data(submitting)
        viewModelScope.launch { submitAnswers(submitting) }
    }
}

/** Loads the questionnaire again after a failed load. */
fun QuestionnaireViewModel.retry() {
    mutableState.value = DataState.Loading
    viewModelScope.launch { loadQuestionnaire() }
}
