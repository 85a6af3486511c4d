/*
 * Chooses which of three fixed sets of four navigation transitions applies between two back-stack
 * entries. resolveDirection checks the routes of both entries against the start routes, then
 * against DefaultConfigSource's blocked and direct route lists, and then against the destinations
 * of the main nav graph and its nested graphs.
 */
package app.navigation2

import androidx.compose.animation.core.Transition
import androidx.navigation.NavBackStackEntry
import app.screens.NavGraphs
import com.evvolio.android.ui.navgraphs.MainNavGraph

object NavDirectionResolver {
    val blockedDirection: CheckoutConfigSource = CheckoutConfigSource(
        TransitionLambda(28),
        TransitionLambda(29),
        DispatchLambda(0),
        DispatchLambda(1)
    )
    val directDirection: CheckoutConfigSource = CheckoutConfigSource(
        TransitionLambda(24),
        TransitionLambda(25),
        TransitionLambda(26),
        TransitionLambda(27)
    )
    val navGraphs: List<NavGraph> = NavGraphs.main.let { mainNavGraph: MainNavGraph ->
        listOf<NavGraph>(mainNavGraph) + mainNavGraph.nestedNavGraphs
    }
    val noDirection: CheckoutConfigSource = run {
        val enter = TransitionLambda(22)
        val exit = TransitionLambda(23)
        CheckoutConfigSource(enter, exit, enter, exit)
    }

    fun resolveDirection(segment: Transition.Segment<NavBackStackEntry>, isPop: Boolean): CheckoutConfigSource {
        // On pop the entries are swapped, so l2 is always the deeper screen: going A to B gives
        // l1=A and l2=B, and popping B back to A gives the same pair.
        val l1 = NavRoutes.routeOf(if (isPop) segment.targetState else segment.initialState)
        val l2 = NavRoutes.routeOf(if (isPop) segment.initialState else segment.targetState)
        if (l1 == l2 && isStartRoute(l1) && isStartRoute(l2)) {
            return noDirection
        }
        // Blocked is checked before direct, so a route in both lists gets blockedDirection.
        if (DefaultConfigSource.blockedRoutes.contains(l2)) {
            return blockedDirection
        }
        if (DefaultConfigSource.directRoutes.contains(l2)) {
            return directDirection
        }
        val routes = arrayOf(l1, l2)
        // Both routes belong to the same nav graph
        return if (navGraphs.any { navGraph -> routes.all { navGraph.destinations.contains(it) } }) {
            directDirection
        } else {
            noDirection
        }
    }

    fun isStartRoute(route: NavRoute): Boolean {
        return navGraphs.any { it.startRoute == route }
    }
}
