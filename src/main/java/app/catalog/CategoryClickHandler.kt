/*
 * Click callback whose labelC, fixed at construction, decides what type the incoming event is cast
 * to and which analytics event and navigation follow. Branches 1, 2 and the default log to
 * analytics first and then navigate. Branch 0 hands the logger, category and navigator to
 * ActionCallback run through ActionRunner.
 */
package app.catalog

import app.analytics.AnalyticsEvent
import app.analytics.EventLogger
import cart.CartAnalyticsLogger
import cart2.Product
import app.categories.CategoryItem
import app.common.EventParamsBuilder
import app.common.actions.ActionRunner
import app.customlist.products.ActionCallback
import app.customlist.products.AnalyticsEventLogger
import app.home3.ProductIdMapper
import app.listing.Category as Category2
import app.listing.ListingState
import app.navigation.destinations.ElriTixScreenFromHomeDestination
import app.navigation.destinations.ProductsSearchScreenFromHomeDestination
import app.navigation.destinations.ShoppingProductScreenFromCartDestination
import app.navigation.destinations.ShoppingProductScreenFromHomeDestination
import app.navigation2.AppNavigator
import app.product.ProductNavigation
import com.evvolio.android.data.model.Category

/**
 * labelC 0, 1 and 2 pick the Category, CategoryItem and ListingState paths. Every other value,
 * including negatives, is treated as a Product click.
 */
internal class CategoryClickHandler(
    private val analytics: EventLogger,
    private val navigator: AppNavigator,
    private val labelC: Int,
) : (Any?) -> Any {

    /**
     * An event of the wrong type for labelC throws ClassCastException from the branch's cast. A
     * null event throws as well, because each cast is to a non-null type.
     */
    override fun invoke(event: Any?): Any {
        when (labelC) {
            0 -> {
                // No analytics call or navigation happens directly here; both the logger and the
                // navigator are passed into ActionCallback.
                val category = event as Category
                ActionRunner.run(
                    ActionCallback(1, analytics, category, navigator)
                )
            }
            1 -> {
                // Handle category item click
                val category = event as CategoryItem

                // Track analytics event
                analytics.logEvent(
                    AnalyticsEvent.SelectContent,
                    EventParamsBuilder(category, 20)
                )

                // Navigate to products search screen
                val direction = ProductsSearchScreenFromHomeDestination.buildRoute(
                    Category2(
                        id = category.id,
                        title = category.title
                    )
                )
                navigator.navigateToDirection(direction, null)
            }
            2 -> {
                // Both destination factories are passed to openProduct, so the choice between the
                // two product screens is left to ProductNavigation.
                val listing = event as ListingState

                // Track analytics event
                analytics.logEvent(
                    AnalyticsEvent.SelectItem,
                    AnalyticsEventLogger(listing, 6)
                )

                // Navigate to product screen
                ProductNavigation.openProduct(
                    navigator,
                    listing,
                    ProductIdMapper,
                    ElriTixScreenFromHomeDestination::invoke,
                    ShoppingProductScreenFromHomeDestination::invoke
                )
            }
            else -> {
                // Product clicks open the cart-origin product screen with the product id and
                // false, not the home-origin screens used by branch 2.
                val product = event as Product

                // Track analytics event
                analytics.logEvent(
                    AnalyticsEvent.SelectItem,
                    CartAnalyticsLogger(product, 0)
                )

                // Navigate to product screen
                navigator.navigateToDirection(
                    ShoppingProductScreenFromCartDestination(product.productId, false),
                    null
                )
            }
        }
        // Unit is returned on every path so the object fits the (Any?) -> Any function type.
        return Unit
    }
}
