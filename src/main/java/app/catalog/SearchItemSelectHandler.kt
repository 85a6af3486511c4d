/*
 * Callback whose labelC picks between opening a product from search results (0) and detaching a
 * pre-draw listener (any other value). The three untyped fields are reinterpreted per branch, so
 * their roles swap between paths.
 */
package app.catalog

import android.view.ViewTreeObserver
import androidx.compose.runtime.MutableState
import app.analytics.AnalyticsEvent
import app.analytics.EventLogger
import app.navigation.destinations.ProductScreenFromSearchDestination
import app.navigation.navigateTo
import app.navigation2.AppNavigator
import id.ErrorState2
import app.product3.SearchItem2
import app.flow3.BaseScreenState
import coil.size.SizeResolver
import com.evvolio.android.data.model.SearchItemId

internal class SearchItemSelectHandler(
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val labelC: Int,
) : (Any?) -> Any {

    override fun invoke(event: Any?): Any {
        when (labelC) {
            0 -> {
                val productId = event as SearchItemId

                // Log analytics event
                (first as EventLogger).logEventWithNoParams(
                    AnalyticsEvent.SearchSearchedProductSelected
                )

                // Navigate to product screen
                val screenState = (third as MutableState<*>).value as BaseScreenState<ErrorState2>
                // Throws NullPointerException if no search id is stored when a result is clicked.
                // The id becomes the keyword paired with the product id in the route.
                val keyword = screenState.data.searchId!!

                val direction = ProductScreenFromSearchDestination.buildRoute(
                    SearchItem2(productId, keyword)
                )
                (second as AppNavigator).navigateTo(direction)
            }
            else -> {
                // Clean up observer
                val preDrawListener = third as g5.k_2
                val viewTreeObserver = second as ViewTreeObserver
                val sizeResolver = first as SizeResolver

                // Calling methods on a ViewTreeObserver that is no longer alive throws
                // IllegalStateException. In that case the listener is removed from the observer
                // currently obtained through sizeResolver.a instead.
                if (viewTreeObserver.isAlive) {
                    viewTreeObserver.removeOnPreDrawListener(preDrawListener)
                } else {
                    sizeResolver.a.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
                }
            }
        }
        return Unit
    }
}
