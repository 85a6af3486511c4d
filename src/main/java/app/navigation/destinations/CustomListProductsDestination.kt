/*
 * Shows the products of one custom list, reached with a CustomList and an Int id. The route
 * template, the argument list and both argsFrom readers all use the same two keys, "customList"
 * and "deleteCustomListRepositorySourceId". invoke fills that template to build a concrete route.
 * argsFrom rebuilds the arguments from a SavedStateHandle or a Bundle and throws RuntimeException
 * when either value is absent. Content takes the navigator and snackbar host from the dependency
 * container. It also registers recipients for results from the form screen and the DrabeNix sheet,
 * then hands everything to CustomListProductsScreen.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.spec.Direction as directionOf
import app.customlist.CustomListProductsNavArgs
import app.customlist.ui.CustomListProductsScreen
import app.navargs.TypedArgType
import app.navargs2.ModelRegistry
import app.navargs2.TypeRegistry
import androidx.navigation.navArgument
import app.navigation.back.resultBackNavigator
import app.navigation.encoding.encodeForRoute
import app.navigation.result.resultRecipient
import app.navigation.spec.BaseDestination
import app.navigation.spec.DefaultStyle
import app.navigation.spec.DestinationSpec
import app.navigation.spec.Route
import app.navigation2.AppNavigator
import com.evvolio.android.ui.customlist.network.model.CustomList
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle

object CustomListProductsDestination :
    BaseDestination(),
    DestinationSpec<CustomListProductsNavArgs> {
    /**
     * Both placeholders are path segments, so neither can be left out. invoke must emit them in
     * this same order.
     */
    override val route: String =
        "custom_list_products_screen_from_profile" +
            "/{customList}/{deleteCustomListRepositorySourceId}"

    override val baseRoute: String
        get() = "custom_list_products_screen_from_profile"

    override val style: DestinationStyle
        get() = DefaultStyle

    /**
     * Neither argument sets a default, so both must be present on every navigation here.
     */
    override val arguments
        get() = listOf(
            navArgument("customList") { type(ModelRegistry.customListNavType) },
            navArgument("deleteCustomListRepositorySourceId") { type(TypedArgType.intType) },
        )

    override val deepLinks: List<Nothing>
        get() = emptyList()

    @Composable
    override fun DestinationScope<CustomListProductsNavArgs>.Content() {
        val dependencies = buildDependencies()
        // require returns an untyped value, so this cast throws ClassCastException if something
        // other than an AppNavigator is registered under that key.
        val navigator = dependencies.require(AppNavigator::class) as AppNavigator
        // Receives results that CustomListFormScreenDestination sends back onto this back stack
        // entry, decoded with the form result type.
        val customListFormResultRecipient = resultRecipient(
            navBackStackEntry,
            CustomListFormScreenDestination::class,
            TypeRegistry.customListFormResultType(),
        )
        val drabeNixResultRecipient = resultRecipient(
            navBackStackEntry,
            DrabeNixBottomSheetDestination::class,
            TypeRegistry.drabeNixResultType(),
        )
        CustomListProductsScreen(
            navigator,
            customListFormResultRecipient,
            drabeNixResultRecipient,
            resultBackNavigator(this, TypeRegistry.customListProductsResultType()),
            dependencies.require(SnackbarHostState::class) as SnackbarHostState,
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): CustomListProductsNavArgs {
        val customList: CustomList = savedStateHandle.get<CustomList>("customList")
            ?: throw RuntimeException("'customList' argument is mandatory, but was not present!")
        // The safe cast makes a value stored as any non-Int type count as missing, so it throws
        // the same exception as an absent key.
        val deleteCustomListRepositorySourceId =
            savedStateHandle.get<Any?>("deleteCustomListRepositorySourceId") as? Int
                ?: throw RuntimeException("'deleteCustomListRepositorySourceId' argument is mandatory, but was not present!")
        return CustomListProductsNavArgs(customList, deleteCustomListRepositorySourceId)
    }

    override fun argsFrom(bundle: Bundle?): CustomListProductsNavArgs {
        // The list is decoded through its nav type rather than a plain Bundle read. A null bundle
        // makes this null, so the customList check throws before the id is read.
        val customList = bundle?.let { ModelRegistry.customListNavType.get(it, "customList") } as CustomList?
            ?: throw RuntimeException("'customList' argument is mandatory, but was not present!")
        val deleteCustomListRepositorySourceId = bundle?.get("deleteCustomListRepositorySourceId") as? Int
            ?: throw RuntimeException("'deleteCustomListRepositorySourceId' argument is mandatory, but was not present!")
        return CustomListProductsNavArgs(customList, deleteCustomListRepositorySourceId)
    }

    override fun invoke(navArgs: CustomListProductsNavArgs): Route {
        val customList = navArgs.customList
        val deleteCustomListRepositorySourceId = navArgs.deleteCustomListRepositorySourceId
        // The list is serialized by its nav type and then encoded, so characters in it cannot
        // break the path. For example, id 7 yields
        // "custom_list_products_screen_from_profile/<encoded list>/7".
        val customListRoute = encodeForRoute(ModelRegistry.customListNavType.serializer.toRouteString(customList))
        val deleteIdRoute = deleteCustomListRepositorySourceId.toString() ?: "%02null%03"
        return directionOf("custom_list_products_screen_from_profile/" + customListRoute + "/" + deleteIdRoute)
    }

    override fun toString(): String = "CustomListProductsScreenFromProfileDestination"
}
