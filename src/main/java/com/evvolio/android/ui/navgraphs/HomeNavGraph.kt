/*
 * Defines the home section as a nested navigation graph taking HomeNavArgs, with the home screen
 * as its start. The graph's route and directions reuse the home screen's route with that screen's
 * base route replaced by "home". Argument parsing is handed to the home screen, so both share one
 * argument format. Its ten destinations include screens reached from home, such as product, order
 * detail and custom list screens.
 */
package com.evvolio.android.ui.navgraphs

import android.os.Bundle
import androidx.annotation.Keep
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import app.navigation.destinations.AccountScreenDestination
import app.navigation.destinations.ElriTixScreenFromHomeDestination
import app.navigation.destinations.ArticleDetailScreenDestination
import app.navigation.destinations.CustomListProductsScreenFromHomeDestination
import app.navigation.destinations.HomeScreenDestination
import app.navigation.destinations.MiscScreenDestination
import app.navigation.destinations.OrderDetailFromHomeDestination
import app.navigation.destinations.ProductScreenFromHomeDestination
import app.navigation.destinations.ProductsSearchScreenFromHomeDestination
import app.navigation.destinations.ShoppingProductScreenFromHomeDestination
import home.HomeNavArgs
import navargs.failMissingArgs
import navspec.BaseDestination
import navspec.DestinationSpec
import navspec.NavRoute
import navspec.NavTransitions
import navspec.NestedNavGraph
import com.ramcosta.composedestinations.spec.Direction

@Keep
public object HomeNavGraph : BaseDestination(), NestedNavGraph<HomeNavArgs> {

    override val startRoute: DestinationSpec<HomeNavArgs> = HomeScreenDestination

    /**
     * Must stay below startRoute and above route, because route's initializer reads both while the
     * object is set up top to bottom; placed after it, either would still be null there.
     */
    override val baseRoute: String = "home"

    // Graph base route followed by the start route's part after its own base route
    override val route: String = baseRoute + startRoute.route.removePrefix(startRoute.baseRoute)

    /**
     * Same named arguments as the start screen.
     */
    override val arguments: List<NamedNavArgument>
        get() = startRoute.arguments

    /**
     * A new list on each read; HomeScreenDestination, the start route, is the sixth of ten
     * entries.
     */
    override val destinations: List<DestinationSpec<*>>
        get() = listOf(
            MiscScreenDestination.addedProducts,
            ElriTixScreenFromHomeDestination,
            ArticleDetailScreenDestination,
            AccountScreenDestination.customListsFromHome,
            CustomListProductsScreenFromHomeDestination,
            HomeScreenDestination,
            OrderDetailFromHomeDestination,
            ProductScreenFromHomeDestination,
            ProductsSearchScreenFromHomeDestination,
            ShoppingProductScreenFromHomeDestination,
        )

    override val nestedNavGraphs: List<NestedNavGraph<*>>
        get() = listOf()

    override val defaultTransitions: NavTransitions? = null

    override val deepLinks: List<NavDeepLink>
        get() = listOf()

    /**
     * Renders the start screen's route with navArgs, strips its base route and prefixes "home";
     * "home_screen?tab=2" with base "home_screen" would become "home?tab=2".
     */
    override operator fun invoke(navArgs: HomeNavArgs): NavRoute =
        Direction(baseRoute + startRoute.invoke(navArgs).route.removePrefix(startRoute.baseRoute))

    override fun argsFrom(bundle: Bundle?): HomeNavArgs {
        return startRoute.argsFrom(bundle)
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): HomeNavArgs {
        return startRoute.argsFrom(savedStateHandle)
    }

    /**
     * Passes the entry's arguments bundle, which may be null, into argsFrom(bundle).
     */
    override fun argsFrom(navBackStackEntry: NavBackStackEntry): HomeNavArgs {
        return argsFrom(navBackStackEntry.arguments)
    }

    override fun requireGraphArgs(bundle: Bundle?): HomeNavArgs {
        return argsFrom(bundle) ?: failMissingArgs(HomeNavGraph)
    }

    /**
     * This and the next overload defer to inherited implementations.
     */
    override fun requireGraphArgs(savedStateHandle: SavedStateHandle): HomeNavArgs {
        return super.requireGraphArgs(savedStateHandle)
    }

    override fun requireGraphArgs(navBackStackEntry: NavBackStackEntry): HomeNavArgs {
        return super.requireGraphArgs(navBackStackEntry)
    }

    override fun toString(): String = "HomeNavGraph"
}
