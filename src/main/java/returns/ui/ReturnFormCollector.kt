/*
 * Turns view-model form events into navigation: a Submitted event navigates back with true as the
 * result.
 */
package returns.ui

import com.ramcosta.composedestinations.result.ResultBackNavigator
import kotlinx.coroutines.flow.collectLatest
import returnform.ReturnFormEvent

class ReturnFormCollector(
    private val viewModel: ReturnReasonViewModel,
    private val sink: ResultBackNavigator<Boolean>,
) {
    suspend fun collectEvents() {
        // collectLatest cancels the handler for an earlier event if a newer one arrives first.
        viewModel.eventsState.collectLatest { event ->
            when (event) {
                ReturnFormEvent.Submitted -> sink.navigateBack(true)
            }
        }
    }
}
