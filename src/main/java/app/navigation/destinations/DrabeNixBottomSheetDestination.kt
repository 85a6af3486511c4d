/*
 * Declares a bottom-sheet destination keyed by a required productId. buildRoute serializes the
 * productId into the path, and both argsFrom overloads read it back with the same
 * productIdNavType. The sheet both receives and sends results: it listens for results from
 * CustomListResultOriginDestination and returns its own through a result back navigator. An
 * AppNavigator is taken from the destination's dependencies each time Content composes.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import app.customlists.DrabeNixBottomSheet
import app.navargs2.customListResultNavType
import app.navargs2.ModelRegistry.modelEntry22 as productIdNavType
import app.navtype.drabeNixResultNavType
import app.navigation2.AppNavigator
import app.drabenix.DrabeNixNavArgs
import com.ramcosta.composedestinations.bottomsheet.spec.DestinationStyleBottomSheet
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec

object DrabeNixBottomSheetDestination : BaseRoute(), TypedDestinationSpec<DrabeNixNavArgs> {

    /**
     * baseRoute is overridden with a getter that returns a constant, so it already yields
     * select_custom_list_bottom_sheet while route is being initialised.
     */
    override val route = "$baseRoute/{productId}"

    /**
     * Example: a productId becomes select_custom_list_bottom_sheet/ followed by its
     * productIdNavType encoding; invoke delegates here.
     */
    fun buildRoute(navArgs: DrabeNixNavArgs) =
        Direction("$baseRoute/${productIdNavType.serializeValue(
            navArgs.productId
        )}")


    override val baseRoute: String
        get() = "select_custom_list_bottom_sheet"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("productId") { type = productIdNavType },
        )

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    /**
     * Unlike the screen destinations, this style shows the content as a bottom sheet.
     */
    override val style: DestinationStyle = DestinationStyleBottomSheet

    @Composable
    override fun DestinationScope<DrabeNixNavArgs>.Content() {
        // require expects an AppNavigator to be present among these dependencies.
        val dependencies = buildDependencies()
        // Results arrive from CustomListResultOriginDestination as customListResultNavType. This
        // sheet's own result goes back as drabeNixResultNavType, which is a separate type.
        DrabeNixBottomSheet(
            appNavigator = dependencies.require<AppNavigator>(),
            resultRecipient = resultRecipient<CustomListResultOriginDestination, _>(customListResultNavType),
            resultNavigator = resultBackNavigator(drabeNixResultNavType),
        )
    }

    override fun invoke(navArgs: DrabeNixNavArgs): Direction = buildRoute(navArgs)

    override fun toString(): String = "DrabeNixBottomSheetDestination"

    /**
     * Both overloads throw when productId is absent, so a route without it cannot produce nav
     * args.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): DrabeNixNavArgs = DrabeNixNavArgs(
        productId = productIdNavType.get(savedStateHandle, "productId") ?: throw
        RuntimeException("'productId' argument is mandatory, but was not present!"),
    )

    override fun argsFrom(bundle: Bundle?): DrabeNixNavArgs = DrabeNixNavArgs(
        productId = productIdNavType.safeGet(bundle, "productId") ?: throw
        RuntimeException("'productId' argument is mandatory, but was not present!"),
    )
}
