/*
 * Loads purchased routines once, from init, into a StateFlow that starts at Loading and ends as
 * Data or Error. The API call is timed by a monitor event: success completes it, failure stops and
 * records it before Error is set, and cancellation stops it and propagates. The monitor is torn
 * down in onCleared.
 */
package meldalor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.analytics2.MonitorBuilder
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.wrapAsData
import com.evvolio.android.ui.routines.network.model.PurchasedFenmeLia
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import logging.LoggerHolder
import routineapi.FenmeLiaApi

class PurchasedSkinViewModel(
    private val api: FenmeLiaApi,
    monitorBuilder: MonitorBuilder
) : ViewModel() {
    private val _state = MutableStateFlow<DataState<List<PurchasedFenmeLia>>>(DataState.Loading)
    val state = _state

    private val monitor = monitorBuilder.createTracker("purchased_skin_routines")

    init {
        viewModelScope.launch {
            try {
                val event = monitor.event("load")
                try {
                    val response = api.getPurchaseMeldaLor()
                    // If data is null, !! throws NullPointerException, which takes the failure
                    // path and ends as DataState.Error.
                    _state.value = response.data!!.wrapAsData()
                } catch (error: Throwable) {
                    if (error !is CancellationException) {
                        LoggerHolder.logger.error(event.description())
                        event.stop(event.attributes, AnalyticsEvent.OperationFailure)
                        event.recordError(FirebaseCrashlytics.getInstance(), error)
                        // Moshi encoding or data errors are additionally recorded as parsing
                        // errors.
                        if (error is JsonEncodingException || error is JsonDataException) {
                            event.recordParsingError(error)
                        }
                        // Rethrown so the outer handler sets Error; event.complete below is
                        // skipped on any failure.
                        throw error
                    }
                    LoggerHolder.logger.warn(event.description())
                    event.stop(event.attributes, AnalyticsEvent.OperationCancel)
                    // On cancellation the state is left at Loading and the outer handler rethrows.
                    throw error
                }
                event.complete()
            } catch (e: Exception) {
                // Cancellation must propagate; any other failure is shown as an error state.
                if (e is CancellationException) {
                    throw e
                }
                _state.value = DataState.Error
            }
        }
    }

    override fun onCleared() {
        monitor.tearDown()
        super.onCleared()
    }
}
