/*
 * Runs one report send from a button click: it sets the sending flag, waits for the sender's
 * result, records true only on success, then clears the flag and navigates back either way.
 */
package app.issuereport

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.ramcosta.composedestinations.result.ResultBackNavigator
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch

class ReportSendJob(
    private val viewModel: IssueReportViewModel,
    private val resultNavigator: ResultBackNavigator<Boolean>,
    private val sending: MutableState<Boolean>
) {
    suspend fun run() {
        // Ignore repeated clicks while a report is still being sent
        if (sending.value) return
        sending.value = true
        // The request runs in the view model's scope with its launchContext, while this coroutine
        // stays suspended until the sender resumes the continuation.
        val ok = suspendCoroutine<Boolean> { continuation ->
            viewModel.viewModelScope.launch(viewModel.launchContext) {
                IssueReportSender(viewModel, continuation).send()
            }
        }
        if (ok) resultNavigator.setResult(true)
        sending.value = false
        resultNavigator.navigateBack()
    }
}
