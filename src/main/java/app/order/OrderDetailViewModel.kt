/*
 * Loads one order's details for the screen and exposes them through a state flow and a one-shot
 * event channel. The order id comes from the navigation arguments. init launches fetchOrder, which
 * asks OrderDetailFetcher for the response. It then maps that response, using the helpers on
 * PackageItemMapper, into an OrderDetailState stored in mutableState.order. refundRequest in the
 * same package reuses fetchOrder, events and monitor. When the ViewModel is cleared, the fetcher
 * is cancelled and the monitor is finished.
 */
package app.order

import android.icu.util.Currency
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.EventLogger
import app.common.ViewModelOperations as Monitor
import app.model.PaymentCardFormatter
import app.analytics2.MonitorBuilder
import app.navigation.navArgs
import app.orderdetail.Address
import app.orderdetail.BillingDetails
import app.orderdetail.OrderDetailEvent
import app.orderdetail.OrderDetailScreenNavArgs
import app.orderdetail.OrderDetailScreenState
import app.orderdetail.OrderDetailState
import app.orderdetail.Price
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.OrderId
import com.evvolio.android.data.model.toAmount
import com.evvolio.android.data.model.wrapAsData
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class OrderDetailViewModel(
    handle: SavedStateHandle,
    private val orderDetailRepository: OrderDetailFetcher,
    private val orderDetailMapper: PackageItemMapper,
    monitorBuilder: MonitorBuilder,
    private val analytics: EventLogger,
) : ViewModel() {

    /**
     * Read once at construction, so every fetch, including the ones refundRequest makes, asks for
     * this same order.
     */
    private val orderId: Int = handle.navArgs<OrderDetailScreenNavArgs>().orderId
    internal val mutableState = MutableStateFlow(OrderDetailScreenState(OrderId(orderId)))
    /**
     * state is the same MutableStateFlow instance, not a read-only view, so anything holding it
     * can also write to it.
     */
    val state = mutableState
    /**
     * CONFLATED means send never suspends; if several events arrive before a collector reads them,
     * only the latest is kept.
     */
    internal val events = Channel<OrderDetailEvent>(Channel.CONFLATED)
    val eventFlow = events.receiveAsFlow()
    internal val monitor: Monitor = monitorBuilder.createTracker("order_detail")

    /**
     * This first load runs in viewModelScope, so it is cancelled when the ViewModel is cleared. A
     * failed load leaves the order as DataState.Error, as refundRequest does.
     */
    init {
        viewModelScope.launch {
            try {
                fetchOrder()
            } catch (e: Exception) {
                // Cancellation is rethrown so the coroutine still ends normally when
                // viewModelScope is cancelled, instead of showing an error.
                if (e is CancellationException) throw e
                mutableState.update { it.copy(order = DataState.Error) }
            }
        }
    }

    /**
     * Suspends only on the repository call; the mapping runs inside a single update. Any exception
     * from the fetch or the mapping goes to the caller, which is init or refundRequest.
     */
    internal suspend fun fetchOrder() {
        val detailResponse = orderDetailRepository.fetchOrderHistoryDetail(OrderId(orderId))

        mutableState.update { state ->
            val buyHistory = with(detailResponse) {
                val promoApplied = promoApplied
                // Stays null when no promo was applied, so Price then carries no summary.
                val promoCodeSummary = promoApplied
                    ?.let { promoApplied ->
                        val currency: Currency = currency

                        orderDetailMapper.promoCodeSummaryMapper.createSummary(
                            applied = promoApplied,
                            currency = currency,
                        )
                    }

                OrderDetailState(
                    id.value,
                    orderDate.date,
                    Price(
                        promoCodeSummary = promoCodeSummary,
                        totalDeliveryPrice = currency.toAmount(totalDeliveryPrice),
                        totalOrderPrice = currency.toAmount(totalOrderPrice),
                        totalOrderPriceWithoutVat = currency.toAmount(totalOrderPriceWithoutVat),
                    ),
                    with(billingDetails) {
                        BillingDetails(
                            address = address
                                ?.let { address ->
                                    Address(
                                        fullName = "${address.firstName} ${address.lastName}",
                                        fullAddress = "${address.addressLine}\n${address.city}, ${address.postalCode}",
                                        country = orderDetailMapper.countryFromAddressUseCase(address),
                                    )
                                },
                            cardNumber = orderDetailMapper.paymentCardFormatter.formatCard(paymentMethod),
                            cardIcon = with(billingDetails) {
                                // Without a card brand no icon resource is looked up, and cardIcon
                                // is null.
                                paymentMethod.brand
                                    ?.let { brand ->
                                        PaymentCardFormatter
                                            .brandIconRes(brand = brand)
                                    }
                            },
                        )
                    },
                    with(detailResponse) {
                        // Keeps the response's package order and builds a fresh mutable list on
                        // each fetch.
                        packages.mapTo(ArrayList(), orderDetailMapper::toPackageItem)
                    },
                )
            }

            // Only the order field changes; the other fields of the current screen state are kept.
            return@update state.copy(
                order = buyHistory.wrapAsData(),
            )
        }
    }

    /**
     * The fetcher is cancelled before super.onCleared, which is where viewModelScope is cancelled.
     */
    override fun onCleared() {
        orderDetailRepository.cancel()
        monitor.finish()
        super.onCleared()
    }
}
