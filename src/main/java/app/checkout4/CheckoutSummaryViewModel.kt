/*
 * Holds the checkout summary state, which starts at Loading. The state is filled once per view
 * model by a LoadCheckoutConfigJob launched on viewModelScope during construction. The monitor
 * created here is released when the view model is cleared.
 */
package app.checkout4

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics2.MonitorBuilder
import app.checkout.model.CheckoutSummaryData
import app.checkout.model.CheckoutSummaryMapper
import app.checkout5.CheckoutConfigRepository as Collector
import com.evvolio.android.data.model.DataState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class CheckoutSummaryViewModel(
    checkoutConfigRepository: Collector,
    dataMapper: CheckoutSummaryMapper,
    monitorBuilder: MonitorBuilder,
) : ViewModel() {

    val repository = checkoutConfigRepository
    val dataMapper = dataMapper
    val mutableState = MutableStateFlow<DataState<CheckoutSummaryData>>(DataState.Loading)
    /**
     * state is the same MutableStateFlow object as mutableState, not a read-only view, so anything
     * holding it can also write to it.
     */
    val state = mutableState
    val monitor = monitorBuilder.createTracker("checkout_summary")

    init {
        viewModelScope.launch {
            LoadCheckoutConfigJob(this@CheckoutSummaryViewModel).run()
        }
    }

    override fun onCleared() {
        monitor.release()
        super.onCleared()
    }
}
