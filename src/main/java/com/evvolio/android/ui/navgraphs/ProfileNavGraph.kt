/*
 * Declares the profile tab's navigation graph as a singleton that gives its route, its start
 * screen and the screens it holds, with no arguments, deep links, nested graphs or default
 * transitions. The route and start route are set once when the object is created, while each list
 * getter builds a new list on every read. Several entries are FromProfile variants of screens that
 * the scan and search graphs register under their own variants.
 */
package com.evvolio.android.ui.navgraphs

import androidx.annotation.Keep
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import app.navigation.destinations.AccountScreenDestination
import app.navigation.destinations.AddressesScreenFromProfileDestination
import app.navigation.destinations.ElriTixScreenFromProfileDestination
import app.navigation.destinations.CustomListProductsDestination
import app.navigation.destinations.OrderDetailScreenFromProfileDestination
import destinations.OrderManagementDestination
import app.navigation.destinations.ProductScreenFromProfileDestination
import app.navigation.destinations.ProductsSearchScreenFromProfileDestination
import app.navigation.destinations.ProfileRelatedDestination
import app.navigation.destinations.ProfileSectionDestination
import app.navigation.destinations.ScreenDestination2
import app.navigation.destinations.ScreenDestination3
import app.navigation.destinations.ShoppingProductScreenFromProfileDestination
import app.navigation.destinations.SimpleScreenDestination
import app.navigation.destinations.UserReviewDetailScreenDestination
import navigation.BaseDestination
import navigation.DefaultTransitions
import navigation.DestinationSpec
import navigation.NavGraph
import navigation.NestedNavGraph
import navigation.StartRoute

/**
 * Keep stops R8 or ProGuard shrinking from removing or renaming this object.
 */
@Keep
data object ProfileNavGraph : BaseDestination(), NavGraph {
    override val defaultTransitions: DefaultTransitions? = null
    /**
     * profileScreen is also listed in destinations below, so the start screen is one of this
     * graph's own screens; changing one without the other would break that match.
     */
    override val startRoute: StartRoute = ProfileSectionDestination.profileScreen
    override val nestedNavGraphs: List<NestedNavGraph> get() = emptyList()
    override val route: String = "profile"
    override val arguments: List<NamedNavArgument> get() = emptyList()
    override val deepLinks: List<NavDeepLink> get() = emptyList()


    /**
     * Sixteen entries, in no grouped order; AccountScreenDestination gives two of them,
     * paymentCards and accountSettings, and a new list is built on each read.
     */
    override val destinations: List<DestinationSpec> get() = listOf(
        SimpleScreenDestination.addedProductsScreen,
        ScreenDestination2.userReviews,
        AddressesScreenFromProfileDestination,
        OrderManagementDestination.orderManagement,
        ElriTixScreenFromProfileDestination,
        ScreenDestination3.savedAddresses,
        ProductsSearchScreenFromProfileDestination,
        AccountScreenDestination.paymentCards,
        ProductScreenFromProfileDestination,
        ProfileRelatedDestination.customListsFromProfile,
        OrderDetailScreenFromProfileDestination,
        CustomListProductsDestination,
        ProfileSectionDestination.profileScreen,
        ShoppingProductScreenFromProfileDestination,
        AccountScreenDestination.accountSettings,
        UserReviewDetailScreenDestination
    )
}
