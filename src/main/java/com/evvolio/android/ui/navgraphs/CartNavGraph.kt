/*
 * Defines the cart section as a nested navigation graph that takes CartArgs. Its route and every
 * direction to it come from the cart screen's own route with that screen's base route swapped for
 * "cart". All argument parsing is passed on to that start screen, so the graph and its start
 * screen share one argument format.
 */
package com.evvolio.android.ui.navgraphs

import android.os.Bundle
import androidx.annotation.Keep
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import cart2.CartArgs
import app.navigation.destinations.ElriTixScreenFromCartDestination
import app.navigation.destinations.CartScreenDestination
import app.navigation.destinations.ProductScreenFromCartDestination
import app.navigation.destinations.ProductsSearchScreenFromCartDestination
import app.navigation.destinations.ShoppingProductScreenFromCartDestination
import navargs.failMissingArgs
import navspec.BaseDestination
import navspec.DestinationSpec
import navspec.NavRoute
import navspec.NavTransitions
import navspec.NestedNavGraph
import com.ramcosta.composedestinations.spec.Direction

@Keep
public object CartNavGraph : BaseDestination(), NestedNavGraph<CartArgs> {

    override val startRoute: DestinationSpec<CartArgs> = CartScreenDestination

    /**
     * Keep this and startRoute above route: object properties initialize top to bottom, and if
     * they were moved below it they would still be null when route's initializer reads them.
     */
    override val baseRoute: String = "cart"

    // Graph base route followed by the start route's part after its own base route
    override val route: String = baseRoute + startRoute.route.removePrefix(startRoute.baseRoute)

    /**
     * Exposes exactly the start screen's declared arguments as the graph's own.
     */
    override val arguments: List<NamedNavArgument>
        get() = startRoute.arguments

    /**
     * Built afresh on each read; the start route is one of the five entries.
     */
    override val destinations: List<DestinationSpec<*>>
        get() = listOf(
            ElriTixScreenFromCartDestination,
            CartScreenDestination,
            ProductScreenFromCartDestination,
            ProductsSearchScreenFromCartDestination,
            ShoppingProductScreenFromCartDestination,
        )

    override val nestedNavGraphs: List<NestedNavGraph<*>>
        get() = listOf()

    override val defaultTransitions: NavTransitions? = null

    override val deepLinks: List<NavDeepLink>
        get() = listOf()

    /**
     * For example, a start route "cart_screen/3" with base route "cart_screen" becomes "cart/3";
     * removePrefix leaves the string whole when it does not begin with that base.
     */
    override operator fun invoke(navArgs: CartArgs): NavRoute =
        Direction(baseRoute + startRoute.invoke(navArgs).route.removePrefix(startRoute.baseRoute))

    override fun argsFrom(bundle: Bundle?): CartArgs {
        return startRoute.argsFrom(bundle)
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): CartArgs {
        return startRoute.argsFrom(savedStateHandle)
    }

    /**
     * Sends the entry's arguments bundle through argsFrom(bundle), so both paths parse alike.
     */
    override fun argsFrom(navBackStackEntry: NavBackStackEntry): CartArgs {
        return argsFrom(navBackStackEntry.arguments)
    }

    override fun requireGraphArgs(bundle: Bundle?): CartArgs {
        return argsFrom(bundle) ?: failMissingArgs(CartNavGraph)
    }

    override fun requireGraphArgs(savedStateHandle: SavedStateHandle): CartArgs {
        return super.requireGraphArgs(savedStateHandle)
    }

    override fun requireGraphArgs(navBackStackEntry: NavBackStackEntry): CartArgs {
        return super.requireGraphArgs(navBackStackEntry)
    }

    override fun toString(): String = "CartNavGraph"
}
