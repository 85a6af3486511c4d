/*
 * Declares the scan tab's navigation graph as a singleton starting at scanScreen and holding six
 * screens, with no arguments, deep links, nested graphs or default transitions. The list getters
 * build a new list on each read.
 */
package com.evvolio.android.ui.navgraphs

import androidx.annotation.Keep
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import app.navigation.destinations.ElriTixScreenFromScanDestination
import app.navigation.destinations.ProductScreenFromScanDestination
import app.navigation.destinations.ProductsSearchScreenFromScanDestination
import app.navigation.destinations.ScreenDestination4
import app.navigation.destinations.ShoppingProductFromScanDestination
import navigation.BaseDestination
import navigation.DefaultTransitions
import navigation.DestinationSpec
import navigation.NavGraph
import navigation.NestedNavGraph
import navigation.StartRoute

@Keep
data object ScanNavGraph : BaseDestination(), NavGraph {
    override val defaultTransitions: DefaultTransitions? = null
    /**
     * scanScreen also appears in destinations, so the start route is one of the graph's own
     * screens.
     */
    override val startRoute: StartRoute = ScreenDestination4.scanScreen
    override val nestedNavGraphs: List<NestedNavGraph> get() = emptyList()
    override val route: String = "scan"
    override val arguments: List<NamedNavArgument> get() = emptyList()
    override val deepLinks: List<NavDeepLink> get() = emptyList()
    /**
     * Holds the FromScan variants of the product, shopping product, search and ElriTix screens,
     * plus the history screen from ScreenDestination4.
     */
    override val destinations: List<DestinationSpec> get() = listOf(
        ElriTixScreenFromScanDestination,
        ScreenDestination4.historyScreenFromScan,
        ShoppingProductFromScanDestination,
        ProductScreenFromScanDestination,
        ScreenDestination4.scanScreen,
        ProductsSearchScreenFromScanDestination
    )
}
