/*
 * Describes one navigation destination for a form screen: it turns typed arguments into a route
 * string, reads them back from a Bundle or a SavedStateHandle, and renders the screen with a
 * navigator, a result sender and a result recipient. Callers get a Direction from invoke or
 * createRouteDefaults. The route template and the arguments list declare the same three query
 * keys, so the library can parse what invoke writes and argsFrom can read it back. The source id
 * travels under a key that differs from its property name, so renaming only one side breaks the
 * round trip.
 */
package app.navigation.destinations

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import app.navigation2.AppNavigator
import app.cart.CartItemId
import app.customlist2.CreateAction
import app.customlist2.CustomListFormNavArgs
import app.customlist2.ParcelableChoice
import app.ui.common2.SharedUtils
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.spec.Direction
import app.navargs2.ModelRegistry
import app.navargs2.ResultNavTypes
import com.ramcosta.composedestinations.scope.resultBackNavigator

/**
 * Singleton spec whose members are all vals or computed getters, so one instance serves every
 * back-stack entry of this screen.
 */
public data object CustomListFormScreenDestination : BaseRoute(), TypedDestinationSpec<CustomListFormNavArgs> {
    override val baseRoute: String = "custom_list_form_screen"

    /**
     * A null bundle or a missing variant throws RuntimeException, while the id and the key fall
     * back to null when absent.
     */
    override fun argsFrom(bundle: Bundle?): CustomListFormNavArgs {
        // The id is read as a raw Int under the long key and wrapped with CartItemId.from; absence
        // or a value of any other type gives null through the safe cast rather than an exception.
        return CustomListFormNavArgs(
            variant =
                (bundle?.let { ModelRegistry.customListVariantNavType.get(bundle, "variant") })
                    as ParcelableChoice?
                    ?: throw RuntimeException(
                        "'variant' argument is not mandatory and not nullable but was not present!"
                    ),
            deleteSourceId =
                (bundle?.get("deleteCustomListRepositorySourceId") as? Int)
                    ?.let { CartItemId.from(it) },
            customKey =
                (bundle?.let { ModelRegistry.customKeyNavType.get(bundle, "customKey") })
                    as Parcelable?,
        )
    }

    /**
     * Same mapping as the Bundle overload, but variant and customKey are taken straight from the
     * handle without their nav types, so the handle must already hold the parsed objects.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): CustomListFormNavArgs {
        return CustomListFormNavArgs(
            variant =
                savedStateHandle.get<ParcelableChoice>("variant")
                    ?: throw RuntimeException(
                        "'variant' argument is not mandatory and not nullable but was not present!"
                    ),
            deleteSourceId =
                (savedStateHandle.get<Any>("deleteCustomListRepositorySourceId") as? Int)
                    ?.let { CartItemId.from(it) },
            customKey = savedStateHandle.get<Parcelable>("customKey"),
        )
    }

    /**
     * variant and customKey are serialized by their registered nav types and then encoded, while
     * the id is written as its decimal value; for example an id of 42 yields
     * deleteCustomListRepositorySourceId=42 in the query.
     */
    operator fun invoke(
        variant: ParcelableChoice,
        deleteSourceId: CartItemId?,
        customKey: Parcelable?,
    ): Direction {
        // "%02null%03" marks a missing optional value in the route.
        return newRoute(
            "$baseRoute?variant=${
                            ModelRegistry.customListVariantNavType.serializer
                                .serializeToString(variant)
                                .encode()
                        }&deleteCustomListRepositorySourceId=${
                            deleteSourceId?.value?.toString() ?: "%02null%03"
                        }&customKey=${
                            customKey?.let {
                                ModelRegistry.customKeyNavType.serializer.serializeToString(it).encode()
                            } ?: "%02null%03"
                        }"
        )
    }

    /**
     * Called with no arguments, it builds the route for CreateAction with both optional parameters
     * written as missing.
     */
    fun createRouteDefaults(
        variant: ParcelableChoice = CreateAction,
        deleteSourceId: CartItemId? = null,
        customKey: Parcelable? = null,
    ): Direction = invoke(variant, deleteSourceId, customKey)

    /**
     * Maps field for field onto the three-argument invoke, so an args object round-trips through
     * the route and argsFrom.
     */
    override fun invoke(navArgs: CustomListFormNavArgs): Direction =
        invoke(navArgs.variant, navArgs.deleteSourceId, navArgs.customKey)

    /**
     * The placeholder names must match the keys written by invoke, read by both argsFrom overloads
     * and declared in arguments.
     */
    override val route: String =
        "$baseRoute?variant={variant}&deleteCustomListRepositorySourceId={deleteCustomListRepositorySourceId}&customKey={customKey}"

    /**
     * The getter builds a new list on every access.
     */
    override val arguments: List<NamedNavArgument>
        get() =
            listOf(
                navArgument("variant") {
                    this.nullable = false
                    this.type = ModelRegistry.customListVariantNavType
                    // Used when the route gives no variant; it is the same value
                    // createRouteDefaults passes.
                    defaultValue = CreateAction
                },
                navArgument("deleteCustomListRepositorySourceId") {
                    // Nullable, matching the null that invoke accepts for the id.
                    this.nullable = true
                    // Parsed by cartItemIdNavType, while argsFrom reads the stored value back as
                    // an Int, so the two have to agree on the stored type or the id becomes null.
                    this.type = ModelRegistry.cartItemIdNavType
                },
                navArgument("customKey") {
                    this.nullable = true
                    this.type = ModelRegistry.customKeyNavType
                },
            )

    /**
     * Results sent from here use customListFormScreenResultNavType, the same type
     * ProductsSearchScreenFromMarketDestination uses for its recipient of this screen, so both
     * sides must keep that type identical.
     */
    @Composable
    override fun DestinationScope<CustomListFormNavArgs>.Content() {
        // The navigator that require fetches below comes from these dependencies.
        val resolver = buildDependencies()
        CustomEmojiRoute(
            resolver.require<AppNavigator>(),
            resultBackNavigator(ResultNavTypes.customListFormScreenResultNavType()),
            resultRecipient<CustomListFormResultDestination, _>(
                ResultNavTypes.customListFormResultDestinationNavType(),
            ),
            null,
        )
    }

    /**
     * Default style and no deep links: the screen is entered through routes built in the app.
     */
    override val style: DestinationStyle
        get() = DestinationStyle.Default

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()
}
