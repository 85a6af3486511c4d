/*
 * Holds the review form state as a MutableStateFlow that starts at Loading. LoadQuestionsTask and
 * SubmitReviewTask both write to it, and uiState exposes it read-only. The init block starts
 * loading in viewModelScope, so the load is cancelled when the view model is cleared. eventChannel
 * carries the submit-success signal, which ReviewStateCollector reads through events. The monitor
 * is closed in onCleared.
 */
package app.review

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics2.MonitorBuilder
import app.navigation.navArgs
import app.analytics2.Monitor
import app.home2.GlobalErrorPresenter
import app.review.form.AnswerEntry
import app.review.form.ReviewFormData
import app.review.form.ReviewFormNavArgs
import app.tallelia.ReviewRepository
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.Question
import com.evvolio.android.data.network.api.EvvolioApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class ReviewFormViewModel(
    savedStateHandle: SavedStateHandle,
    val api: EvvolioApi,
    val reviewProductRepository: ReviewRepository,
    val globalErrorPresenter: GlobalErrorPresenter,
    monitorBuilder: MonitorBuilder
) : ViewModel() {

    /** Navigation arguments read from the saved state handle. */
    val savedState = savedStateHandle.navArgs<ReviewFormNavArgs>()

    val dataState = MutableStateFlow<DataState<ReviewFormData>>(DataState.Loading)
    val uiState: StateFlow<DataState<ReviewFormData>> = dataState

    /**
     * CONFLATED keeps at most one pending signal, so send never suspends and repeated sends before
     * collection merge into one.
     */
    val eventChannel = Channel<Unit>(Channel.CONFLATED)
    /**
     * receiveAsFlow hands each element to only one collector, even if several collect at once.
     */
    val events = eventChannel.receiveAsFlow()

    val monitor = monitorBuilder.createTracker("review_form")

    init {
        viewModelScope.launch { LoadQuestionsTask(this@ReviewFormViewModel)() }
    }

    override fun onCleared() {
        monitor.close()
        super.onCleared()
    }

    /** --------------- Helpers & companion ---------------*/
    companion object {
        /**
         * True when no question is mandatory. For example, mandatory ids 1 and 3 with answers for
         * 1 and 2 gives false. Duplicate answers for a question do not change the result.
         */
        fun hasAllMandatoryAnswers(
            questions: List<Question>,
            answers: List<AnswerEntry>
        ): Boolean = questions
            .filter { it.isMandatory }
            .all { q -> answers.any { it.questionId == q.id } }
    }
}
