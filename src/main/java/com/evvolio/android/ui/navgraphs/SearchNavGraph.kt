package com.evvolio.android.ui.navgraphs

import androidx.annotation.Keep
import app.navigation.destinations.ElriTixScreenFromSearchDestination
import app.navigation.destinations.ProductScreenFromSearchDestination
import app.navigation.destinations.ProductsSearchDestination
import app.navigation.destinations.ShoppingProductFromSearchDestination
import app.navigation.destinations.SimpleScreenDestination
import app.navigation.destinations.SubcategoryScreenFromSearchDestination
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.spec.DirectionNavGraphSpec
import com.ramcosta.composedestinations.spec.TypedNavGraphSpec
import com.ramcosta.composedestinations.spec.TypedRoute
import routing.NamedNavArgument
import routing.NavDeepLink

@Keep
data object SearchNavGraph : BaseRoute(), DirectionNavGraphSpec {
    override val defaultTransitions: DestinationStyle.Animated? = null
    /**
     * The search destination is the start route and also appears in the list below. Change both
     * together.
     */
    override val startRoute: TypedRoute = SimpleScreenDestination.search
    override val nestedNavGraphs: List<TypedNavGraphSpec> get() = emptyList()
    override val route: String = "search"
    override val arguments: List<NamedNavArgument> get() = emptyList()
    override val deepLinks: List<NavDeepLink> get() = emptyList()
    /**
     * The getter returns a freshly built list of six destinations on each access.
     */
    override val destinations: List<TypedDestinationSpec> get() = listOf(
        ElriTixScreenFromSearchDestination,
        ProductScreenFromSearchDestination,
        ProductsSearchDestination,
        SimpleScreenDestination.search,
        SubcategoryScreenFromSearchDestination,
        ShoppingProductFromSearchDestination
    )
}
