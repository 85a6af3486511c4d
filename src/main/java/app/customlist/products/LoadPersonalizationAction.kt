/*
 * Fetches personalization matches for a given product list under the trace
 * "load_products_personalization" and merges them into the uiState products with withMatches. If
 * the fetch fails with anything other than cancellation, withMatches(emptyMap()) is applied
 * instead, so products still receive a matches value. In both paths only a Data state is changed,
 * and Error or Loading are left as they are. The failure is recorded on the trace before this
 * fallback runs. Cancellation is rethrown and leaves the state untouched.
 */
package app.customlist.products

import app.analytics.AnalyticsEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.listing.ListingState
import app.listing.withMatches
import logging.LoggerHolder
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.DataState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update

internal class LoadPersonalizationAction(
    private val viewModel: CustomListProductsViewModel,
    private val products: ArrayList<ListingState>,
) {

    suspend operator fun invoke() {
        try {
            val monitor = viewModel.monitor.startTrace("load_products_personalization")
            try {
                // The request uses the list captured when the action was built, not the current
                // state, so the matches may describe a list that has since changed.
                val filterMatches = viewModel.getProductsPersonalizationUseCase.loadPersonalizationForLoadingItems(products)
                viewModel.uiState.update {
                    it.copy(
                        products = when (val products = it.products) {
                            is DataState.Data -> products.copy(products.data.withMatches(filterMatches))
                            // If the state has moved to Error or Loading in the meantime, the
                            // fetched matches are dropped.
                            DataState.Error, DataState.Loading -> products
                        },
                    )
                }
            } catch (e: Throwable) {
                // Reports the outcome to the trace before rethrowing
                when (e) {
                    is CancellationException -> {
                        monitor.operationName()
                        LoggerHolder.logger.warn()
                        monitor.finish(monitor.operationKey, AnalyticsEvent.OperationCancel)
                        throw e
                    }
                    else -> {
                        monitor.operationName()
                        LoggerHolder.logger.error()
                        monitor.finish(monitor.operationKey, AnalyticsEvent.OperationFailure)
                        monitor.recordError(FirebaseCrashlytics.getInstance(), e)
                        if (e is JsonEncodingException || e is JsonDataException) {
                            monitor.reportParseError(e)
                        }
                        throw e
                    }
                }
            }
            monitor.succeed()
        } catch (e: Exception) {
            // This keeps cancellation from falling through to the empty-matches fallback.
            if (e is CancellationException) throw e
            // Without personalization, products are shown with no matches
            viewModel.uiState.update {
                it.copy(
                    products = when (val products = it.products) {
                        is DataState.Data -> products.copy(products.data.withMatches(emptyMap()))
                        DataState.Error, DataState.Loading -> products
                    },
                )
            }
        }
    }
}
