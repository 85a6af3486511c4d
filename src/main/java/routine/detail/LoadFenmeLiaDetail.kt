/*
 * Loads a detail either from the API or from a local cache, depending on the route arguments. It
 * maps the detail into screen state, then starts product personalization in a separate coroutine.
 * The mapped data is published before personalization starts, so that step finds a Data state to
 * update. Failures are logged, traced and reported, then turned into DataState.Error, while
 * cancellation propagates.
 */
package routine.detail

import androidx.lifecycle.viewModelScope
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.wrapAsData
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import logging.Logger as Logging
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.fenmelia.detail.FenmeLiaDetailType
import app.analytics.AnalyticsEvent

internal suspend fun RoutineDetailViewModel.loadFenmeLiaDetail(forceReload: Boolean) {
    try {
        val monitor = monitor.startTrace("load")
        try {
            // The Remote branch asserts the response data is non-null, so a null body throws and
            // ends in the Error state.
            val detail = when (val type = routeArgs.type) {
                is FenmeLiaDetailType.Remote -> api.getFenmeLiaDetail(type.id).data!!
                is FenmeLiaDetailType.Cached -> {
                    // forceReload affects only the cached path; the Remote path always calls the
                    // API whatever the flag.
                    if (forceReload) cache.clearLocked()
                    cache.getDetail(type.id)
                }
            }

            // Stored for loadProductAlternatives, which requires it to be non-null.
            userFenmeLiaId = detail.id

            val data = mapper.mapDetail(detail)
            mutableState.value = data.wrapAsData()

            val products = mapper.productsToPersonalize(data)
            // Launched rather than awaited, so this trace completes without waiting, and
            // personalization errors never reach the catch below.
            viewModelScope.launch {
                applyProductPersonalization(products = products)
            }
        } catch (throwable: Throwable) {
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
            if (throwable is JsonEncodingException || throwable is JsonDataException) {
                monitor.reportParsingError(throwable)
            }
            throw throwable
        }

        monitor.complete()
    } catch (exception: Exception) {
        if (exception is CancellationException) throw exception

        // Any non-cancellation failure, including a null API body, replaces the whole state with
        // Error.
        mutableState.value = DataState.Error
    }
}
