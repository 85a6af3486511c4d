/*
 * Loads the shipment data for one partner once, when the view model is created, and exposes it as
 * a StateFlow that starts at Loading and ends at Data or Error. The load runs in viewModelScope
 * inside a monitored "load" operation. The inner catch records a failure or a cancellation on that
 * operation and rethrows, and the outer catch turns any Exception other than a cancellation into
 * Error. The tracker is stopped in onCleared.
 */
package checkout.delivery2

import app.analytics.AnalyticsEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.checkout5.CheckoutConfigSource
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.wrapAsData
import delivery.shipment.DeliveryShipmentData
import delivery.shipment.DeliveryShipmentMapper
import delivery.shipment.DeliveryShipmentNavArgs
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import logging.Logger
import app.analytics2.MonitorBuilder
import java.util.concurrent.CancellationException

class CheckoutViewModel(
    private val configSource: DeliveryShipmentNavArgs,
    private val checkoutConfigRepository: CheckoutConfigSource,
    private val dataMapper: DeliveryShipmentMapper,
    monitorBuilder: MonitorBuilder,
) : ViewModel() {

    /**
     * Only the init coroutine writes this; state exposes it read-only.
     */
    private val mutableState = MutableStateFlow<DataState<DeliveryShipmentData>>(DataState.Loading)

    val state: StateFlow<DataState<DeliveryShipmentData>> = mutableState

    private val monitor = monitorBuilder.createTracker("delivery_shipment")

    init {
        viewModelScope.launch {
            try {
                val operation = monitor.createOperation("load")
                try {
                    val sourceData = checkoutConfigRepository.getConfig()
                    // single throws if no partner, or more than one, has the nav argument's
                    // partnerId, and that ends in the Error state.
                    val partner =
                        sourceData.shoppingCart.partners.single { it.partnerId == configSource.partnerId }

                    mutableState.value = with(dataMapper) { partner.toShipmentData() }.wrapAsData()
                } catch (e: Throwable) {
                    if (e !is CancellationException) {
                        Logger.error(operation.logMessage())
                        operation.end(AnalyticsEvent.OperationFailure)
                        operation.recordError(FirebaseCrashlytics.getInstance(), e)
                        // Malformed responses are reported separately
                        if (e is JsonEncodingException || e is JsonDataException) {
                            operation.reportParseError(e)
                        }
                        throw e
                    }
                    // Only cancellation reaches here; it is logged at info level and ended as a
                    // cancel rather than a failure.
                    Logger.info(operation.logMessage())
                    operation.end(AnalyticsEvent.OperationCancel)
                    throw e
                }
                operation.succeed()
            } catch (e: Exception) {
                if (e is CancellationException) {
                    // Rethrowing keeps a cancellation from being shown as the Error state;
                    // Throwables that are not Exceptions are not caught and leave the coroutine.
                    throw e
                }
                mutableState.value = DataState.Error
            }
        }
    }

    override fun onCleared() {
        monitor.stop()
        super.onCleared()
    }
}
