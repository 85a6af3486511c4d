/*
 * Declares a destination whose route carries one required path segment, mode, which is encoded and
 * decoded through ModelRegistry.productMode. invoke turns ProductNavArgs into route text. The
 * arguments list registers the same type for the {mode} placeholder, and both argsFrom overloads
 * read the value back under that key. The content gathers seven result recipients, one per sending
 * destination, all tied to this back-stack entry, and passes them with the AppNavigator to the
 * screen.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import app.navargs2.ModelRegistry
import app.navargs.TypedArgType
import app.navigation2.AppNavigator
import app.product3.ProductMode
import app.product3.ProductNavArgs
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.scope.DestinationScope

data object ProductScreenFromHistoryDestination : BaseRoute(), TypedDestinationSpec<ProductNavArgs> {
    override val style: DestinationStyle = DestinationStyle.Default

    override val baseRoute: String = "product_screen_from_history"

    /**
     * The placeholder name mode must match the key in arguments and the key read by both argsFrom
     * overloads.
     */
    override val route: String = baseRoute + "/{mode}"


    @Composable
    override fun DestinationScope<ProductNavArgs>.Content() {
        val dependencies = this.buildDependencies()
        val appNavigator = dependencies.require(AppNavigator::class)
        // Each recipient listens on this entry for results from the named destination. The nav
        // type given here must match the sender's type: boolean for every sender except
        // SimpleScreenDestination.
        val reviewDetailsArgs = resultRecipient(this.navBackStackEntry, ReviewDetailsDestination::class, TypedArgType.boolean)
        val reviewFormArgs = resultRecipient(this.navBackStackEntry, ReviewFormDestination::class, TypedArgType.boolean)
        val sendReportArgs = resultRecipient(this.navBackStackEntry, SendReportDestination::class, TypedArgType.boolean)
        val profileSectionArgs = resultRecipient(this.navBackStackEntry, ProfileSectionDestination::class, TypedArgType.boolean)
        val profileRelatedArgs = resultRecipient(this.navBackStackEntry, ProfileRelatedDestination::class, TypedArgType.boolean)
        val simpleScreenArgs = resultRecipient(this.navBackStackEntry, SimpleScreenDestination::class, SimpleScreenResultNavType)
        val finishedArgs = resultRecipient(this.navBackStackEntry, FinishedDestination::class, TypedArgType.boolean)
        ProductScreenFromHistoryContent(
            appNavigator,
            reviewDetailsArgs,
            reviewFormArgs,
            sendReportArgs,
            profileSectionArgs,
            profileRelatedArgs,
            simpleScreenArgs,
            finishedArgs
        )
    }

    /**
     * For a mode m, the route is product_screen_from_history followed by a slash and
     * encodeProductMode(m), which fills the {mode} slot of route.
     */
    override operator fun invoke(navArgs: ProductNavArgs): Direction = createRoute(navArgs.mode)

    fun createRoute(mode: ProductMode): Route = Route("$baseRoute/${ModelRegistry.productMode.encodeProductMode(mode)}")

    /**
     * A missing mode throws a RuntimeException, because there is no default value to fall back on.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): ProductNavArgs =
        ProductNavArgs(mode = ModelRegistry.productMode.get(savedStateHandle, "mode") ?: throw RuntimeException("'mode' argument is mandatory, but was not present!"),)

    /**
     * A null bundle takes the same path as a missing key and throws the same exception.
     */
    override fun argsFrom(bundle: Bundle?): ProductNavArgs =
        ProductNavArgs(mode = bundle?.let { ModelRegistry.productMode.get(it, "mode") } ?: throw RuntimeException("'mode' argument is mandatory, but was not present!"),)

    /**
     * The type registered here is the one that decodes the path segment when the entry is created.
     */
    override val arguments: List<NamedNavArgument> = listOf(navArgument("mode") {
        type = ModelRegistry.productMode
    })

    override val deepLinks: List<NavDeepLink> = listOf()

}
