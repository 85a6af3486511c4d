/*
 * Loads a product's ingredients once, when the view model is created, and publishes them in the UI
 * state after converting them with toRiskIngredientsPairs. The id and name come from the
 * navigation arguments. Each load is wrapped in a monitor operation that records success, failure
 * or cancellation. Failures other than cancellation show a generic error through the global
 * presenter, while cancellation keeps propagating so the coroutine ends normally. The monitor is
 * closed in onCleared.
 */
package ingredients2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.analytics2.MonitorBuilder
import app.flow3.BaseViewModel
import app.flow4.ProductIngredientsRepository
import app.home2.GlobalErrorPresenter
import ingredients3.IngredientsNavArgs
import ingredients3.IngredientsScreenV1State
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.toRiskIngredientsPairs
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.LoggerHolder
import navargs.readNavArgs

internal class IngredientsViewModel(
    handle: SavedStateHandle,
    private val ingredientsRepository: ProductIngredientsRepository,
    private val globalErrorPresenter: GlobalErrorPresenter,
    monitorBuilder: MonitorBuilder,
) : BaseViewModel<IngredientsScreenV1State?>(null) {

    private val navArgs = readNavArgs(IngredientsNavArgs::class.java, handle)

    private val monitor = monitorBuilder.createTracker("IngredientsV1")

    init {
        viewModelScope.launch {
            try {
                // Started outside the inner try, so a failure here skips the monitor bookkeeping
                // and goes straight to the outer handler.
                val operation = monitor.startOperation(action = "load")
                try {
                    val ingredients = ingredientsRepository.fetchIngredients(
                        productID = navArgs.id, body = navArgs.name
                    )
                    val riskIngredients = ingredients.toRiskIngredientsPairs()
                    // The previous state is copied, so only isLoading and the screen state change.
                    uiState.update {
                        it.copy(
                            isLoading = false,
                            state = IngredientsScreenV1State(riskIngredients)
                        )
                    }
                } catch (@Suppress("TooGenericExceptionCaught") throwable: Throwable) {
                    // Report the failed or cancelled load to the monitor, then let it propagate
                    if (throwable !is CancellationException) {
                        LoggerHolder.error(operation.name)
                        operation.logEvent(operation.details, AnalyticsEvent.OperationFailure)
                        operation.recordError(FirebaseCrashlytics.getInstance(), throwable)
                        if (throwable is JsonEncodingException || throwable is JsonDataException) {
                            operation.reportParsingError(throwable)
                        }
                        // An exception rethrown here reaches the outer catch, which shows the
                        // generic error, and complete is skipped.
                        throw throwable
                    }
                    LoggerHolder.warning(operation.name)
                    operation.logEvent(operation.details, AnalyticsEvent.OperationCancel)
                    // Cancellation is logged as a cancel rather than a failure, then rethrown past
                    // the outer catch as well.
                    throw throwable
                }
                // Reached only when both the load and the state update succeed.
                operation.complete()
            } catch (@Suppress("TooGenericExceptionCaught") exception: Exception) {
                if (exception is CancellationException) {
                    throw exception
                } else {
                    globalErrorPresenter.showGenericError()
                }
            }
        }
    }

    override fun onCleared() {
        monitor.close()
        super.onCleared()
    }
}
