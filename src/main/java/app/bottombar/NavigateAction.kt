package app.bottombar

import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination

/**
 * Opens a bottom-bar tab. Selecting the tab that is shown takes it back to its start. Opening another
 * tab pops up to the start of the nav host, saving the back stack that is left when saveState is set,
 * and brings back the saved back stack of the opened tab when restoreState is set.
 */
class NavigateAction(
    private val navController: NavController,
    private val destination: BottomBarDestination,
    private val saveState: Boolean,
    private val restoreState: Boolean,
    private val reselected: Boolean,
) : () -> Unit {
    override fun invoke() {
        val route = destination.route.route
        if (reselected) {
            navController.popBackStack(route, inclusive = false)
            return
        }
        navController.navigate(route) {
            popUpTo(navController.graph.findStartDestination().id) { saveState = this@NavigateAction.saveState }
            launchSingleTop = true
            restoreState = this@NavigateAction.restoreState
        }
    }
}
