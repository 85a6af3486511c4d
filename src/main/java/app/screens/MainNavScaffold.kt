/*
 * Builds the main navigation host inside a scaffold: invoking the object with the scaffold's
 * padding wraps the stored UI state, navigator and bar-state holders into a bottom-bar overlay and
 * passes it to MainNavHost. The graph, actions, controller, engine, snackbar host and bar slots go
 * to MainNavHost as well. The three MutableState holders are shared references, so whatever writes
 * them, such as the destination collector, changes what the overlay reads when it next recomposes.
 */
package app.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.main.MainNavHost
import app.main.MainScreenActions
import app.main.MainUiState
import app.navigation2.AppNavigator as MainNavigator
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.NavHostEngine
import com.evvolio.android.ui.navgraphs.MainNavGraph

class MainNavScaffold(
    private val navGraph: MainNavGraph,
    private val actions: MainScreenActions,
    private val navController: NavHostController,
    private val engine: NavHostEngine,
    private val snackbarHostState: SnackbarHostState,
    private val topBarContent: @Composable () -> Unit,
    private val bottomBarContent: @Composable () -> Unit,
    private val uiState: MainUiState,
    private val mainNavigator: MainNavigator,
    private val isBottomBarVisible: MutableState<Boolean>,
    private val currentDestination: MutableState<DestinationSpec?>,
    private val showBottomBarLabels: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The overlay is a lambda, so a fresh NavOverlayContent is built and invoked each time
        // MainNavHost composes it. It reads the bar states at that moment, not when this scaffold
        // was created.
        val overlayContent: @Composable () -> Unit = {
            NavOverlayContent(
                uiState,
                navGraph,
                mainNavigator,
                isBottomBarVisible,
                currentDestination,
                showBottomBarLabels,
            )()
        }
        // Arguments are positional, so their order must follow MainNavHost's parameter list; the
        // scaffold padding reaches the host only through this Modifier.
        MainNavHost(
            navGraph,
            actions,
            navController,
            engine,
            overlayContent,
            snackbarHostState,
            topBarContent,
            bottomBarContent,
            Modifier.padding(paddingValues),
        )
    }
}
