/*
 * Declares a destination whose route carries one required path segment, mode, which is encoded and
 * decoded with ModelRegistry.productMode. It mirrors ProductScreenFromHistoryDestination except
 * for its base route and its content composable. invoke builds the route from ProductNavArgs, and
 * both argsFrom overloads decode the value under the key mode. The content collects one result
 * recipient for each of seven destinations on this back-stack entry and passes them, together with
 * the AppNavigator, to the screen.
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

data object ProductScreenFromHomeDestination : BaseRoute(), TypedDestinationSpec<ProductNavArgs> {
    override val style: DestinationStyle = DestinationStyle.Default

    override val baseRoute: String = "product_screen_from_home"

    /**
     * The {mode} name here must equal the navArgument key and the key read in argsFrom, or the
     * value will not be found.
     */
    override val route: String = baseRoute + "/{mode}"


    @Composable
    override fun DestinationScope<ProductNavArgs>.Content() {
        val dependencies = this.buildDependencies()
        val appNavigator = dependencies.require(AppNavigator::class)
        // Each recipient listens on this entry for results from the named destination. The senders
        // must use the same nav type: boolean for all of them except SimpleScreenDestination,
        // which uses SimpleScreenResultNavType.
        val reviewDetailsArgs = resultRecipient(this.navBackStackEntry, ReviewDetailsDestination::class, TypedArgType.boolean)
        val reviewFormArgs = resultRecipient(this.navBackStackEntry, ReviewFormDestination::class, TypedArgType.boolean)
        val sendReportArgs = resultRecipient(this.navBackStackEntry, SendReportDestination::class, TypedArgType.boolean)
        val profileSectionArgs = resultRecipient(this.navBackStackEntry, ProfileSectionDestination::class, TypedArgType.boolean)
        val profileRelatedArgs = resultRecipient(this.navBackStackEntry, ProfileRelatedDestination::class, TypedArgType.boolean)
        val simpleScreenArgs = resultRecipient(this.navBackStackEntry, SimpleScreenDestination::class, SimpleScreenResultNavType)
        val finishedArgs = resultRecipient(this.navBackStackEntry, FinishedDestination::class, TypedArgType.boolean)
        ProductScreenFromHomeContent(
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
     * For a mode m, the route is product_screen_from_home followed by a slash and
     * encodeProductMode(m).
     */
    override operator fun invoke(navArgs: ProductNavArgs): Direction = createRoute(navArgs.mode)

    fun createRoute(mode: ProductMode): Route = Route("$baseRoute/${ModelRegistry.productMode.encodeProductMode(mode)}")

    /**
     * Decoding goes through the same registry type that encoded the segment. If the value is
     * absent, a RuntimeException is thrown.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): ProductNavArgs =
        ProductNavArgs(mode = ModelRegistry.productMode.get(savedStateHandle, "mode") ?: throw RuntimeException("'mode' argument is mandatory, but was not present!"),)

    /**
     * A null bundle is treated like a missing key and throws.
     */
    override fun argsFrom(bundle: Bundle?): ProductNavArgs =
        ProductNavArgs(mode = bundle?.let { ModelRegistry.productMode.get(it, "mode") } ?: throw RuntimeException("'mode' argument is mandatory, but was not present!"),)

    override val arguments: List<NamedNavArgument> = listOf(navArgument("mode") {
        type = ModelRegistry.productMode
    })

    override val deepLinks: List<NavDeepLink> = listOf()

}
