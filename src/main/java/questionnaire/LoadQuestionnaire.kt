/*
 * Loads the questionnaire for the routine in the nav args, maps it together with the routine
 * title, and publishes it as data in the view model's state. A monitored operation wraps the work.
 * Failures are logged, sent to analytics and Crashlytics, and then rethrown to the outer handler,
 * which turns them into an error state. Cancellation passes through both layers and only records a
 * cancel event.
 */
package questionnaire

import app.analytics.AnalyticsEvent
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.wrapAsData
import com.evvolio.android.ui.routines.network.model.FenmeLiaQuestionnaire
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.CancellationException
import logging.LoggerHolder

internal suspend fun QuestionnaireViewModel.loadQuestionnaire() {
    try {
        val operation = monitor.startOperation("load")
        try {
            // The !! makes a missing data payload throw. That takes the failure path and ends in
            // the error state.
            val response: FenmeLiaQuestionnaire = api.getQuestionnaire(navArgs.routineId.value).data!!

            val routine = mapper.toQuestionnaireData(navArgs.routineTitle, response).wrapAsData()

            mutableState.value = routine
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
        // Reached only when the inner block returned normally, because every catch path rethrows.
        operation.complete()
    } catch (e: Exception) {
        if (e is CancellationException) {
            throw e
        }
        // Replaces Loading with Error. Throwables that are not Exceptions skip this handler and
        // leave the state unchanged.
        mutableState.value = DataState.Error
    }
}
