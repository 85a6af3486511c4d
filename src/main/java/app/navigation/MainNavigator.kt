package app.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import com.ramcosta.composedestinations.spec.DestinationSpec

/**
 * Switches the main screen's tabs: the selected tab's destination replaces the current one, each
 * tab's back stack is saved when it is left and restored when it is selected again.
 */
class MainNavigator(private val navController: NavController) {

    fun onBottomBarItemSelected(destination: DestinationSpec) {
        navController.navigate(destination.route) {
            popUpTo(navController.graph.findStartDestination().id) { saveState = true }
            launchSingleTop = true
            restoreState = true
        }
    }
}
