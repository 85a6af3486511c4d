/*
 * Loads the ingredients screen once. It reads a shown counter, fetches the score and the
 * ingredients for the nav-args source and product, maps them into screen data, then stores the
 * counter plus one. The inner handler reports a failure or a cancellation on a monitor operation
 * and rethrows. The outer handler turns other exceptions into a global error, and loading is
 * cleared on every exit.
 */
package app.flow4

import app.analytics.AnalyticsEvent
import logging.Logger
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import payment.preferences.PreferencesRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.CancellationException

internal class LoadIngredientsCoroutine(private val viewModel: IngredientsViewModel) {

    suspend fun run() {
        try {
            val op = viewModel.monitor.createOperation("load")
            try {
                // -1 is the default when the key has no value, so the first stored count is 0.
                val shownCount = viewModel.dataStoreRepository
                    .getIntFlow(PreferencesRepository.ingredientShownCountKey, -1)
                    .first()
                val args = viewModel.args
                val analyzedScoreAndStatus = viewModel.ingredientsRepository.fetchScoreAndStatus(args.source, args.productId)
                val ingredients = viewModel.ingredientsRepository.fetchIngredients(args.source, args.productId)
                val event = viewModel.ingredientsScreenStateMapper.createState(
                    analyzedScoreAndStatus = analyzedScoreAndStatus,
                    ingredients = ingredients,
                    shownCount = shownCount,
                )
                viewModel.uiState.update { it.copy(loading = false, data = event) }
                // This is written only after the UI state update; if any earlier step throws, the
                // counter is not incremented.
                viewModel.dataStoreRepository.setInt(
                    PreferencesRepository.ingredientShownCountKey,
                    shownCount + 1,
                )
            } catch (e: Throwable) {
                // Cancellation is logged as a warning and reported as OperationCancel rather than
                // as a failure, then rethrown untouched.
                if (e !is CancellationException) {
                    Logger.e(op.name)
                    op.reportStatus(op.attributes, AnalyticsEvent.OperationFailure)
                    op.reportError(FirebaseCrashlytics.getInstance(), e)
                    if (e is JsonEncodingException || e is JsonDataException) {
                        op.reportParseError(e)
                    }
                    throw e
                }
                Logger.w(op.name)
                op.reportStatus(op.attributes, AnalyticsEvent.OperationCancel)
                throw e
            }
            op.logSuccess()
        } catch (e: Exception) {
            if (e is CancellationException) {
                throw e
            }
            viewModel.globalErrorPresenter.showError()
        } finally {
            viewModel.uiState.update { it.copy(loading = false) }
        }
    }
}
