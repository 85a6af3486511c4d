/*
 * Loads one ingredient for the view model and records the outcome. It fetches by source, product
 * and ingredient id, maps the result into the view model state, and logs success. On failure an
 * inner handler logs and reports the error, then rethrows it. An outer handler turns
 * non-cancellation exceptions into a global error, and a finally block always clears loading.
 */
package app.ingredient.details

import app.analytics.AnalyticsEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import kotlinx.coroutines.flow.update
import timber.log.Timber
import java.util.concurrent.CancellationException

class LoadIngredientCoroutine(private val viewModel: IngredientDetailsViewModel) {
    suspend fun run() {
        try {
            // The operation is created before the inner try so that the failure and cancel
            // branches can report against it.
            val monitorOperation = viewModel.monitor.createOperation("load")
            try {
                val ingredient = viewModel.ingredientsRepository.findIngredientById(
                    source = viewModel.ingredientArgs.source,
                    productId = viewModel.ingredientArgs.productId,
                    ingredientId = viewModel.ingredientArgs.ingredientId
                )
                viewModel.uiState.update {
                    it.copy(
                        data = viewModel.ingredientDetailsScreenStateMapper.map(ingredient)
                    )
                }
            } catch(e: Throwable) {
                // Cancellation is logged as a cancel, not a failure, and is never reported as an
                // error.
                when(e) {
                    !is CancellationException -> {
                        Timber.e(monitorOperation.describe())
                        monitorOperation.logEvent(monitorOperation.operationName, AnalyticsEvent.OperationFailure)
                        monitorOperation.reportError(FirebaseCrashlytics.getInstance(), e)
                        when(e) {
                            is JsonEncodingException,
                            is JsonDataException -> {
                                monitorOperation.logJsonError(e)
                            }
                        }
                        // Rethrown so that the outer catch shows the global error.
                        throw e
                    }
                    else -> {
                        Timber.v(monitorOperation.describe())
                        monitorOperation.logEvent(monitorOperation.operationName, AnalyticsEvent.OperationCancel)
                        throw e
                    }
                }
            }
            // Reached only when both the fetch and the mapping succeed.
            monitorOperation.logSuccess()
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still cancels. Throwables that are not
            // Exceptions bypass this catch, so they show no error but still pass through the
            // finally.
            if (e is CancellationException) throw e
            viewModel.globalErrorPresenter.showError()
        } finally {
            // Runs on success, failure and cancellation, so loading never stays set.
            viewModel.uiState.update { it.copy(loading = false) }
        }
    }
}
