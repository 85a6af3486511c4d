/*
 * Runs the product personalization use case for a list of products inside a trace named
 * load_products_personalization and merges the result into the detail screen state. The inner
 * catch reports a failure to logging, the trace and Crashlytics, then rethrows. The outer catch
 * swallows it and applies an empty result map, so the state is still updated. Cancellation is
 * rethrown by both layers so the coroutine stops.
 */
package routine.detail

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.DataState
import com.evvolio.android.ui.routines.network.model.FenmeLiaStepId
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update
import logging.Logger as Logging
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.analytics.AnalyticsEvent

/**
 * updateStateWithId is passed to the mapper unchanged; loadFenmeLiaDetail calls this with the null
 * default.
 */
internal suspend fun RoutineDetailViewModel.applyProductPersonalization(
    products: List<PersonalizeProduct>,
    updateStateWithId: FenmeLiaStepId? = null,
) {
    try {
        val monitor = monitor.startTrace("load_products_personalization")
        try {
            val result = productsPersonalizationUseCase(products)
            updatePersonalization(result, updateStateWithId)
        } catch (throwable: Throwable) {
            // Cancellation is finished as OperationCancel and is not sent to Crashlytics.
            if (throwable is CancellationException) {
                monitor.describe()
                Logging.logger.logCancel()
                monitor.finish(monitor.attributes, AnalyticsEvent.OperationCancel)
                throw throwable
            }

            monitor.describe()
            Logging.logger.logFailure()
            monitor.finish(monitor.attributes, AnalyticsEvent.OperationFailure)
            monitor.recordError(FirebaseCrashlytics.getInstance(), throwable)
            // Moshi encoding or data errors are also reported as parsing errors.
            if (throwable is JsonEncodingException || throwable is JsonDataException) {
                monitor.reportParsingError(throwable)
            }
            throw throwable
        }

        monitor.complete()
    } catch (exception: Exception) {
        if (exception is CancellationException) throw exception

        // Even on failure the mapper runs, with no personalization entries.
        updatePersonalization(emptyMap(), updateStateWithId)
    }
}

/**
 * Only a Data state is rewritten; any other state, such as Error, is returned unchanged, so
 * results arriving after a failed load are dropped.
 */
private fun RoutineDetailViewModel.updatePersonalization(
    result: Map<ProductId, PersonalizationResult>,
    updateStateWithId: FenmeLiaStepId?,
) = mutableState.update { if (it is DataState.Data) it.copy(data = mapper.applyPersonalization(it.data, updateStateWithId, result)) else it }
