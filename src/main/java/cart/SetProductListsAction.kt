/*
 * Adds one product to the chosen custom lists, reloads the cart and sets the added-to-favorites
 * snackbar flag, all under a monitor tracker. Failures are reported on the tracker and then shown
 * as a generic error, cancellations are rethrown, and the refreshing flag is reset on every exit.
 */
package cart

import app.analytics.AnalyticsEvent
import app.drabenix.DrabeNixResult
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.withNoRefreshing
import errors.errorContext
import kotlinx.coroutines.flow.update
import logging.Logger as AppLog
import java.util.concurrent.CancellationException

class SetProductListsAction(
  private val viewModel: CartViewModel,
  private val request: DrabeNixResult
) {

  /**
   * A getter, so each use reads the repository from the view model afresh rather than holding it
   * in this action.
   */
  private val addProductToCustomListsUseCase get() = viewModel.customListProductRepository

  suspend operator fun invoke() {
    try {
      val tracker = viewModel.cartMonitor.start("set_product_lists")
      try {
        // Ids are unwrapped to their raw values; an empty listIds is passed on as an empty list.
        addProductToCustomListsUseCase.addProductToCustomLists(
          productId = request.productId.value,
          customListIds = request.listIds.map { it.value }
        )
        // The snackbar update runs only after this reload returns without throwing, so a failed
        // reload shows no snackbar.
        viewModel.loadCart()
        // Only loaded data gets the added-to-favorites snackbar; Error and Loading states pass
        // through unchanged.
        viewModel.mutableCartState.update { state ->
          state.let {
            when (it) {
              is DataState.Data -> it.copy(data = it.data.copy(showAddedToFavoritesSnackbar = true))
              DataState.Error, DataState.Loading -> it
            }
          }
        }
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
      viewModel.globalErrorPresenter.showGenericError()
    } finally {
      viewModel.mutableCartState.update {
        it.withNoRefreshing()
      }
    }
  }

}
