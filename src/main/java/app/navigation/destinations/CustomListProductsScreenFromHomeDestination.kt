/*
 * Declares the destination that opens a custom list's products from home: its route template,
 * argument types, argument recovery and screen content. invoke turns nav args into a concrete
 * route, Navigation parses the values back, and either argsFrom overload rebuilds
 * CustomListProductsNavArgs from them. Content takes shared objects from the dependency container
 * and wires result channels with neighbouring destinations. The names customList and
 * deleteCustomListRepositorySourceId must match across route, arguments, both argsFrom methods and
 * invoke.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import app.customlist.CustomListProductsNavArgs
import app.navigation.navtype.customListNavType
import app.navigation.navtype.customListPickerResultNavType
import app.navigation.navtype.customListProductsResultNavType
import app.navigation.navtype.productDetailsResultNavType
import app.navigation2.AppNavigator
import app.ui.customlist.CustomListProductsScreenFromHome
import com.ramcosta.composedestinations.navargs.primitives.DestinationsIntNavType
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.evvolio.android.ui.customlist.network.model.CustomList

public data object CustomListProductsScreenFromHomeDestination :
    BaseRoute(),
    TypedDestinationSpec<CustomListProductsNavArgs> {

    override val baseRoute: String = "custom_list_products_screen_from_home"

    /**
     * Both placeholders are path segments, so neither argument can be left out of a route for this
     * destination.
     */
    override val route: String = "$baseRoute/{customList}/{deleteCustomListRepositorySourceId}"

    /**
     * Rebuilt on each read. customList needs its custom nav type to turn the route text back into
     * an object, while the id is a plain Int.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("customList") { type = customListNavType },
            navArgument("deleteCustomListRepositorySourceId") { type = DestinationsIntNavType },
        )

    override fun argsFrom(savedStateHandle: SavedStateHandle): CustomListProductsNavArgs {
        val customList = savedStateHandle.get<CustomList>("customList")
            ?: throw RuntimeException("'customList' argument is mandatory, but was not present!")
        // The safe cast maps both a missing value and a non-Int value to null, so either case ends
        // in the exception.
        val deleteCustomListRepositorySourceId =
            savedStateHandle.get<Any>("deleteCustomListRepositorySourceId") as? Int
                ?: throw RuntimeException("'deleteCustomListRepositorySourceId' argument is mandatory, but was not present!")
        return CustomListProductsNavArgs(
            customList = customList,
            deleteCustomListRepositorySourceId = deleteCustomListRepositorySourceId,
        )
    }

    /**
     * With a null bundle, the safe calls make the first read null, so the customList exception
     * fires.
     */
    override fun argsFrom(bundle: Bundle?): CustomListProductsNavArgs {
        val customList = bundle?.let { customListNavType.get(it, "customList") }
            ?: throw RuntimeException("'customList' argument is mandatory, but was not present!")
        val deleteCustomListRepositorySourceId =
            bundle?.get("deleteCustomListRepositorySourceId") as? Int
                ?: throw RuntimeException("'deleteCustomListRepositorySourceId' argument is mandatory, but was not present!")
        return CustomListProductsNavArgs(
            customList = customList,
            deleteCustomListRepositorySourceId = deleteCustomListRepositorySourceId,
        )
    }

    override fun invoke(navArgs: CustomListProductsNavArgs): Direction {
        val customList = navArgs.customList
        val deleteCustomListRepositorySourceId = navArgs.deleteCustomListRepositorySourceId
        // The list is serialized to text by its nav type and then escaped for route use, so
        // characters inside it cannot split the path.
        val customListSegment = encodeForRoute(customListNavType.serializer.toRouteString(customList))

        // Example: id 7 yields "custom_list_products_screen_from_home/<escaped list>/7", which
        // fills both placeholders of route.
        return Direction("$baseRoute/$customListSegment/${deleteCustomListRepositorySourceId.toString()}")
    }

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    @Composable
    override fun DestinationScope<CustomListProductsNavArgs>.Content() {
        val dependencies = buildDependencies()

        // The recipients receive results from the list picker and product details screens. The
        // back navigator lets this screen return a result to whatever opened it.
        CustomListProductsScreenFromHome(
            dependencies.require<AppNavigator>(),
            resultRecipient(navBackStackEntry, CustomListPickerDestination::class, customListPickerResultNavType),
            resultRecipient(navBackStackEntry, ProductDetailsDestination::class, productDetailsResultNavType),
            resultBackNavigator(customListProductsResultNavType),
            dependencies.require<SnackbarHostState>(),
        )
    }

    override val style: DestinationStyle
        get() = DestinationStyle.Default
}
