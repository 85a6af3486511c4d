/*
 * Holds the payment cards screen state, which starts with null data, and begins loading cards as
 * soon as it is created. launchWithLoading sets the loading flag with a compare-and-set loop and
 * then starts loadPaymentCards in viewModelScope. showError writes a message into the current data
 * with the same kind of loop. The payment cards tracker is stopped when the view model is cleared.
 */
package app.payment2

import app.analytics2.MonitorBuilder
import app.flow3.BaseViewModel
import app.home2.GlobalErrorPresenter
import androidx.lifecycle.viewModelScope
import com.evvolio.android.data.network.api.EvvolioApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import payment.cards.MessageState
import payment.cards.PaymentCardMapper
import payment.cards.PaymentCardsData

class PaymentCardsViewModel(
    val api: EvvolioApi,
    internal val dataMapper: PaymentCardMapper,
    internal val globalErrorPresenter: GlobalErrorPresenter, 
    monitorBuilder: MonitorBuilder,
) : BaseViewModel<PaymentCardsData?>(null) {

    /**
     * The channel is conflated, so an event that has not yet been collected is replaced by the
     * next one.
     */
    private val eventFlow = Channel<Any>(Channel.CONFLATED)
    val events: Flow<Any> = eventFlow.receiveAsFlow()

    internal val paymentCardsMonitor = monitorBuilder.createTracker("payment_cards")

    init {
        launchWithLoading()
    }

     fun launchWithLoading(
        load: suspend () -> Unit = {},
        loadOnError: suspend () -> Unit = {},
    ) {
        // Only one load runs at a time; the loading flag is set atomically.
        while (true) {
            val current = uiState.value
            if (current.loading) return

            val updated = current.copy(loading = true)
            // If the state changed between the read and this write, compareAndSet fails and the
            // loop reads the state again.
            if (uiState.compareAndSet(current, updated)) {
                break
            }
        }

        viewModelScope.launch {
            loadPaymentCards(this@PaymentCardsViewModel, load, loadOnError)
        }
    }

    fun showError(message: MessageState) {
        while (true) {
            val current = uiState.value
            val data = current.data

            // When data is null the copy stays null, so the message is dropped.
            val updated = current.copy(data = data?.copy(showMessage = message))

            if (uiState.compareAndSet(current, updated)) {
                break
            }
        }
    }


    override fun onCleared() {
        paymentCardsMonitor.stop()
        super.onCleared()
    }
}
