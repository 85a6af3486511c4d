/*
 * Holds the return-reason form's screen state and the dependencies that ReturnRequestSubmitter and
 * ReturnFormCollector reach through it. Navigation arguments are read from the saved state, events
 * go out through a conflated channel exposed as a flow, and the form's tracker is created on
 * construction and released on clearing.
 */
package returns.ui

import app.analytics2.MonitorBuilder
import androidx.lifecycle.SavedStateHandle
import app.flow3.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.home2.GlobalErrorPresenter
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import app.navigation.navArgs as navArgsFrom
import returnform.ReturnFormEvent
import returnform.ReturnFormNavArgs
import returnform.ReturnReasonFormScreenState
import app.returns.ItemsReturnRepository
import app.returns.ItemsReturnRequestMapper

@HiltViewModel
class ReturnReasonViewModel @Inject constructor(
    handle: SavedStateHandle,
    val returnRepository: ItemsReturnRepository,
    val itemsReturnRequestMapper: ItemsReturnRequestMapper,
    val globalErrorPresenter: GlobalErrorPresenter,
    monitorBuilder: MonitorBuilder
) : BaseViewModel<ReturnReasonFormScreenState>(ReturnReasonFormScreenState()) {

    val savedForm = navArgsFrom(ReturnFormNavArgs::class.java, handle)

    /**
     * CONFLATED keeps only the newest undelivered event, so a send never waits and an unread older
     * event is replaced.
     */
    val events = Channel<ReturnFormEvent>(Channel.CONFLATED)
    /**
     * receiveAsFlow hands each event to just one collector.
     */
    val eventsState = events.receiveAsFlow()

    val tracer = monitorBuilder.createTracker("return_reason_form")

    val mutableUiState get() = uiState

    override fun onCleared() {
        // Clearing the repository cache here drops any data cached for this form once the screen
        // goes away.
        returnRepository.cache = null
        tracer.release()
        super.onCleared()
    }

}
