/*
 * Loads the product named by the navigation argument and overlays any cached update on it. It maps
 * the product's talleLia options into a screen state published through state. The load runs as one
 * monitored operation: success is logged, and failures are logged and reported. Any failure other
 * than cancellation ends in a generic error message. The monitor is released when the ViewModel is
 * cleared.
 */
package app.tallelia

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.analytics2.MonitorBuilder
import app.belromex.TalleLiaScreenState
import app.belromex.ProductDetailsMapper
import app.home2.GlobalErrorPresenter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.ProductId
import com.evvolio.android.data.model.wrapAsData
import com.evvolio.android.ui.shoppingproduct.network.model.ShoppingProduct
import com.evvolio.android.ui.shoppingproduct.network.model.ShoppingProductUpdate
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import logging.Logger
import navigation.readNavArgument

class TalleLiaViewModel(
    handle: SavedStateHandle,
    private val repository: ProductRepository,
    private val updateUseCase: ShoppingProductUpdateUseCase,
    private val shoppingProductMapper: ProductDetailsMapper,
    private val globalErrorPresenter: GlobalErrorPresenter,
    monitorBuilder: MonitorBuilder
) : ViewModel() {

    private val productId = readNavArgument(ProductId::class.java, handle).value
    /**
     * Only a successful load replaces Loading, so after a failure the state stays Loading while
     * the generic error is shown.
     */
    private val _state = MutableStateFlow<DataState<TalleLiaScreenState>>(DataState.Loading)
    private val monitor = monitorBuilder.createTracker("buying_options")

    init {
        viewModelScope.launch {
            try {
                val operationTracker = monitor.startOperation("load")
                try {
                    val product = loadUpdatedProduct()
                    val talleLia = product.talleLia.map { option ->
                        shoppingProductMapper.buildBuyingOptionDetails(option)
                    }
                    _state.value = wrapAsData(
                        TalleLiaScreenState(
                            talleLia = talleLia,
                            productId = productId
                        )
                    )
                } catch (error: Throwable) {
                    // On the JVM, coroutine cancellation throws
                    // java.util.concurrent.CancellationException, so this test separates
                    // cancellation from real failures.
                    if (error !is CancellationException) {
                        Logger.error(operationTracker.describe())
                        operationTracker.report(operationTracker.operationId, AnalyticsEvent.OperationFailure)
                        operationTracker.logFailure(
                            category = FirebaseCrashlytics.getInstance(),
                            error = error
                        )
                        // JSON encoding and data errors get an extra log entry on top of the
                        // general failure log.
                        if (error is JsonEncodingException || error is JsonDataException) {
                            operationTracker.logJsonError(error)
                        }
                        // Rethrowing, here and below, skips logSuccess and hands the error to the
                        // outer catch.
                        throw error
                    }
                    Logger.info(operationTracker.describe())
                    operationTracker.report(operationTracker.operationId, AnalyticsEvent.OperationCancel)
                    throw error
                }
                operationTracker.logSuccess()
            } catch (error: Exception) {
                // Cancellation is rethrown so the coroutine ends cancelled without showing an
                // error.
                if (error is CancellationException) {
                    throw error
                }
                globalErrorPresenter.showGenericError()
            }
        }
    }

    private suspend fun loadUpdatedProduct(): ShoppingProduct {
        val freshProduct = repository.refreshProductById(
            productId = productId,
        )
        // Any non-cancellation failure reading the cached update becomes null, so the fresh
        // product is still shown.
        val cachedUpdate: ShoppingProductUpdate? = try {
            repository.productUpdates.getValue(ProductId(productId))
        } catch (error: Exception) {
            if (error is CancellationException) {
                throw error
            }
            null
        }
        // With an update, the fresh product's five update fields are overwritten. With null, the
        // fresh product is returned unchanged.
        return if (cachedUpdate != null) {
            updateUseCase(freshProduct, cachedUpdate)
        } else {
            freshProduct
        }
    }

    val state = _state

    override fun onCleared() {
        // The monitor is released before super.onCleared runs.
        monitor.release()
        super.onCleared()
    }
}
