/*
 * Saves the environment list from the given configuration state, then restarts the application,
 * all within the view model's coroutine scope. The inner handler records a cancellation or failure
 * on a monitor operation and rethrows it. The outer handler lets cancellation through. Any other
 * Exception shows a generic error and writes the passed state back with its restarting flag
 * cleared. Saving comes first, so the restart is reached only after the save returns.
 */
package app.debug

import androidx.lifecycle.viewModelScope
import app.home2.HomeViewModel
import app.ui.helpers.AppUtils
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.getDataOrNull
import app.development.DevelopmentConfigurationData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import logging.LoggerHolder
import app.analytics.AnalyticsEvent

fun DevelopmentConfigViewModel.restartApp(dataState: DataState<DevelopmentConfigurationData>) {
    viewModelScope.launch {
        try {
            val monitor = developmentMonitor.startOperation("restart_app")
            try {
                // The environments are read from the state passed in, not from the view model's
                // current state.
                environmentsRepository.saveEnvironments((dataState.getDataOrNull()!! as DevelopmentConfigurationData).environments)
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
            AppUtils.restartApp(application)
        } catch (exception: Exception) {
            // Rethrowing keeps coroutine cancellation propagating; an Error rethrown by the inner
            // handler is not an Exception and skips this handler.
            if (exception is CancellationException) throw exception
            (globalErrorPresenter as HomeViewModel).showGenericError()
            // For example, a Data state with restarting true is written back with restarting
            // false, while Loading and Error are written back unchanged.
            mutableState.value = when(dataState) {
                is DataState.Data<*> -> dataState.copy((dataState.data as DevelopmentConfigurationData).copy(restarting = false))
                DataState.Loading -> dataState
                DataState.Error -> dataState
            }
        }
    }
}
