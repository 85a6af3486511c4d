/*
 * Sends the return request described by ReturnReasonViewModel's form and reports the outcome.
 * submit sets loading, fetches the order's product items, maps the selected reason and submits it
 * with the comment, then emits Submitted for ReturnFormCollector. An inner handler logs and tracks
 * failures before rethrowing, and the outer one turns non-cancellation failures into a generic
 * error.
 */
package returns.ui

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.ItemsReturnRequest
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.update
import logging.Logger as Log
import returnform.ItemEvent
import returnform.ReturnFormEvent
import app.analytics.AnalyticsEvent
import java.util.concurrent.CancellationException

class ReturnRequestSubmitter(
    private val viewModel: ReturnReasonViewModel,
) {
    suspend fun submit() {
        try {
            val operation = viewModel.tracer.startOperation("request_return")
            val form = viewModel.savedForm
            try {
                updateLoading(true)

                val productItems = viewModel.returnRepository.getProductItems(form.orderId, form.partnerId)

                // If no reason is selected, the !! throws, which follows the failure path and ends
                // as a generic error.
                val returnReason = when (viewModel.mutableUiState.value.data.selectedReason!!) {
                    ItemEvent.DOESNT_MATCH_DESCRIPTION -> ItemsReturnRequest.ReturnReason.DOESNT_MATCH_DESCRIPTION
                    ItemEvent.CHANGED_MY_MIND -> ItemsReturnRequest.ReturnReason.CHANGED_MY_MIND
                    ItemEvent.PRODUCT_DAMAGED -> ItemsReturnRequest.ReturnReason.PRODUCT_DAMAGED
                    ItemEvent.DIDNT_ORDER_ITEM -> ItemsReturnRequest.ReturnReason.DIDNT_ORDER_ITEM
                    ItemEvent.OTHER -> ItemsReturnRequest.ReturnReason.OTHER
                }

                val comment = viewModel.mutableUiState.value.data.comment
                val returnSubmitted = viewModel.returnRepository.submitReturn(
                    form.orderId,
                    form.partnerId,
                    productItems,
                    returnReason,
                    comment.takeIf { !comment.isBlank() }
                )

                // A false result becomes an exception so it takes the same logging and error path
                // as a thrown failure.
                if (!returnSubmitted) {
                    throw IllegalStateException("Return request failed")
                }

                viewModel.events.trySend(ReturnFormEvent.Submitted)
            } catch (throwable: Throwable) {
                // Cancellation is tracked as a cancel, not a failure, and nothing is recorded to
                // Crashlytics.
                if (throwable !is CancellationException) {
                    Log.tree.error(operation.describe())
                    operation.track(operation.name, AnalyticsEvent.OperationFailure)
                    operation.recordError(FirebaseCrashlytics.getInstance(), throwable)
                    // Moshi encoding and data errors are also reported as parsing errors.
                    if (throwable is JsonEncodingException || throwable is JsonDataException) {
                        operation.reportParsingError(throwable)
                    }
                    throw throwable
                } else {
                    Log.tree.warn(operation.describe())
                    operation.track(operation.name, AnalyticsEvent.OperationCancel)
                    throw throwable
                }
            }

            // Reached only when the inner block finished without throwing.
            operation.logSuccess()
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine still stops; other failures are shown to
            // the user and not rethrown.
            if (throwable !is CancellationException) {
                viewModel.globalErrorPresenter.showGenericError()
            } else {
                throw throwable
            }
        } finally {
            // Runs on every exit, so the loading flag is cleared even after a failure or
            // cancellation.
            updateLoading(false)
        }
    }

    private fun updateLoading(loading: Boolean) {
        viewModel.mutableUiState.update { it.copy(loading = loading) }
    }
}
