/*
 * Declares a default-style destination with no arguments and no deep links. Its content receives
 * the AppNavigator taken from the dependencies built for this destination scope.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import app.navigation2.AppNavigator
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.scope.DestinationScope

data object HistoryScreenFromScanDestination : BaseRoute(), TypedDestinationSpec<Unit>, Direction {
    override val style: DestinationStyle = DestinationStyle.Default

    override val baseRoute: String = "history_screen_from_scan"

    override val route: String = baseRoute


    @Composable
    override fun DestinationScope<Unit>.Content() {
        // The AppNavigator is looked up by class in the dependency container built for this scope,
        // so it must be registered there for this screen to receive it.
        HistoryScreenFromScanContent(
            this.buildDependencies().require(AppNavigator::class)
        )
    }

    /**
     * The route has no placeholders, so the object returns itself and navigation lands on the bare
     * baseRoute.
     */
    override operator fun invoke(navArgs: Unit): Direction = this

    override fun argsFrom(savedStateHandle: SavedStateHandle): Unit = Unit

    override fun argsFrom(bundle: Bundle?): Unit = Unit

    override val arguments: List<NamedNavArgument> = listOf()

    override val deepLinks: List<NavDeepLink> = listOf()

}
