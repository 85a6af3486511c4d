/*
 * Loads the order history once when the view model is created and turns it into screen state
 * holding active and past orders. The init coroutine wraps the repository call in a monitor
 * operation, records success, failure or cancellation, and shows a generic error on failure. The
 * loading flag is set before the launch and cleared in finally. onCleared releases the repository
 * and the tracker.
 */
package app.di.definitions

import logging.LoggerHolder
import app.analytics.AnalyticsEvent
import androidx.lifecycle.viewModelScope
import app.analytics2.MonitorBuilder
import app.flow3.BaseViewModel
import app.home2.GlobalErrorPresenter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.Amount
import com.evvolio.android.data.model.OrderListItem
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import orders.OrderManagementScreenState
import orders.OrderState
import orders.OrderType

class OrderListViewModel(
    private val orderRepository: OrderRepository,
    private val orderStateMapper: OrderStateMapper,
    private val globalErrorPresenter: GlobalErrorPresenter,
    monitorBuilder: MonitorBuilder
) : BaseViewModel<OrderManagementScreenState>(
    initialState = OrderManagementScreenState()
) {
    /**
     * CONFLATED keeps only the newest event not yet received, so a new event replaces one the
     * screen has not collected; receiveAsFlow hands each event to a single collector.
     */
    private val eventFlow = Channel<Event>(Channel.CONFLATED)
    val eventStream = eventFlow.receiveAsFlow()
    private val monitor = monitorBuilder.createTracker("order_management")

    init {
        // Set before launching so the first state the screen reads is already loading; the finally
        // block below clears it on every outcome, cancellation included.
        uiState.update { it.copy(loading = true) }
        viewModelScope.launch {
            try {
                val operation = monitor.startOperation("load")
                try {
                    // Items keep their order: result.active items become Active entries and
                    // result.past items become Past ones.
                    val result = orderRepository.collect()
                    uiState.update {
                        it.copy(
                            data = it.data.copy(
                                activeOrders = result.active.toUiItems(true),
                                pastOrders = result.past.toUiItems(false)
                            )
                        )
                    }
                } catch (e: Throwable) {
                    // Cancellation is not treated as a failure: it is finished as OperationCancel
                    // below and rethrown so the coroutine stops.
                    if (e !is CancellationException) {
                        operation.name
                        LoggerHolder.logger.error()
                        operation.finish(operation.attributes, AnalyticsEvent.OperationFailure)
                        operation.reportError(FirebaseCrashlytics.getInstance(), e)
                        // Moshi encoding or data exceptions mean the response could not be parsed,
                        // so they get a parse report on top of the general error report.
                        if (e is JsonEncodingException || e is JsonDataException) {
                            operation.reportParseError(e)
                        }
                        // Rethrown so the outer catch shows the generic error; that catch handles
                        // only Exception subtypes.
                        throw e
                    }
                    operation.name
                    LoggerHolder.logger.info()
                    operation.finish(operation.attributes, AnalyticsEvent.OperationCancel)
                    throw e
                }
                // Reached only when both collect and the state update succeed.
                operation.complete()
            } catch (e: Exception) {
                // Cancellation keeps propagating, so no error is shown for a coroutine that is
                // being stopped.
                if (e is CancellationException) {
                    throw e
                }
                globalErrorPresenter.showGenericError()
            } finally {
                uiState.update { it.copy(loading = false) }
            }
        }
    }

    /** A one-off event of the order list screen, which the screen turns into navigation. */
    sealed interface Event

    override fun onCleared() {
        // Clears the repository, then closes the tracker created in the field initializer, before
        // the base class cleanup.
        orderRepository.clear()
        monitor.close()
        super.onCleared()
    }

    private fun List<OrderListItem>.toUiItems(active: Boolean): ArrayList<OrderState> {
        // The result list is presized to the source size; for example, 3 active orders yield 3
        // OrderState entries with OrderType.Active and an Amount built from each order's
        // totalPrice and currency.
        return mapTo(ArrayList(this.size)) { order ->
            OrderState(
                order.id,
                if (active) OrderType.Active else OrderType.Past,
                Amount(order.totalPrice, order.currency),
                order.deliveryDate,
                order.productsImageUrls,
                order.status
            )
        }
    }
}
