/*
 * Holds the report's code selection as screen state, the arguments read from the navigation
 * destination, the API client the sender uses, and a tracker.
 */
package app.issuereport

import androidx.lifecycle.SavedStateHandle
import app.analytics2.MonitorBuilder
import app.compat.CodeFilter
import app.compat.SendReportArgs
import app.flow3.BaseViewModel
import app.navigation.destinations.SendReportBottomSheetDestination
import com.evvolio.android.data.network.api.EvvolioApi

class IssueReportViewModel(
    handle: SavedStateHandle,
    val api: EvvolioApi,
    monitorBuilder: MonitorBuilder
) : BaseViewModel<CodeFilter>(CodeFilter()) {
    val savedState: SendReportArgs = SendReportBottomSheetDestination.argsFrom(handle)
    val monitor = monitorBuilder.createTracker("send_report")

    override fun onCleared() {
        // The tracker is stopped before the base class runs its own cleanup.
        monitor.stop()
        super.onCleared()
    }
}
