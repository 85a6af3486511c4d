/*
 * Wraps the pickup point load in a monitor operation named "load_pickup_point". The inner catch
 * reports the outcome to that operation and always rethrows. The outer catch then decides what the
 * screen sees: cancellation propagates, and any other Exception replaces the whole state with
 * DataState.Error.
 */
package app.checkout7

import app.analytics.AnalyticsEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import logging.Logger
import checkout.delivery.DeliveryMethod
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.withNoRefreshing
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update

/**
 * Loads the pickup point from local storage, rebuilds the delivery method with it,
 * replaces that method in the data state and clears the refreshing flag.
 */
class LoadPickupPointCoroutine(
    private val viewModel: DeliveryMethodsViewModel,
    private val pickupPointId: String,
    private val method: DeliveryMethod,
) {
    suspend operator fun invoke() {
        try {
            val operation = viewModel.deliveryMethodMonitor.startOperation("load_pickup_point")
            try {
                // The checkout config is read first because rebuildDeliveryMethod needs it
                // alongside the method and the point.
                val config = viewModel.checkoutConfigRepository.collect()
                val point = viewModel.pickupPointsRepository.startPreload()
                    .get(pickupPointId)
                val updated = viewModel.dataMapper.rebuildDeliveryMethod(config, method, point)
                viewModel.replaceMethod(updated)
                // Runs after replaceMethod so the refreshing flag is cleared only once the rebuilt
                // method is in place; a failure before this leaves it set until the Error state
                // replaces everything.
                viewModel.uiState.update { state -> state.withNoRefreshing() }
            } catch (throwable: Throwable) {
                // Coroutine cancellation throws a subtype of this class, so a cancelled load is
                // logged as a warning and finished as OperationCancel instead of being reported to
                // Crashlytics.
                if (throwable !is CancellationException) {
                    operation.describe()
                    Logger.error()
                    operation.finish(operation.name, AnalyticsEvent.OperationFailure)
                    operation.recordError(FirebaseCrashlytics.getInstance(), throwable)
                    // Moshi encoding and data errors are recorded a second time as parse errors on
                    // top of the generic error record.
                    if (throwable is JsonEncodingException || throwable is JsonDataException) {
                        operation.recordParseError(throwable)
                    }
                    throw throwable
                }
                operation.describe()
                Logger.warn()
                operation.finish(operation.name, AnalyticsEvent.OperationCancel)
                throw throwable
            }
            // Reached only on success, because both inner branches rethrow.
            operation.end()
        } catch (throwable: Exception) {
            if (throwable is CancellationException) {
                throw throwable
            }
            // Replaces the whole state, dropping any loaded delivery methods.
            viewModel.uiState.value = DataState.Error
        }
    }
}
