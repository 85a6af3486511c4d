/*
 * Holds the delivery method screen's state as a DataState flow that starts as Loading and is
 * filled by LoadDeliveryMethodsCoroutine, launched once at construction. Selection changes go
 * through replaceMethod, which only rewrites a Data state. Navigation and refresh requests are
 * sent as one-off events through conflated channels. The coroutine classes in this package reach
 * into the public fields, such as the repositories, api, monitor, uiState and refreshChannel, so
 * this class is their shared context. The monitor they all report to is stopped in onCleared.
 */
package app.checkout7

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics2.MonitorBuilder
import app.checkout5.Collector
import app.checkout5.PickupPointRepository
import app.home2.GlobalErrorPresenter
import app.navigation.destinations.PickupPointsDestination
import checkout.delivery.CheckoutDeliveryMapper
import checkout.delivery.CheckoutDeliveryMethodData
import checkout.delivery.CheckoutDeliveryMethodNavArgs
import checkout.delivery.DeliveryMethod
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.network.api.EvvolioApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DeliveryMethodsViewModel(
    val args: CheckoutDeliveryMethodNavArgs,
    val api: EvvolioApi,
    val checkoutConfigRepository: Collector,
    val pickupPointsRepository: PickupPointRepository,
    val dataMapper: CheckoutDeliveryMapper,
    val globalErrorPresenter: GlobalErrorPresenter,
    monitorBuilder: MonitorBuilder,
) : ViewModel() {

    /**
     * Typed as nullable but starts as Loading; stateFlow on the next line is this same instance,
     * so writes through either are seen by both.
     */
    val uiState = MutableStateFlow<DataState<CheckoutDeliveryMethodData>?>(DataState.Loading)
    val stateFlow = uiState

    /**
     * CONFLATED keeps only the latest unread value, so trySend never fails for lack of space and a
     * newer destination replaces one not yet collected; receiveAsFlow hands each value to a single
     * collector.
     */
    val deliveryMethodChannel = Channel<Any>(Channel.CONFLATED)
    val methodFlow = deliveryMethodChannel.receiveAsFlow()

    val refreshChannel = Channel<Unit>(Channel.CONFLATED)
    val refreshFlow = refreshChannel.receiveAsFlow()

    /**
     * Shared by the load and save coroutines to start their named operations; it lives as long as
     * this view model.
     */
    val deliveryMethodMonitor = monitorBuilder.createTracker("checkout_delivery_method")

    var initialized = false

    init {
        // Runs in viewModelScope, so the load is cancelled when the view model is cleared.
        viewModelScope.launch { LoadDeliveryMethodsCoroutine(vm = this@DeliveryMethodsViewModel).invoke() }
    }

    fun emitMethodSelected(method: DeliveryMethod) {
        val destination = PickupPointsDestination.createPickupPointsRoute(
            method.partnerId,
            method.rateId,
            method.pickupPointId,
            args.context,
        )
        // The result of trySend is ignored; with a conflated channel it can only fail once the
        // channel is closed.
        deliveryMethodChannel.trySend(destination)
    }

    /**
     * Marks as selected the entry of [method]'s partner that has [method]'s rate (replacing it
     * with [method]) and unselects the partner's other entries, then recomputes allSelected
     * based on whether each partner has a selected delivery method.
     */
    fun replaceMethod(method: DeliveryMethod) = uiState.update { state ->
        when (state) {
            is DataState.Data -> {
                // Loading, Error and null states fall to the else branch unchanged, so calling
                // this before data arrives does nothing.
                val current = state.data as CheckoutDeliveryMethodData
                val mapped = current.items.map { item ->
                    if (item is DeliveryMethod && item.partnerId == method.partnerId) {
                        // The entry with the matching rate is swapped for method and forced
                        // selected even if method.isSelected is false; same-partner entries with
                        // other rates are forced unselected.
                        val selected = item.rateId == method.rateId
                        (if (selected) method else item).copy(isSelected = selected)
                    } else {
                        item
                    }
                }

                // Example: partner A has entries selected and unselected, partner B has two
                // unselected, which gives [true, false] and so false; with no DeliveryMethod items
                // the list is empty and all() returns true.
                val allSelected = mapped.filterIsInstance<DeliveryMethod>()
                    .groupBy { item -> item.partnerId }
                    .map { item -> item.value.any { item -> item.isSelected } }
                    .all { item -> item }

                val next = current.copy(items = mapped, allSelected = allSelected)
                state.copy(data = next)
            }

            else -> state
        }
    }

    override fun onCleared() {
        // Stopped before super.onCleared, while the coroutines launched in viewModelScope are
        // being cancelled.
        deliveryMethodMonitor.stop()
        super.onCleared()
    }
}
