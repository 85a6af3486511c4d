/*
 * Sends one issue report built from the view model's saved arguments and selected codes, with null
 * codes sent as an empty list, and hands the outcome back through the continuation.
 */
package app.issuereport

import com.evvolio.android.network.model.IssueReportRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class IssueReportSender(
    private val viewModel: IssueReportViewModel,
    private val continuation: Continuation<Boolean>
) {
    suspend fun send() {
        val request = IssueReportRequest(
            viewModel.savedState.args,
            viewModel.state.value.data.codes ?: emptyList()
        )
        val response = viewModel.api.sendIssueReport(request)
        val status = response.status
        // Resumes with true only for status code 200; a missing status counts as failure.
        continuation.resume(status != null && status.code == 200)
    }
}
