/*
 * Declares the scan destination, which takes no arguments and is its own Direction. Its content is
 * wired with the AppNavigator and a SnackbarHostState, both taken from the dependencies built for
 * this scope. It also receives result recipients for results sent back by four other destinations.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import app.navigation2.AppNavigator
import app.navargs.TypedArgType
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.scope.DestinationScope

data object ScanScreenDestination : BaseRoute(), TypedDestinationSpec<Unit>, Direction {
    override val style: DestinationStyle = DestinationStyle.Default

    override val baseRoute: String = "scan_screen"

    override val route: String = baseRoute + ""


    @Composable
    override fun DestinationScope<Unit>.Content() {
        val dependencies = this.buildDependencies()
        val appNavigator = dependencies.require(AppNavigator::class)
        // ProductDestination sends its result as a string, and the other three send booleans. Each
        // sender must use the matching type for the recipient to read it.
        val productArgs = resultRecipient(this.navBackStackEntry, ProductDestination::class, TypedArgType.string)
        val scanConfirmationArgs = resultRecipient(this.navBackStackEntry, ScanConfirmationDestination::class, TypedArgType.boolean)
        val scanFeedbackArgs = resultRecipient(this.navBackStackEntry, ScanFeedbackDestination::class, TypedArgType.boolean)
        val sendReportArgs = resultRecipient(this.navBackStackEntry, SendReportDestination::class, TypedArgType.boolean)
        val customListArtworkCreatedResultHandler = null
        // The SnackbarHostState is required from the same dependency container as the navigator,
        // so both must be provided for this scope.
        ScanScreenContent(
            appNavigator,
            productArgs,
            scanConfirmationArgs,
            scanFeedbackArgs,
            sendReportArgs,
            dependencies.require(SnackbarHostState::class),
            customListArtworkCreatedResultHandler
        )
    }

    /**
     * The object returns itself, so navigation always targets the fixed scan_screen route.
     */
    override operator fun invoke(navArgs: Unit): Direction = this

    /**
     * There are no arguments, so nothing is read from the handle or the bundle, and a null bundle
     * is accepted.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): Unit = Unit

    override fun argsFrom(bundle: Bundle?): Unit = Unit

    override val arguments: List<NamedNavArgument> = listOf()

    override val deepLinks: List<NavDeepLink> = listOf()

}
