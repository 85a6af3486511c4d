/*
 * Fills a destination dependency container with three values: the snackbar host, a navigator
 * wrapping the shared NavHostController, and the app navigator. Destinations can then receive them
 * without being handed the objects directly.
 */
package app.screens

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.navigation2.AppNavigator as MainNavigator
import com.ramcosta.composedestinations.utils.toDestinationsNavigator
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import com.ramcosta.composedestinations.navigation.dependency

/**
 * Registers these objects as destination dependencies. Each call wraps navController in a new
 * DestinationsNavigator.
 */
class NavDependencyRegistrar(
    private val snackbarHostState: SnackbarHostState,
    private val navController: NavHostController,
    private val mainNavigator: MainNavigator,
) {
    @Composable
    operator fun invoke(builder: DependenciesContainerBuilder<*>) {
        builder.dependency(snackbarHostState)
        builder.dependency(navController.toDestinationsNavigator())
        // The app navigator is registered under its own type, separately from the
        // DestinationsNavigator wrapper above.
        builder.dependency(mainNavigator)
    }
}
