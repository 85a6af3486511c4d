/*
 * Collects the controller's current-destination flow into a NavStateCollector that writes the four
 * shared states. run suspends until that flow completes, so it must be called from a coroutine
 * that outlives the navigation it tracks.
 */
package app.screens

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.navigation.currentDestinationFlow
import com.ramcosta.composedestinations.spec.DestinationSpec

class NavStateCollectJob(
    private val navController: NavHostController,
    private val currentDestination: MutableState<DestinationSpec?>,
    private val isBottomBarVisible: MutableState<Boolean>,
    private val isTopBarVisible: MutableState<Boolean>,
    private val lastDestination: MutableState<DestinationSpec?>,
) {
    suspend fun run() {
        navController.currentDestinationFlow.collect(
            NavStateCollector(currentDestination, isBottomBarVisible, isTopBarVisible, lastDestination)
        )
    }
}
