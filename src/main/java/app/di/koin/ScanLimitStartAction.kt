package app.di.koin

import com.evvolio.android.data.model.DataState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * Runs when a collector starts on the scan limit: unless a profile load has already succeeded, the
 * profile is loaded in the manager's scope, so the stored limit is refreshed without delaying the
 * collector.
 *
 * @param completion Continuation of the enclosing call; null when the action is created in place.
 */
class ScanLimitStartAction(
    private val scanLimitManager: ScanLimitManager,
    completion: Continuation<Unit>?,
) : suspend (FlowCollector<Int?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int?>) {
        if (scanLimitManager.dataState.value !is DataState.Data) {
            scanLimitManager.globalScope.launch { LoadProfileJob(scanLimitManager)() }
        }
    }
}
