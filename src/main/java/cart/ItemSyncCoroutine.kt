/*
 * Changes a cart product's quantity and reloads the cart, timing the work with a monitor supplied
 * by the caller. Cancellation is logged and rethrown. Any other Exception is logged, reported and
 * shown to the user as a generic error without propagating. Whatever happens, the finally block
 * takes a Data cart state out of refreshing.
 */
package cart

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.DataState
import app.analytics.AnalyticsEvent
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update
import logging.LoggerHolder
import app.analytics2.Monitor
import com.google.firebase.crashlytics.FirebaseCrashlytics

internal class ItemSyncCoroutine(
    private val repository: CartViewModel,
    private val code: String,
    private val page: Int,
    private val monitor: Monitor,
) {

    suspend fun run() {
        repository.apply {
            try {
                // The cart is reloaded only after the quantity change returns, and success is
                // logged only when both calls succeed.
                changeCartProductQuantityRepository.changeQuantity(code, page)
                loadCart()
                monitor.logSuccess()
            } catch (e: Exception) {
                when (e) {
                    is CancellationException -> {
                        monitor.stopTimer()
                        LoggerHolder.logger.logCancellation()
                        monitor.logEvent(monitor.name, AnalyticsEvent.OperationCancel)
                        throw e
                    }

                    else -> {
                        monitor.stopTimer()
                        LoggerHolder.logger.logFailure()
                        monitor.logEvent(monitor.name, AnalyticsEvent.OperationFailure)
                        monitor.reportError(FirebaseCrashlytics.getInstance(), e)
                        if (e is JsonEncodingException || e is JsonDataException) {
                            monitor.reportParseError(e)
                        }
                        // Other errors end here, so run returns normally to its caller after a
                        // failed sync.
                        globalErrorPresenter.showGenericError()
                    }
                }
            } finally {
                // The cart leaves its refreshing state whatever the outcome.
                mutableCartState.update {
                    when (it) {
                        // Only a Data state is changed; Loading and Error are returned as they
                        // are.
                        DataState.Loading -> it
                        DataState.Error -> it
                        is DataState.Data -> {
                            it.copy(refreshing = false)
                        }
                    }
                }
            }
        }
    }
}
