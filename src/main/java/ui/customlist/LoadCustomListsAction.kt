/*
 * Loads the custom lists from the repository, drops the default list and publishes the rest as
 * Data in the view model's state, or Error if loading fails. A monitoring trace wraps the load. It
 * is stopped on success, and on a throw it is finished as failure or as cancel before the
 * exception is rethrown. Cancellation is rethrown again by the outer catch so that coroutine
 * cancellation is not swallowed.
 */
package ui.customlist

import app.analytics.AnalyticsEvent
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.DataState
import app.flow3.DefaultListId
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import logging.LoggerHolder

internal suspend fun CustomListsViewModel.loadCustomListsAction() {
    try {
        val trace = monitor.startTrace("load_custom_lists")
        try {
            // Every list whose listId equals DefaultListId is removed. If nothing remains, state
            // still gets Data holding an empty list, not Error.
            val lists = customListRepository.loadProducts().filter { list -> list.listId != DefaultListId }
            mutableState.update { state -> state.copy(customLists = DataState.Data(lists)) }
        } catch (e: Throwable) {
            // Close the trace as failed or cancelled before rethrowing
            if (e !is CancellationException) {
                LoggerHolder.error(trace.name)
                trace.finish(trace.attributes, AnalyticsEvent.OperationFailure)
                trace.recordError(FirebaseCrashlytics.getInstance(), e)
                if (e is JsonEncodingException || e is JsonDataException) {
                    trace.recordParsingError(e)
                }
                throw e
            }
            LoggerHolder.warn(trace.name)
            trace.finish(trace.attributes, AnalyticsEvent.OperationCancel)
            throw e
        }
        trace.stop()
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        mutableState.update { state -> state.copy(customLists = DataState.Error) }
    }
}
