/*
 * Re-reads whether remote config overrides are enabled and copies that flag into the current
 * configuration state when it holds Data, leaving Loading and Error as they are. The read is
 * monitored like the other operations, with cancellation and failures recorded and rethrown to the
 * outer handler. Failures other than cancellation are then dropped, so the state does not change
 * to Error. Whatever the outcome, the finally block passes the state through withNoRefreshing.
 */
package app.debug

import androidx.lifecycle.viewModelScope
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.withNoRefreshing
import app.development.DevelopmentConfigurationData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.LoggerHolder
import app.analytics.AnalyticsEvent

fun DevelopmentConfigViewModel.refreshOverrides() {
    viewModelScope.launch {
        try {
            val monitor = developmentMonitor.startOperation("onRemoteConfigOverridesResult")
            try {
                val remoteDevelopmentOverridesEnabled = remoteConfigOverridesRepository.overridesFlow.first().overridesEnabled
                // update applies the change to the latest state atomically, retrying if another
                // writer changed it in the meantime.
                mutableState.update { dataState ->
                    when (dataState) {
                        is DataState.Data -> dataState.copy(data = (dataState.data as DevelopmentConfigurationData).copy(remoteConfigDevelopmentOverridesEnabled = remoteDevelopmentOverridesEnabled))
                        DataState.Error -> dataState
                        DataState.Loading -> dataState
                    }
                }
            } catch (exception: Throwable) {
                if (exception is CancellationException) {
                    LoggerHolder.logInfo(monitor.operationTag)
                    monitor.logResult(monitor.resultLayer, AnalyticsEvent.OperationCancel)
                    throw exception
                } else {
                    LoggerHolder.logError(monitor.operationTag)

                    monitor.logResult(monitor.resultLayer, AnalyticsEvent.OperationFailure)
                    monitor.reportError(FirebaseCrashlytics.getInstance(), exception)

                    if (exception is JsonEncodingException || exception is JsonDataException)
                        monitor.logJsonError(exception)

                    throw exception
                }
            }
            monitor.logSuccess()
        } catch (exception: Exception) {
            if (exception is CancellationException) throw exception
        } finally {
            // The finally block runs after success, after a swallowed failure and after
            // cancellation alike.
            mutableState.update { dataState -> dataState.withNoRefreshing() }
        }
    }
}
