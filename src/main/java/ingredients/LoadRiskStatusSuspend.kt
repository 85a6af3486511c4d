/*
 * Loads ingredients using the type and id from the navigation arguments. It maps them with the
 * aggregated status into screen data, all under a monitored "load" operation.
 */
package ingredients

import app.analytics.AnalyticsEvent
import logging.Logger as AppLog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import java.util.concurrent.CancellationException

internal class IngredientRiskListLoader(
    private val viewModel: IngredientRiskListViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val operation = viewModel.monitor.start("load")
            try {
                val ingredients = viewModel.ingredientsRepository.fetchIngredients(
                    viewModel.arguments.type,
                    viewModel.arguments.id
                )
                viewModel.uiState.update { uiState ->
                    uiState.copy(
                        data = viewModel.riskListMapper.mapToScreenState(
                            ingredients,
                            viewModel.arguments.aggregatedStatus
                        )
                    )
                }
            } catch (th: Throwable) {
                // A real failure is logged, stopped as a failure and recorded before it is
                // rethrown.
                if (th !is CancellationException) {
                    AppLog.error(operation.describe())
                    operation.stop(operation.name, AnalyticsEvent.OperationFailure)
                    operation.recordError(FirebaseCrashlytics.getInstance(), th)
                    // Parse errors are recorded a second time as parse failures.
                    if (th is JsonEncodingException || th is JsonDataException) {
                        operation.recordParseError(th)
                    }
                    // The rethrow reaches the outer catch, which shows the generic error.
                    // Throwables that are not Exceptions pass through without it.
                    throw th
                }
                AppLog.warn(operation.describe())
                operation.stop(operation.name, AnalyticsEvent.OperationCancel)
                throw th
            }
            // The operation is finished only when fetching and mapping both succeed.
            operation.finish()
        } catch (e: Exception) {
            // Cancellation propagates so the coroutine ends normally.
            if (e is CancellationException) throw e
            viewModel.globalErrorPresenter.showGenericError()
        } finally {
            // This runs on success, failure and cancellation, so the loading flag never stays on.
            viewModel.uiState.update { uiState2 ->
                uiState2.copy(
                    loading = false
                )
            }
        }
    }
}
