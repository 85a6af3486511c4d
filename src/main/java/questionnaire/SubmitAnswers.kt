/*
 * Maps the user's answers and submits them for the routine in the nav args. It then emits the
 * routine id on the event channel and starts a refetch in the global scope. The same
 * monitored-operation wrapper as the load reports failures and cancellations before rethrowing. On
 * a failure other than cancellation, the outer handler shows a generic error and resets the
 * submitting flag on a data state.
 */
package questionnaire

import app.analytics.AnalyticsEvent
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.DataState
import com.evvolio.android.ui.routines.network.model.FenmeLiaId
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.home2.HomeViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.LoggerHolder
import ui.routines.questionnaire.FenmeLiaQuestionnaireData

internal suspend fun QuestionnaireViewModel.submitAnswers(answers: FenmeLiaQuestionnaireData) {
    try {
        val operation = monitor.startOperation("submit")
        try {
            val answersData = mapper.toAnswers(answers)

            api.submitAnswers(navArgs.routineId.value, answersData)

            // Sent only after the API call returned, so no id is emitted when the mapping or the
            // submit fails.
            events.send(navArgs.routineId)

            // Launched in globalScope, so the refetch is not cancelled with the view model, and
            // its failures never reach the handlers below.
            globalScope.launch { fetchRoutine() }
        } catch (e: Throwable) {
            // Report the failed or cancelled operation, then rethrow
            if (e !is CancellationException) {
                LoggerHolder.logger.error(operation.describe())
                operation.logEvent(operation.attributes, AnalyticsEvent.OperationFailure)
                operation.recordError(FirebaseCrashlytics.getInstance(), e)
                if (e is JsonEncodingException || e is JsonDataException) {
                    operation.reportParsingError(e)
                }
                throw e
            }
            LoggerHolder.logger.warn(operation.describe())
            operation.logEvent(operation.attributes, AnalyticsEvent.OperationCancel)
            throw e
        }
        operation.complete()
    } catch (e: Exception) {
        if (e is CancellationException) {
            throw e
        }
        (globalErrorPresenter as HomeViewModel).showGenericError()

        // update may rerun this lambda if the state changes concurrently, so the mapping must stay
        // free of side effects.
        mutableState.update {
            when (it) {
                null -> null
                is DataState.Data -> it.copy(it.data.copy(submitting = false))
                DataState.Error -> it
                DataState.Loading -> it
            }
        }
    }
}
