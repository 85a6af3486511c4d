/*
 * Declares the navigation destination for the subcategory screen reached from search. It uses the
 * same argument shape as the market variant: title and category id as path segments, and
 * subcategory ids and a marketplace flag as query parameters. invoke turns the four values into a
 * route under its own base route. The argsFrom overloads decode them from a Bundle or a
 * SavedStateHandle and throw when any is missing. Content looks up the AppNavigator and passes it
 * alone to subcategorySearchNavigation.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.navargs2.ModelRegistry
import app.navigation.SubcategoryNavArgs
import app.navigation.core.BaseDestination
import app.navigation.core.DefaultDestinationType
import app.navigation.core.DestinationSpec
import app.navigation.core.NavRoute
import app.navigation.encoding.encodeForRoute
import app.navigation.style.DestinationType
import app.navigation2.AppNavigator
import app.ui.util.UiHelpers
import com.evvolio.android.data.model.CategoryId
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import scan.subcategorySearchNavigation

object SubcategoryScreenFromSearchDestination : BaseDestination(), DestinationSpec<SubcategoryNavArgs> {

    /**
     * This base route is the only part of the route that tells this destination apart from the
     * market variant, which has the same argument layout.
     */
    override val baseRoute: String = "subcategory_screen_from_search"
    /**
     * Both query parameters are written by invoke on every call. argsFrom treats them as required
     * even though they follow '?'.
     */
    override val route: String = "$baseRoute/{title}/{categoryId}?subCategoryIds={subCategoryIds}&marketplaceOnly={marketplaceOnly}"
    override val destinationType: DestinationType get() = DefaultDestinationType

    @Composable
    override fun Content(scope: DestinationScope<SubcategoryNavArgs>) {
        val navigator = scope.buildDependencies().require(AppNavigator::class) as AppNavigator
        subcategorySearchNavigation(navigator)
    }

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("title") { type = DestinationsStringNavType },
            navArgument("categoryId") { type = ModelRegistry.categoryIdNavType },
            navArgument("subCategoryIds") { type = ModelRegistry.categoryIdListNavType },
            navArgument("marketplaceOnly") { type = NavType.BoolType },
        )

    override val deepLinks get() = listOf<NavDeepLink>()

    /**
     * All four values are required here: a null bundle or a missing key throws RuntimeException.
     * The category id arrives as a CategoryId and is stored as its Int value.
     */
    override fun argsFrom(bundle: Bundle?): SubcategoryNavArgs {
        return SubcategoryNavArgs(
        title = bundle?.let { NavType.StringType[it, "title"] } ?: throw RuntimeException("'title' argument is mandatory, but was not present!"),
        categoryId = (bundle?.let { ModelRegistry.categoryIdNavType.get(it, "categoryId") } as CategoryId? ?: throw RuntimeException("'categoryId' argument is mandatory, but was not present!")).value,
        subCategoryIds = bundle?.let { ModelRegistry.categoryIdListNavType.get(it, "subCategoryIds") } as ArrayList<CategoryId>? ?: throw RuntimeException("'subCategoryIds' argument is not mandatory and not nullable but was not present!"),
        marketplaceOnly = bundle?.get("marketplaceOnly") as? Boolean ?: throw RuntimeException("'marketplaceOnly' argument is not mandatory and not nullable but was not present!")
        )
    }

    /**
     * The SavedStateHandle reader mirrors the Bundle reader. A marketplaceOnly value that is not a
     * Boolean makes the safe cast yield null and throws.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): SubcategoryNavArgs {
        return SubcategoryNavArgs(
        title = savedStateHandle.get<String>("title") ?: throw RuntimeException("'title' argument is mandatory, but was not present!"),
        categoryId = (savedStateHandle.get<CategoryId>("categoryId") ?: throw RuntimeException("'categoryId' argument is mandatory, but was not present!")).value,
        subCategoryIds = savedStateHandle.get<ArrayList<CategoryId>?>("subCategoryIds") ?: throw RuntimeException("'subCategoryIds' argument is not mandatory and not nullable but was not present!"),
        marketplaceOnly = savedStateHandle.get<Any?>("marketplaceOnly") as? Boolean ?: throw RuntimeException("'marketplaceOnly' argument is not mandatory and not nullable but was not present!")
        )
    }

    public operator fun invoke(
        title: String,
        categoryId: Int,
        subCategoryIds: java.util.ArrayList<com.evvolio.android.data.model.CategoryId>,
        marketplaceOnly: Boolean,
    ): NavRoute {
        var tmpTitle = title
        val patternFor_title = "{title}"
        // The title is the only free-text segment. A title that equals the placeholder "{title}"
        // gets a fixed marker prefixed to its encoded form, so the route does not carry the raw
        // placeholder. An empty title is replaced by a fixed token so the path segment is not
        // blank. Every other title is just encoded with encodeForRoute.
        tmpTitle = when (tmpTitle) {
            patternFor_title -> "%02def%03" + encodeForRoute(title)
            "" -> "%02%03"
            else -> encodeForRoute(title)
        }
        val categoryIdValue: CategoryId? = CategoryId(categoryId)
        val tmpCategoryId = if (categoryIdValue == null) {
            "%02null%03"
        } else {
            // The category id is converted to text by categoryIdNavType's converter and then
            // encoded, so argsFrom can decode it with the same nav type.
            encodeForRoute(ModelRegistry.categoryIdNavType.converter.toRouteString(categoryIdValue))
        }
        // categoryIdListNavType encodes the whole list into a single query value.
        val tmpSubCategoryIds = ModelRegistry.categoryIdListNavType.encodeCategoryIds(subCategoryIds)
        // The flag becomes "true" or "false", matching what NavType.BoolType parses back.
        val tmpMarketplaceOnly = marketplaceOnly.toString()
        // For example, title "Shoes", categoryId 7 and marketplaceOnly false yield
        // "subcategory_screen_from_search/<encoded Shoes>/<encoded 7>?subCategoryIds=<encoded
        // list>&marketplaceOnly=false".
        val routestr = buildString {
            append(baseRoute)
            append('/')
            append(tmpTitle)
            append('/')
            append(tmpCategoryId)
            append('?')
            append("subCategoryIds=")
            append(tmpSubCategoryIds)
            append('&')
            append("marketplaceOnly=")
            append(tmpMarketplaceOnly)
        }
        return UiHelpers.newRoute(routestr)
    }

    override operator fun invoke(navArgs: SubcategoryNavArgs): NavRoute {
        // Named arguments copy each field of the navArgs into the matching parameter of the route
        // builder.
        return invoke(title = navArgs.title,categoryId = navArgs.categoryId,subCategoryIds = navArgs.subCategoryIds,marketplaceOnly = navArgs.marketplaceOnly)
    }

    override fun toString(): String {
        return "SubcategoryScreenFromSearchDestination"
    }
}
