/*
 * Fetches popular searches from one of two services and publishes their categories and products as
 * popularState data. Failures are logged, reported and turned into an Error state, while
 * cancellation is logged and rethrown.
 */
package app.home

import app.analytics.AnalyticsEvent
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.PopularSearchesResponse
import com.evvolio.android.data.network.response.BaseResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import home.state.PopularSearches.Data as CategoriesProductsData
import logging.LoggerHolder
import java.util.concurrent.CancellationException

public class LoadPopularSearchesCoroutine(
    public val viewModel: SearchViewModel,
) {
    public suspend operator fun invoke() {
        try {
            val operation = viewModel.monitor.start("load_popular_searches")

            try {
                // useWebService picks the service, and both return the same response wrapper.
                val result: BaseResponse<PopularSearchesResponse> = if (viewModel.useWebService) {
                    viewModel.webService.popularSearches()
                } else {
                    viewModel.searchService.popularSearches()
                }
                // A null data payload throws here, goes through the failure path and ends as the
                // Error state.
                val data = result.data!!
                // Takes the first two components of the payload as categories and products.
                val (categories, products) = data

                viewModel.popularState.value = DataState.Data(CategoriesProductsData(categories, products))
            } catch (e: Throwable) {
                if (e !is CancellationException) {
                    LoggerHolder.logger.error(operation.name())
                    operation.logEvent(operation.analytics, AnalyticsEvent.OperationFailure)
                    operation.reportError(FirebaseCrashlytics.getInstance(), e)
                    if (e is JsonEncodingException || e is JsonDataException) {
                        operation.logJsonError(e)
                    }
                    throw e
                }
                LoggerHolder.logger.warn(operation.name())
                operation.logEvent(operation.analytics, AnalyticsEvent.OperationCancel)
                throw e
            }
            operation.success()
        } catch (e: Exception) {
            if (e is CancellationException) {
                throw e
            }
            viewModel.popularState.value = DataState.Error
        }
    }
}
