/*
 * Declares the search tab's navigation graph as a singleton starting at the search screen and
 * holding six screens, with no arguments, deep links, nested graphs or default transitions. The
 * list getters build a new list on each read.
 */
package com.evvolio.android.ui.navgraphs

import androidx.annotation.Keep
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import app.navigation.destinations.ElriTixScreenFromSearchDestination
import app.navigation.destinations.ProductScreenFromSearchDestination
import app.navigation.destinations.ProductsSearchDestination
import app.navigation.destinations.ShoppingProductFromSearchDestination
import app.navigation.destinations.SimpleScreenDestination
import app.navigation.destinations.SubcategoryScreenFromSearchDestination
import navigation.BaseDestination
import navigation.DefaultTransitions
import navigation.DestinationSpec
import navigation.NavGraph
import navigation.NestedNavGraph
import navigation.StartRoute

@Keep
data object SearchNavGraph : BaseDestination(), NavGraph {
    override val defaultTransitions: DefaultTransitions? = null
    /**
     * search is listed again in destinations, so the start route is one of this graph's own
     * screens.
     */
    override val startRoute: StartRoute = SimpleScreenDestination.search
    override val nestedNavGraphs: List<NestedNavGraph> get() = emptyList()
    override val route: String = "search"
    override val arguments: List<NamedNavArgument> get() = emptyList()
    override val deepLinks: List<NavDeepLink> get() = emptyList()
    /**
     * Unlike the scan graph, this list adds a subcategory screen and uses
     * ProductsSearchDestination, which has no FromSearch suffix.
     */
    override val destinations: List<DestinationSpec> get() = listOf(
        ElriTixScreenFromSearchDestination,
        ProductScreenFromSearchDestination,
        ProductsSearchDestination,
        SimpleScreenDestination.search,
        SubcategoryScreenFromSearchDestination,
        ShoppingProductFromSearchDestination
    )
}
