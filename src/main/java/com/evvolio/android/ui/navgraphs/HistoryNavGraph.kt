/*
 * Defines the history section as a nested navigation graph with no arguments. Its fixed route
 * "history" doubles as its base route, and the graph object itself is the direction to it.
 * Argument reads either return Unit at once or defer to inherited code.
 */
package com.evvolio.android.ui.navgraphs

import android.os.Bundle
import androidx.annotation.Keep
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import app.navigation.destinations.ElriTixScreenFromHistoryDestination
import app.navigation.destinations.ProductScreenFromHistoryDestination
import app.navigation.destinations.ProductsSearchScreenFromHistoryDestination
import app.navigation.destinations.ShoppingProductFromHistoryDestination
import app.navigation.destinations.SimpleScreenDestination
import navspec.BaseDestination
import navspec.DestinationSpec
import navspec.NavRoute
import navspec.NavTransitions
import navspec.NestedNavGraph
import navspec.RouteSpec
import navspec.UnitArgsNavGraph

@Keep
public object HistoryNavGraph : BaseDestination(), UnitArgsNavGraph {

    /**
     * Reads route on each access, so it always equals "history".
     */
    override val baseRoute: String
        get() = route

    /**
     * The same entry also appears in destinations below.
     */
    override val startRoute: RouteSpec<Unit> = SimpleScreenDestination.historyStandalone

    override val route: String = "history"

    override val arguments: List<NamedNavArgument>
        get() = listOf()

    /**
     * A new five-entry list on every read.
     */
    override val destinations: List<DestinationSpec<*>>
        get() = listOf(
            ElriTixScreenFromHistoryDestination,
            SimpleScreenDestination.historyStandalone,
            ProductScreenFromHistoryDestination,
            ProductsSearchScreenFromHistoryDestination,
            ShoppingProductFromHistoryDestination,
        )

    override val nestedNavGraphs: List<NestedNavGraph<*>>
        get() = listOf()

    override val defaultTransitions: NavTransitions? = null

    override val deepLinks: List<NavDeepLink>
        get() = listOf()

    /**
     * Both overloads return this object, so the direction used is its route "history"; there are
     * no arguments to encode.
     */
    override operator fun invoke(): NavRoute = this

    override operator fun invoke(navArgs: Unit): NavRoute = this

    /**
     * Empty bodies yield Unit for any bundle, null included, and for any saved state.
     */
    override fun argsFrom(bundle: Bundle?) {
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle) {
    }

    /**
     * This overload and the three requireGraphArgs overloads defer to inherited implementations.
     */
    override fun argsFrom(navBackStackEntry: NavBackStackEntry) {
        return super.argsFrom(navBackStackEntry)
    }

    override fun requireGraphArgs(bundle: Bundle?) {
        return super.requireGraphArgs(bundle)
    }

    override fun requireGraphArgs(savedStateHandle: SavedStateHandle) {
        return super.requireGraphArgs(savedStateHandle)
    }

    override fun requireGraphArgs(navBackStackEntry: NavBackStackEntry) {
        return super.requireGraphArgs(navBackStackEntry)
    }

    override fun toString(): String = "HistoryNavGraph"
}
