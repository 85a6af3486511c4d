/*
 * Loads the checkout config, derives the delivery providers from it, and then loads pickup points
 * from the database on the repository's dispatcher via PickupPointLoader. When
 * searchQueryInvalidated is set, the providers are first handed to the repository and the camera
 * bounds may be refitted. All of this runs inside a tracer operation named "load". That operation
 * is completed on success, or finished as a failure or a cancel otherwise. Any non-cancellation
 * Exception ends with pickup points set to DataState.Error.
 */
package app.screen2

import A1.S_2
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.DataState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import pickup.FocusLevel
import app.analytics.AnalyticsEvent
import tracecontext.TraceContext

class CheckoutConfigLoader(
    private val repository: HomeRepository,
    private val searchQueryInvalidated: Boolean,
) {
    suspend fun load() {
        try {
            val operation = repository.tracer.start("load")
            try {
                val checkoutConfigResponse = repository.checkoutConfigRepository.getCheckoutConfig()
                val providers = repository.deliveryProviders(checkoutConfigResponse)

                if (this.searchQueryInvalidated) {
                    repository.onProvidersLoaded(providers)
                    // Camera bounds are only refitted while the current focus level compares at or
                    // below FocusLevel.Bounds; a higher level leaves the camera as it is.
                    if (repository.state.value.focus.level <= FocusLevel.Bounds) {
                        withContext(repository.dispatcher) { CameraBoundsUpdater(repository).update() }
                    }
                }

                val pickupEnabled = repository.isPickupEnabled(checkoutConfigResponse)

                withContext(repository.dispatcher) {
                    PickupPointLoader(repository, providers, pickupEnabled).load()
                }
            } catch (e: Throwable) {
                // Cancellation takes a separate path: it is finished as OperationCancel and
                // rethrown, without error or parsing records.
                if (e !is CancellationException) {
                    // Failure is logged, then the operation is closed and the error recorded
                    operation.describe()
                    S_2.B(arrayOf<Any>())
                    operation.finish(operation.attributes, AnalyticsEvent.OperationFailure)
                    operation.recordError(TraceContext.current(), e)
                    // Moshi encoding and data exceptions are additionally recorded as parsing
                    // errors, on top of the general error record.
                    if (e is JsonEncodingException || e is JsonDataException) {
                        operation.recordParsingError(e)
                    }
                    throw e
                }
                operation.describe()
                S_2.G(arrayOf<Any>())
                operation.finish(operation.attributes, AnalyticsEvent.OperationCancel)
                throw e
            }

            // Reached only when no exception was thrown, so each operation ends exactly once:
            // completed, failed or cancelled.
            operation.complete()
        } catch (e: Exception) {
            // Rethrowing cancellation keeps the caller's coroutine cancelled instead of turning it
            // into an error state; Throwables that are not Exceptions are not caught here at all.
            if (e is CancellationException) {
                throw e
            }

            repository._state.update { it.copy(pickupPoints = DataState.Error) }
        }
    }
}
