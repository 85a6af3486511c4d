/*
 * Submits the answers from a ReviewFormData snapshot for the product id in the navigation
 * arguments, then signals success on the owner's eventChannel. Failures and cancellations are
 * reported through a monitor tracker the same way as in LoadQuestionsTask. On success the method
 * returns early. A non-cancellation Exception falls through to the recovery block, which clears
 * the submitting flag and shows a generic error. The recovery keeps the form and its answers on
 * screen so the user can try again.
 */
package app.review

import com.google.firebase.crashlytics.FirebaseCrashlytics
import logging.LoggerHolder
import app.review.form.ReviewFormData
import app.analytics.AnalyticsEvent
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.DataState
import com.evvolio.android.network.model.SubmitReviewRequest
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.concurrent.CancellationException

class SubmitReviewTask(
    private val owner: ReviewFormViewModel,
    private val review: ReviewFormData
) {

    suspend operator fun invoke() {
        try {
            val tracker = owner.monitor.start("submit_review")
            try {
                val productId = owner.savedState.productId
                // Answers come from the review passed in, not from the current dataState, so later
                // edits are not sent.
                val answers = review.selectedAnswers.map {
                    SubmitReviewRequest.ReviewAnswer(it.questionId, it.value)
                }
                val request = SubmitReviewRequest(productId, answers)

                owner.reviewProductRepository.submitReview(request)

                owner.eventChannel.send(Unit)
            } catch (t: Throwable) {
                // Failures and cancellations are logged and reported before being rethrown
                if (t !is CancellationException) {
                    LoggerHolder.logger.error(tracker.describe())
                    tracker.logEvent(tracker.operationName, AnalyticsEvent.OperationFailure)
                    tracker.recordError(FirebaseCrashlytics.getInstance(), t)
                    if (t is JsonEncodingException || t is JsonDataException) {
                        tracker.reportParsingError(t)
                    }
                    throw t
                }
                LoggerHolder.logger.info(tracker.describe())
                tracker.logEvent(tracker.operationName, AnalyticsEvent.OperationCancel)
                throw t
            }
            tracker.logSuccess()
            // Returning here skips the recovery below; submitting is not reset on success.
            return
        } catch (e: Exception) {
            if (e is CancellationException) throw e
        }

        val stateFlow: MutableStateFlow<DataState<ReviewFormData>> = owner.dataState
        // The compare-and-set loop retries if another writer changed dataState between the read
        // and the write, so that update is not lost. A non-Data value is written back unchanged,
        // and the loop ends on the first pass.
        while (true) {
            val currentValue = stateFlow.value
            val newValue = if (currentValue is DataState.Data<*>) {
                @Suppress("UNCHECKED_CAST")
                val data = currentValue as DataState.Data<ReviewFormData>
                data.copy(data = data.data.copy(submitting = false))
            } else {
                currentValue
            }
            if (stateFlow.compareAndSet(currentValue, newValue)) break
        }

        // The error is shown only after submitting is cleared, so the button is usable again once
        // the message appears.
        owner.globalErrorPresenter.showGenericError()
    }
}
