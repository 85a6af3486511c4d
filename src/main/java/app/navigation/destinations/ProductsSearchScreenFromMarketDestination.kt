/*
 * Defines the destination for a product search screen opened from a market: mode travels as a path
 * segment and two Boolean flags as query parameters. invoke writes the route, both argsFrom
 * overloads read the same three keys and throw when any is absent, and Content wires the screen to
 * a navigator, a view-model holder and seven result recipients. The mode placeholder in route, the
 * segment invoke writes and the mode argument declaration have to line up.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import app.navigation2.AppNavigator
import app.listing.ProductsSearchNavArgs
import app.listing.TitledParcelable
import app.ui.util.UiHelpers
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.spec.Direction
import app.ui.common2.SharedUtils
import app.navargs2.ModelRegistry
import app.navargs2.ResultNavTypes
import app.navargs2.SimpleScreenResultNavType
import app.util3.ViewModelHolder

/**
 * Singleton spec; every member is a val or a computed getter.
 */
public data object ProductsSearchScreenFromMarketDestination : BaseRoute(), TypedDestinationSpec<ProductsSearchNavArgs> {
    override val baseRoute: String = "products_search_screen_from_market"

    /**
     * Every value is required here: a null bundle, a missing mode, or a flag stored as anything
     * other than Boolean throws RuntimeException, and no default is applied.
     */
    override fun argsFrom(bundle: Bundle?): ProductsSearchNavArgs {
        return ProductsSearchNavArgs(
            mode =
                (bundle?.let { ModelRegistry.productsSearchModeNavType.get(it, "mode") })
                    as TitledParcelable?
                    ?: throw RuntimeException(
                        "'mode' argument is mandatory, but was not present!"
                    ),
            marketplaceOnly =
                (bundle?.get("marketplaceOnly") as? Boolean)
                    ?: throw RuntimeException(
                        "'marketplaceOnly' argument is not mandatory and not nullable but was not present!"
                    ),
            discounted =
                (bundle?.get("discounted") as? Boolean)
                    ?: throw RuntimeException(
                        "'discounted' argument is not mandatory and not nullable but was not present!"
                    ),
        )
    }

    /**
     * mode is read through productsSearchModeNavType from the handle, while the flags are cast
     * from raw values, so a flag of the wrong type fails exactly like a missing one.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): ProductsSearchNavArgs {
        return ProductsSearchNavArgs(
            mode =
                ModelRegistry.productsSearchModeNavType.get(savedStateHandle, "mode")
                    as TitledParcelable?
                    ?: throw RuntimeException(
                        "'mode' argument is mandatory, but was not present!"
                    ),
            marketplaceOnly =
                (savedStateHandle.get<Any>("marketplaceOnly") as? Boolean)
                    ?: throw RuntimeException(
                        "'marketplaceOnly' argument is not mandatory and not nullable but was not present!"
                    ),
            discounted =
                (savedStateHandle.get<Any>("discounted") as? Boolean)
                    ?: throw RuntimeException(
                        "'discounted' argument is not mandatory and not nullable but was not present!"
                    ),
        )
    }

    /**
     * mode is serialized by its nav type into the path and each flag is written with
     * Boolean.toString; for example marketplaceOnly = true and discounted = false give
     * ?marketplaceOnly=true&discounted=false.
     */
    operator fun invoke(mode: TitledParcelable, marketplaceOnly: Boolean, discounted: Boolean): Direction {
        return newRoute(
            "$baseRoute/${
                            ModelRegistry.productsSearchModeNavType.serializeValue(mode)
                        }?marketplaceOnly=${
                            marketplaceOnly.let(Boolean::toString)
                        }&discounted=${discounted.let(Boolean::toString)}"
        )
    }

    /**
     * marketplaceOnly defaults to true and discounted is always passed as false, so this helper
     * cannot request discounted results.
     */
    fun createRouteDefaults(
        mode: TitledParcelable,
        marketplaceOnly: Boolean = true,
    ): Direction = invoke(mode, marketplaceOnly, false)

    /**
     * Field-for-field mapping, so an args object round-trips through the route and argsFrom.
     */
    override fun invoke(navArgs: ProductsSearchNavArgs): Direction =
        invoke(navArgs.mode, navArgs.marketplaceOnly, navArgs.discounted)

    /**
     * mode sits in the path and cannot be left out of a matching route, unlike the query flags.
     */
    override val route: String =
        "$baseRoute/{mode}?marketplaceOnly={marketplaceOnly}&discounted={discounted}"

    /**
     * The getter builds a new list on every access.
     */
    override val arguments: List<NamedNavArgument>
        get() =
            listOf(
                navArgument("mode") {
                    this.nullable = false
                    this.type = ModelRegistry.productsSearchModeNavType
                },
                navArgument("marketplaceOnly") {
                    this.nullable = false
                    // Neither flag declares a defaultValue, so an absent flag is not filled in
                    // here and argsFrom throws for it.
                    this.type = BoolNavType
                },
                navArgument("discounted") {
                    this.nullable = false
                    this.type = BoolNavType
                },
            )

    /**
     * The recipients are passed in the parameter order of bindProfileProductDirections; each pairs
     * a source destination with the nav type of its result, which must match the type that
     * destination sends back.
     */
    @Composable
    override fun DestinationScope<ProductsSearchNavArgs>.Content() {
        // The AppNavigator and ViewModelHolder required below both come from these dependencies.
        val resolver = buildDependencies()
        // The scope is cast to AnimatedVisibilityScope. Hosting this destination where the entry
        // scope does not implement it throws ClassCastException.
        UiHelpers.bindProfileProductDirections(
            this as AnimatedVisibilityScope,
            resolver.require<AppNavigator>(),
            resolver.require<ViewModelHolder>(),
            resultRecipient<FilterBottomSheetDestination, _>(
                StringNavType,
            ),
            resultRecipient<DrabeNixBottomSheetDestination, _>(
                ResultNavTypes.drabeNixBottomSheetResultNavType(),
            ),
            resultRecipient<CustomListFormScreenDestination, _>(
                ResultNavTypes.customListFormScreenResultNavType(),
            ),
            resultRecipient<ProfileRelatedDestination, _>(
                StringNavType,
            ),
            resultRecipient<ProfileSectionDestination, _>(
                StringNavType,
            ),
            resultRecipient<SimpleScreenDestination2, _>(
                SimpleScreenResultNavType,
            ),
            resultRecipient<FinishedScreenDestination, _>(
                StringNavType,
            ),
        )
    }

    /**
     * Default style and no deep links.
     */
    override val style: DestinationStyle
        get() = DestinationStyle.Default

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()
}
