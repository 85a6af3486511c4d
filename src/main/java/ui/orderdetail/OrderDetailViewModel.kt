/*
 * Loads one package of an order when the view model is created and exposes it as state for the
 * order actions bottom sheet. The starting state takes its ids from the navigation args, and the
 * init coroutine then sets loading, fetches the order, picks the matching package and fills in the
 * return and invoice fields. Failures are logged on a monitor operation and shown as a generic
 * error, cancellation is logged and rethrown, and loading is cleared in every case.
 */
package ui.orderdetail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.analytics2.MonitorBuilder
import app.flow3.BaseViewModel
import app.home2.GlobalErrorPresenter
import app.navigation.navArgs
import app.order.OrderDetailFetcher
import app.orderdetail.OrderDetailPackageNavArgs
import app.returnflow.OrderDetailActionsBottomSheetState
import app.returnflow.OrderAction as Event
import com.evvolio.android.data.model.OrderId
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.ui.ordermanagement.detail.data.PackageItemId
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

internal class OrderDetailViewModel(
    handle: SavedStateHandle,
    private val orderDetailRepository: OrderDetailFetcher,
    private val globalErrorPresenter: GlobalErrorPresenter,
    monitorBuilder: MonitorBuilder,
) : BaseViewModel<OrderDetailActionsBottomSheetState>(
    OrderDetailActionsBottomSheetState(
        OrderId(handle.navArgs<OrderDetailPackageNavArgs>().orderId),
        PackageItemId(handle.navArgs<OrderDetailPackageNavArgs>().packageItemId),
    )
) {
    private val savedStateArgs = handle.navArgs<OrderDetailPackageNavArgs>()
    /**
     * CONFLATED keeps only the newest undelivered event, replacing any older one.
     */
    private val eventFlow = Channel<Event?>(Channel.CONFLATED)
    /**
     * receiveAsFlow delivers each event to just one collector, even when several collect.
     */
    val stateFlow = eventFlow.receiveAsFlow()
    /**
     * Created once per view model and released in onCleared.
     */
    private val monitor = monitorBuilder.createTracker("order_detail_actions")

    init {
        viewModelScope.launch {
            try {
                val monitorOp = monitor.startOperation("load")
                try {
                    uiState.update { it.copy(loading = true) }

                    val orderDetails = orderDetailRepository.fetchOrderHistoryDetail(
                        orderId = OrderId(savedStateArgs.orderId),
                    )

                    // Compares the raw id values. When no package matches, error throws
                    // IllegalStateException, which is recorded as a failure and ends in the
                    // generic error.
                    val packageItem = orderDetails.packages.firstOrNull { it.id.value == savedStateArgs.packageItemId }
                        ?: error("Couldn't find package item ${savedStateArgs.packageItemId} for order ${savedStateArgs.orderId}")

                    // Keeps the ids of the current state. isReturnAlreadyRequested is true when at
                    // least one item has a return request.
                    uiState.update {
                        val state = it.data
                        it.copy(
                            data = OrderDetailActionsBottomSheetState(
                                orderId = state.orderId,
                                packageItemId = state.packageItemId,
                                isReturnEnabled = packageItem.returnEnabled,
                                isReturnAlreadyRequested = packageItem.requestedForReturnItems.isNotEmpty(),
                                invoiceUrl = packageItem.invoiceUrl,
                            ),
                        )
                    }
                } catch (e: Throwable) {
                    // Cancellation is not a failure, so it skips error reporting and only gets the
                    // cancel log below.
                    if (e !is CancellationException) {
                        Timber.e("Operation ${monitorOp.name} failed")
                        monitorOp.log(monitorOp.attributes, AnalyticsEvent.OperationFailure)
                        monitorOp.recordError(FirebaseCrashlytics.getInstance(), e)
                        // Malformed responses are reported separately
                        if (e is JsonEncodingException || e is JsonDataException) {
                            monitorOp.reportParsingError(e)
                        }
                        // Rethrowing skips logSuccess and lets the outer catch show the generic
                        // error.
                        throw e
                    }
                    Timber.w("Operation ${monitorOp.name} cancelled")
                    monitorOp.log(monitorOp.attributes, AnalyticsEvent.OperationCancel)
                    throw e
                }
                monitorOp.logSuccess()
            } catch (e: Exception) {
                // A cancellation is passed on so it never shows as an error. Throwables that are
                // not Exceptions bypass this catch and propagate after finally.
                if (e is CancellationException) {
                    throw e
                }
                globalErrorPresenter.showGenericError()
            } finally {
                // Clears loading on success, failure and cancellation alike.
                uiState.update {
                    it.copy(loading = false)
                }
            }
        }
    }

    override fun onCleared() {
        monitor.release()
        super.onCleared()
    }
}
