/*
 * Loads the products of the view model's custom list from the API under the trace "load_products".
 * It removes repeated product ids, maps each product to a ListingState and publishes the result as
 * Data. Personalization is then started as a separate coroutine in viewModelScope, and this trace
 * records success without waiting for it. A non-cancellation failure closes the trace as failed
 * and replaces the products state with Error.
 */
package app.customlist.products

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.listing.ListingState
import logging.LoggerHolder
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.DataState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class LoadProductsAction(
    private val viewModel: CustomListProductsViewModel,
) {

    suspend operator fun invoke() {
        try {
            val monitor = viewModel.monitor.startTrace("load_products")
            try {
                // If the response data is null, the non-null assertion throws a
                // NullPointerException, which is handled like any other failure and ends in the
                // Error state.
                val products = viewModel.api.getCustomListProducts(viewModel.customList.listId).data!!
                // distinctBy keeps the first product for each id, so ids [1, 2, 1] become [1, 2]
                // in their original order.
                val filtered = products
                    .distinctBy { it.productId }
                    .mapTo(ArrayList<ListingState>()) { viewModel.mapListingToPresentableUseCase.toListingStateFromRemoteConfig(it) }
                viewModel.uiState.update { it.copy(products = DataState.Data(filtered)) }
                // launch returns immediately, so success is recorded below before personalization
                // finishes; personalization handles its own failures.
                viewModel.viewModelScope.launch {
                    LoadPersonalizationAction(viewModel, filtered).invoke()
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
            if (e is CancellationException) throw e
            // The whole products state is replaced with Error, including any earlier Data.
            viewModel.uiState.update { it.copy(products = DataState.Error) }
        }
    }
}
