/*
 * Deletes the skin profile through the view model's repository, then sends a Unit event, tracking
 * the attempt as an analytics operation; failures surface as a generic error on the home view
 * model.
 */
package app.skin

import app.analytics.AnalyticsEvent
import app.home2.HomeViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import java.util.concurrent.CancellationException
import logging.LoggerHolder

class DeleteSkinProfileAction(private val viewModel: SkinProfileViewModel) {
  suspend operator fun invoke() {
    try {
      val operation = viewModel.analytics.startOperation("deleteSkinProfile")
      try {
        viewModel.repository.deleteSkinProfile()
        // The event is sent only after the deletion returns, so listeners never hear of a deletion
        // that threw.
        viewModel.events.send(Unit)
        operation.logSuccess()
      } catch (e: Throwable) {
        if (e is CancellationException) {
          LoggerHolder.logger.warning(operation.name)
          operation.finish(operation.context, AnalyticsEvent.OperationCancel)
          throw e
        }
        LoggerHolder.logger.error(operation.name)
        operation.finish(operation.context, AnalyticsEvent.OperationFailure)
        operation.reportError(FirebaseCrashlytics.getInstance(), e)
        if (e is JsonEncodingException || e is JsonDataException) {
          operation.logJsonError(e)
        }
        throw e
      }
    } catch (e: Exception) {
      // Cancellation is rethrown here as well, so coroutine cancellation still propagates instead
      // of showing an error.
      if (e is CancellationException) throw e
      (viewModel.home as HomeViewModel).showGenericError()
    }
  }
}
