/*
 * Sends error reports in the background. Each submission launches a coroutine in the injected
 * scope that runs SendErrorReportCoroutine, so the caller returns before any request is made.
 */
package app.errorreport

import app.analytics2.MonitorBuilder
import app.analytics2.MonitorType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ErrorReportSendingRepository(
    val api: ErrorReportApi,
    private val globalScope: CoroutineScope,

    monitorBuilder: MonitorBuilder
) {

    /**
     * Shared by every send; SendErrorReportCoroutine starts one operation on it per report.
     */
    val monitor =
        monitorBuilder.createOperation("error_report_sending", MonitorType.Repository)

    fun submitErrorReport(url: String, message: String, parameters: String) {
        globalScope.launch {
            SendErrorReportCoroutine(this@ErrorReportSendingRepository, url, message, parameters)
        }
    }

}
