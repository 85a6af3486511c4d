/*
 * Holds the questionnaire screen's state and the dependencies that loadQuestionnaire,
 * submitAnswers and fetchRoutine reach through the view model. On construction it reads the nav
 * args from the saved state, creates a monitor tracker, and launches the load. The state starts at
 * Loading and is replaced by the load result. Routine ids sent after a submit go through a
 * conflated channel that is exposed as a flow, and the tracker is closed when the view model is
 * cleared.
 */
package questionnaire

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evvolio.android.data.model.DataState
import com.evvolio.android.ui.routines.network.model.FenmeLiaId
import app.home2.GlobalErrorPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.analytics2.MonitorBuilder
import app.navigation.navArgs as readNavArgs
import ui.routines.questionnaire.FenmeLiaQuestionnaireData
import ui.routines.questionnaire.FenmeLiaQuestionnaireMapper
import ui.routines.questionnaire.FenmeLiaQuestionnaireNavArgs
import routineapi.FenmeLiaApi
import fenmelia.RoutineFetcher
import app.common.ViewModelOperations as Monitor

class QuestionnaireViewModel(
    savedStateHandle: SavedStateHandle,
    val api: FenmeLiaApi,
    val mapper: FenmeLiaQuestionnaireMapper,
    val generatedFenmeLiaDetailRepository: RoutineFetcher,
    val globalErrorPresenter: GlobalErrorPresenter,
    val globalScope: CoroutineScope,
    monitorBuilder: MonitorBuilder,
) : ViewModel() {
    val navArgs: FenmeLiaQuestionnaireNavArgs =
        readNavArgs(FenmeLiaQuestionnaireNavArgs::class.java, savedStateHandle)

    val mutableState: MutableStateFlow<DataState<FenmeLiaQuestionnaireData>?> = MutableStateFlow(DataState.Loading)
    val state: StateFlow<DataState<FenmeLiaQuestionnaireData>?> = mutableState

    /**
     * CONFLATED keeps only the newest id, so send never suspends and an unread id is replaced by a
     * later one.
     */
    val events: Channel<FenmeLiaId> = Channel(Channel.CONFLATED)
    /**
     * receiveAsFlow delivers each id once. With several collectors, each id reaches only one of
     * them.
     */
    val eventFlow: Flow<FenmeLiaId> = events.receiveAsFlow()

    val monitor: Monitor = monitorBuilder.createTracker("skin_routine_questionnaire")

    init {
        // Runs in viewModelScope, so the load is cancelled when the view model is cleared.
        viewModelScope.launch {
            loadQuestionnaire()
        }
    }

    override fun onCleared() {
        // Releases the tracker that the load and submit operations are started on.
        monitor.close()
        super.onCleared()
    }
}
