/*
 * Handles a favorite-button click for one listing by logging an AddToWishlist analytics event and
 * then adding the listing to the wishlist repository as a ProductItem2. Both calls run inside a
 * monitored operation. A failure is reported to the monitor and Crashlytics, rethrown, and then
 * caught again so the user sees a global error, while cancellation passes through.
 */
package app.search

import app.analytics.AnalyticsEvent
import app.favorites.FavoriteEvent
import app.home2.GlobalErrorPresenter
import app.listing.ListingState
import app.wishlist.ProductItem2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import java.util.concurrent.CancellationException
import logging.LoggerHolder

class FavoriteClickContinuation(private val viewModel: ProductSearchViewModel, private val favoriteInput: ListingState) {
    suspend operator fun invoke(): Any? {
        try {
            val monitor = viewModel.productsMonitor.startOperation("favorite_button_clicked")
            try {
                // Logged before the wishlist call, so the event is recorded even when adding to
                // the wishlist then fails.
                viewModel.analytics.logEvent(AnalyticsEvent.AddToWishlist, FavoriteEvent(favoriteInput, 2))
                viewModel.wishlistRepository.addToWishlist(ProductItem2.create(favoriteInput))
            } catch (e: Throwable) {
                if (e !is CancellationException) {
                    monitor.stop()
                    LoggerHolder.logger.logFailure()
                    monitor.logEvent(monitor.operationName, AnalyticsEvent.OperationFailure)
                    monitor.reportError(FirebaseCrashlytics.getInstance(), e)
                    if (e is JsonEncodingException || e is JsonDataException) {
                        monitor.logJsonError(e)
                    }
                    throw e
                }
                monitor.stop()
                LoggerHolder.logger.logCancel()
                monitor.logEvent(monitor.operationName, AnalyticsEvent.OperationCancel)
                throw e
            }
            // Reached only when both calls returned normally.
            monitor.logSuccess()
        } catch (e: Exception) {
            // Cancellation is rethrown so the caller's coroutine still stops. Any other Exception
            // ends here with the error shown.
            if (e is CancellationException) throw e
            (viewModel.errorPresenter as GlobalErrorPresenter).showError()
        }
        return Unit
    }
}
