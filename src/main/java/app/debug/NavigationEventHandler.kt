/*
 * Maps each navigation event to a navigator call, with kind choosing the branch and the type the
 * single argument is cast to; an argument of the wrong type for its kind throws
 * ClassCastException. Most branches build a destination from the argument and open, show or
 * navigate to it. Several act only when a Boolean is true or a completion state is finished, and a
 * few reset the back stack or change the app language before navigating. Nothing is returned, and
 * the navigator is the only state kept.
 */
package app.debug

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import app.bottombar.BottomBarTarget
import app.bottombar.MarketplaceTab
import app.development.EnvironmentSelection
import app.home4.Order
import routine.detail.ProductIdLabelMapper
import app.language.AppLanguage
import app.listing.TitledParcelable
import app.navhelpers.openDestination
import app.navhelpers.showDestination
import app.navigation.destinations.ConfirmationScreenDestination
import app.navigation.destinations.ConfirmationSheetDestination
import app.navigation.destinations.DevelopmentEnvironmentDestination
import app.navigation.destinations.FinishedScreenDestination
import app.navigation.destinations.IngredientDetailBottomSheetDestination
import app.navigation.destinations.OrderDetailFromHomeDestination
import app.navigation.destinations.OrderDetailScreenFromProfileDestination
import app.navigation.destinations.ProductsSearchDestination
import app.navigation.destinations.ProductsSearchScreenFromCartDestination
import app.navigation.destinations.ProductsSearchScreenFromHistoryDestination
import app.navigation.destinations.ProductsSearchScreenFromHomeDestination
import app.navigation.destinations.ProductsSearchScreenFromMarketDestination
import app.navigation.destinations.ProductsSearchScreenFromProfileDestination
import app.navigation.destinations.ProductsSearchScreenFromScanDestination
import app.navigation.destinations.ProfileRelatedDestination
import app.navigation.destinations.ScreenDestination2
import app.navigation.destinations.FenmeLiaDetailFromMarketDestination
import app.navigation.destinations.UserReviewDetailScreenDestination
import app.navigation2.AppNavigator
import app.navigation2.ProductIdLambda
import app.navtypes.NavTypeRegistry
import app.navtypes.SuitabilityInfoNavType
import app.navutil.navigateBackTo
import app.navutil.openProductDetail
import app.orders.PlacedOrder
import app.routeargs.encodeArgument
import app.routing.directionOf
import app.share.Browser
import app.fenmelia.detail.Product
import app.ingredient.SuitabilityType
import app.suitabilityinfo.SuitabilityInfoType
import app.support.navigateToMarketplace
import com.evvolio.android.data.model.CompletionState
import com.evvolio.android.data.model.Ingredient
import com.evvolio.android.ui.routines.network.model.PurchasedFenmeLia

