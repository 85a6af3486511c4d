/*
 * Resolves a search result's pickup point id to a database row and maps it with its provider and
 * the checkout config's pickup flag. It then applies the result to the repository state according
 * to the action. Focus replaces only the focus. Select also sets the selection and marks the
 * point, but only when pickup points are already loaded as data. The work runs in a traced
 * operation named "handle_search_result". Non-cancellation failures end in the error notifier
 * instead of a state change.
 */
package app.screen2

import A1.S_2
import androidx.room.util.performSuspending
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.DataState
import com.evvolio.android.database.model.DatabasePickupPoint
import dao.PickupPointDao_Impl
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update
import lookupblocks.PickupPointLookupBlock
import search.SearchAction
import search.SearchResult
import app.analytics.AnalyticsEvent
import tracecontext.TraceContext

class SearchResultHandler(
    private val repository: HomeRepository,
    private val searchResult: SearchResult,
) {
    suspend fun handle() {
        try {
            val operation = repository.tracer.start("handle_search_result")
            try {
                val checkoutConfigResponse = repository.checkoutConfigRepository.getCheckoutConfig()
                val dao = repository.databaseProvider.pickupPointDao() as PickupPointDao_Impl
                val databasePickupPoint: DatabasePickupPoint = performSuspending(
                    dao.database,
                    true,
                    false,
                    PickupPointLookupBlock(searchResult.pickupPointId, 6),
                )
                val providers = repository.deliveryProviders(checkoutConfigResponse)
                // single throws when zero or several providers match the row, and that exception
                // ends in the error notifier below.
                val provider = providers.single { it.id == databasePickupPoint.shippingProviderId }
                val item = repository.pickupPointMapper.map(
                    databasePickupPoint,
                    provider,
                    repository.isPickupEnabled(checkoutConfigResponse),
                )
                // Mapping and focus are computed before update because MutableStateFlow.update may
                // run its lambda more than once under contention, so the lambda only copies state.
                val focus = HomeRepository.focusFor(item)

                repository._state.update { state ->
                    when (searchResult.action) {
                        SearchAction.Focus -> {
                            state.copy(focus = focus)
                        }

                        SearchAction.Select -> {
                            val pickupPoints = when (val current = state.pickupPoints) {
                                is DataState.Data -> current.copy(
                                    data = current.data.copy(
                                        selectedPoint = item,
                                        markedPoints = repository.markedPoints.plus(item),
                                    )
                                )

                                // With Error or Loading, the pickup points stay untouched, so
                                // Select then changes only the focus.
                                DataState.Error, DataState.Loading -> current
                            }
                            state.copy(
                                focus = focus,
                                pickupPoints = pickupPoints,
                            )
                        }
                    }
                }
            } catch (e: Throwable) {
                // Cancellation is finished as OperationCancel and rethrown, without error or
                // parsing records.
                if (e !is CancellationException) {
                    // Failure is logged, then the operation is closed and the error recorded
                    operation.describe()
                    S_2.B(arrayOf<Any>())
                    operation.finish(operation.attributes, AnalyticsEvent.OperationFailure)
                    operation.recordError(TraceContext.current(), e)
                    if (e is JsonEncodingException || e is JsonDataException) {
                        operation.recordParsingError(e)
                    }
                    throw e
                }
                operation.describe()
                S_2.G(arrayOf<Any>())
                operation.finish(operation.attributes, AnalyticsEvent.OperationCancel)
                throw e
            }
            operation.complete()
        } catch (e: Exception) {
            if (e is CancellationException) {
                // Rethrown so cancellation reaches the caller instead of being reported as an
                // error.
                throw e
            }
            // Unlike CheckoutConfigLoader, the failure leaves the pickup point state as it was and
            // only notifies.
            repository.errorNotifier.notifyError()
        }
    }
}
