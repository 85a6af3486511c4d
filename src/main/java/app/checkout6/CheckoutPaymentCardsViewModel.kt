/*
 * Loads the checkout payment cards once, when the view model is created, and exposes the result as
 * a StateFlow. The flow starts at Loading and ends at Data or Error. The load waits for a Google
 * Pay selection, fetches the cards and the checkout config, then maps them into presentable items.
 * Each attempt is tracked by a monitor operation that is closed as completed, failed or cancelled,
 * and the tracker is stopped when the view model is cleared.
 */
package app.checkout6

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.checkout.GooglePayCheckoutSelectionRepository
import app.checkout5.CheckoutConfigRepository
import app.checkout5.PaymentCardsRepository
import logging.LoggerHolder
import app.analytics2.MonitorBuilder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.analytics.AnalyticsEvent
import app.model.ReadyState
import checkout.paymentcards.CheckoutPaymentCardsMapper
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.wrapAsData
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal class CheckoutPaymentCardsViewModel(
    private val checkoutConfigRepository: CheckoutConfigRepository,
    private val checkoutPaymentCardsRepository: PaymentCardsRepository,
    private val googlePayCheckoutSelectionRepository: GooglePayCheckoutSelectionRepository,
    private val dataMapper: CheckoutPaymentCardsMapper,
    monitorBuilder: MonitorBuilder,
) : ViewModel() {

    /**
     * Written only by the init coroutine; it starts at Loading so the UI shows a placeholder until
     * the load finishes.
     */
    private val _state = MutableStateFlow<DataState<*>>(DataState.Loading)

    val state: StateFlow<DataState<*>> = _state
    private val monitor = monitorBuilder.createTracker("checkout_payment_cards")

    init {
        viewModelScope.launch {
            try {
                val operation = monitor.startOperation("load")
                // The load is reported to the monitor as failed or cancelled before the exception is passed on
                try {
                    // Suspends until the repository emits a non-null selection; a value that is
                    // not a ReadyState becomes null rather than throwing.
                    val googlePaySelection = googlePayCheckoutSelectionRepository.selection.first { it != null } as? ReadyState
                    val cards = checkoutPaymentCardsRepository.get()
                    val paymentMethod = checkoutConfigRepository.getConfig().paymentMethod
                    // The config's payment method id, or null when none is set, is passed to the
                    // mapper along with the selection.
                    _state.value = with(dataMapper) { cards.toPresentable(googlePaySelection, paymentMethod?.id?.value) }.wrapAsData()
                } catch (e: Throwable) {
                    if (e !is CancellationException) {
                        LoggerHolder.logger.error(operation.describe())
                        operation.end(operation.context, AnalyticsEvent.OperationFailure)
                        operation.recordError(FirebaseCrashlytics.getInstance(), e)
                        if (e is JsonEncodingException || e is JsonDataException) {
                            operation.recordParseError(e)
                        }
                        throw e
                    }
                    LoggerHolder.logger.info(operation.describe())
                    operation.end(operation.context, AnalyticsEvent.OperationCancel)
                    throw e
                }
                // Reached only on success, since both catch branches rethrow.
                operation.complete()
            } catch (e: Exception) {
                if (e is CancellationException) {
                    throw e
                }
                // Any exception other than cancellation ends in Error, and nothing retries the
                // load, so the state stays there.
                _state.value = DataState.Error
            }
        }
    }

    override fun onCleared() {
        monitor.stop()
        super.onCleared()
    }
}