/** Navigation callbacks, selected by [kind]. */
class NavigationEventHandler(
    val navigator: AppNavigator,
    val kind: Int,
) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                // The environment is serialized with its registered nav type and then encoded
                // before it is appended, so characters that are special in a route cannot break
                // the path segment.
                val environment = p1 as EnvironmentSelection
                val direction = directionOf(
                    "development_environment_bottom_sheet/" +
                        encodeArgument(NavTypeRegistry.environment.serializeValue(environment))
                )
                navigator.navigate(direction, null)
            }
            1 -> {
                // Kinds 1 and 20 build the same ingredient bottom sheet destination; this one goes
                // through showDestination and kind 20 through openDestination.
                navigator.showDestination(IngredientDetailBottomSheetDestination(p1 as Ingredient))
            }
            2 -> {
                // Kinds 2, 4, 6, 7 and 9 pass useFilters true and reopenSearch false explicitly,
                // while kinds 3 and 8 rely on their destinations' own defaults.
                navigator.openDestination(
                    ProductsSearchScreenFromHistoryDestination(
                        p1 as TitledParcelable,
                        useFilters = true,
                        reopenSearch = false
                    )
                )
            }
            3 -> {
                navigator.openDestination(
                    ProductsSearchScreenFromHomeDestination(
                        p1 as TitledParcelable
                    )
                )
            }
            4 -> {
                navigator.openDestination(
                    ProductsSearchScreenFromCartDestination(
                        p1 as TitledParcelable,
                        useFilters = true,
                        reopenSearch = false
                    )
                )
            }
            5 -> {
                // A false argument does nothing, so the confirmation sheet appears only on a true
                // event; kind 10 behaves the same way.
                if (p1 as Boolean) {
                    navigator.showDestination(ConfirmationSheetDestination)
                }
            }
            6 -> {
                navigator.openDestination(
                    ProductsSearchScreenFromScanDestination(
                        p1 as TitledParcelable,
                        useFilters = true,
                        reopenSearch = false
                    )
                )
            }
            7 -> {
                navigator.openDestination(
                    ProductsSearchDestination(
                        p1 as TitledParcelable,
                        useFilters = true,
                        reopenSearch = false
                    )
                )
            }
            8 -> {
                navigator.openDestination(
                    ProductsSearchScreenFromMarketDestination(
                        p1 as TitledParcelable
                    )
                )
            }
            9 -> {
                navigator.openDestination(
                    ProductsSearchScreenFromProfileDestination(
                        p1 as TitledParcelable,
                        useFilters = true,
                        reopenSearch = false
                    )
                )
            }
            10 -> {
                if (p1 as Boolean) {
                    navigator.showDestination(ConfirmationSheetDestination)
                }
            }
            11 -> {
                // Only the order's id goes into the destination, not the whole Order.
                navigator.navigate(
                    OrderDetailFromHomeDestination(
                        (p1 as Order).orderId
                    ), null
                )
            }
            12 -> {
                if (p1 as Boolean) {
                    // As with kinds 5, 10 and 13, a false value leaves navigation untouched.
                    navigator.navigate(ProfileRelatedDestination, null)
                }
            }
            13 -> {
                if (p1 as Boolean) {
                    navigator.navigate(ConfirmationScreenDestination, null)
                }
            }
            14 -> {
                // NOT_STARTED and STARTED are listed explicitly as no-ops; only FINISHED opens the
                // finished screen.
                when (p1 as CompletionState) {
                    CompletionState.NOT_STARTED,
                    CompletionState.STARTED -> Unit
                    CompletionState.FINISHED -> {
                        navigator.navigate(FinishedScreenDestination, null)
                    }
                }
            }
            15 -> {
                // The argument is ignored, so any event opens the development environment screen.
                navigator.navigate(DevelopmentEnvironmentDestination, null)
            }
            16 -> {
                // Each SuitabilityType maps to the SuitabilityInfoType of the same name; for
                // example, Pregnancy becomes SuitabilityInfoType.Pregnancy, which is then
                // serialized into the route without the encodeArgument step used in kind 0.
                val type = when (p1 as SuitabilityType) {
                    SuitabilityType.Vegan -> SuitabilityInfoType.Vegan
                    SuitabilityType.Children -> SuitabilityInfoType.Children
                    SuitabilityType.Pregnancy -> SuitabilityInfoType.Pregnancy
                }
                val direction = directionOf(
                    "unknown_suitability_info_bottom_sheet/" + SuitabilityInfoNavType.serializeValue(type)
                )
                navigator.navigate(direction, null)
            }
            17 -> {
                // The string is handed to the navigator as an external Browser target rather than
                // an in-app destination.
                navigator.openExternal(Browser(p1 as String))
            }
            18 -> {
                // Resets to the bottom bar root, then opens the order from the marketplace tab
                val order = p1 as PlacedOrder
                val nav = navigator
                // Order matters: the back stack is popped to BottomBarTarget before the
                // marketplace tab is opened, and ScreenDestination2 is reached before the order
                // detail, which receives only the order id.
                nav.popBackStack(BottomBarTarget, true)
                nav.navigateToMarketplace(MarketplaceTab)
                nav.navigateBackTo(ScreenDestination2)
                nav.navigateBackTo(
                    OrderDetailScreenFromProfileDestination(order.orderId)
                )
            }
            19 -> {
                // The review detail takes a plain String id and is shown with showDestination.
                navigator.showDestination(UserReviewDetailScreenDestination(p1 as String))
            }
            20 -> {
                navigator.openDestination(IngredientDetailBottomSheetDestination(p1 as Ingredient))
            }
            21 -> {
                val nav = navigator
                val language = p1 as AppLanguage
                val tag = language.tag
                // setApplicationLocales applies the language tag to the whole app through
                // AppCompat, and the navigator then goes back one step.
                AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(tag))
                nav.navigateBack()
            }
            22 -> {
                val order = p1 as PlacedOrder
                val nav = navigator
                // This is the same sequence as kind 18 except for the start: it goes back once
                // with navigateBack instead of popping the stack to BottomBarTarget.
                nav.navigateBack()
                nav.navigateToMarketplace(MarketplaceTab)
                nav.navigateBackTo(ScreenDestination2)
                nav.navigateBackTo(
                    OrderDetailScreenFromProfileDestination(order.orderId)
                )
            }
            23 -> {
                val product = p1 as Product
                // Opens the product detail by productId, passing ProductIdLambda as the origin and
                // ProductIdLabelMapper as the event handler.
                navigator.openProductDetail(product.productId, from = ProductIdLambda, onEvent = ProductIdLabelMapper)
            }
            else -> {
                // Every kind above 23, and any negative kind, lands here and expects a
                // PurchasedFenmeLia.
                val routine = p1 as PurchasedFenmeLia
                // Only the routine's id is passed to the detail destination.
                navigator.navigate(
                    FenmeLiaDetailFromMarketDestination(routine.id), null
                )
            }
        }
    }
}
