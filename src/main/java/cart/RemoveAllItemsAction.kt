/*
 * Clears the cart and reloads it under a monitor tracker, showing a generic error for any
 * non-cancellation Exception. The refreshing flag is reset on every exit path.
 */
package cart

import app.analytics.AnalyticsEvent
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.withNoRefreshing
import errors.errorContext
import kotlinx.coroutines.flow.update
import logging.Logger as AppLog
import java.util.concurrent.CancellationException

class RemoveAllItemsAction(
  private val viewModel: CartViewModel
) {

  suspend operator fun invoke() {
    try {
      // Started outside the inner try, so if start throws, nothing is reported on a tracker but
      // the outer catch still shows the generic error.
      val tracker = viewModel.cartMonitor.start("remove_all_items")
      try {
        viewModel.changeCartProductQuantityRepository.clearCart()
        viewModel.loadCart()
      } catch (error: Throwable) {
        // Failures and cancellations are reported on the tracker, then passed on
        if (error !is CancellationException) {
          AppLog.error(tracker.description)
          tracker.stop(tracker.attributes, AnalyticsEvent.OperationFailure)
          tracker.recordError(errorContext(), error)
          if (error is JsonEncodingException || error is JsonDataException) {
            tracker.reportParsingError(error)
          }
          throw error
        }
        AppLog.info(tracker.description)
        tracker.stop(tracker.attributes, AnalyticsEvent.OperationCancel)
        throw error
      }
      tracker.complete()
    } catch (e: Exception) {
      if (e is CancellationException) {
        throw e
      }
      // Only Exceptions land here; other Throwables such as Errors skip this catch and propagate
      // after the finally block.
      viewModel.globalErrorPresenter.showGenericError()
    } finally {
      viewModel.mutableCartState.update { it.withNoRefreshing() }
    }
  }

}
