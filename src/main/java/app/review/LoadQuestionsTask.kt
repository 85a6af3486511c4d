/*
 * Fetches the review questions from the API and publishes them as the owner view model's form
 * state. It also pre-answers a star question with the rating carried in the navigation arguments.
 * The inner try reports any failure or cancellation through a tracker started from the owner's
 * monitor, then rethrows. The outer catch turns any non-cancellation Exception into
 * DataState.Error and lets cancellation propagate. Success is logged only after the new state is
 * published.
 */
package app.review

import com.google.firebase.crashlytics.FirebaseCrashlytics
import logging.LoggerHolder
import app.review.form.AnswerEntry
import app.review.form.ReviewFormData
import app.analytics.AnalyticsEvent
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.QuestionType
import com.evvolio.android.data.model.wrapAsData
import java.util.concurrent.CancellationException

class LoadQuestionsTask(private val owner: ReviewFormViewModel) {

    suspend operator fun invoke() {
        try {
            val tracker = owner.monitor.start("load")
            try {
                val response = owner.api.getReviewQuestions()
                val questions = response.data!!.questions
                // An empty list throws IllegalStateException and ends in DataState.Error, the same
                // as a network failure or null response data, where the !! throws.
                check(questions.isNotEmpty()) { "No questions found" }

                val defaultRating = owner.savedState.selectedRating
                val answers = buildList<AnswerEntry> {
                    if (defaultRating != null) {
                        // Only the first STAR question gets the preselected rating; with no STAR
                        // question or no rating, answers stays empty.
                        val starQuestion = questions.firstOrNull { q -> q.type == QuestionType.STAR }
                        if (starQuestion != null) {
                            add(AnswerEntry(starQuestion.id, defaultRating.toInt()))
                        }
                    }
                }

                // mandatoryAnswered starts false unless the seeded star answer alone covers every
                // mandatory question.
                owner.dataState.value = ReviewFormData(
                    questions = questions,
                    selectedAnswers = answers,
                    mandatoryAnswered = ReviewFormViewModel.hasAllMandatoryAnswers(questions, answers),
                    submitting = false
                ).wrapAsData()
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
        } catch (e: Exception) {
            // Rethrowing cancellation ends the coroutine cleanly instead of replacing the state
            // with an error screen.
            if (e is CancellationException) throw e
            owner.dataState.value = DataState.Error
        }
    }
}
