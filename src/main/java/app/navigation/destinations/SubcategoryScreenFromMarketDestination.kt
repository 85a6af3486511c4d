/*
 * Declares the navigation destination for the subcategory screen opened from the market. A title
 * and a category id are path segments, and a list of subcategory ids and a marketplace flag are
 * query parameters. invoke encodes each value into that shape. The two argsFrom overloads read the
 * four values back from a Bundle or a SavedStateHandle, unwrapping the category id to its Int
 * value. Content passes only the AppNavigator to subcategoryNavigation, and the decoded arguments
 * are not handed over there.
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
import scan.subcategoryNavigation

object SubcategoryScreenFromMarketDestination : BaseDestination(), DestinationSpec<SubcategoryNavArgs> {

    override val baseRoute: String = "subcategory_screen_from_market"
    /**
     * The two query parameters sit in the pattern after '?'. invoke fills both on every call, and
     * argsFrom throws if either is missing.
     */
    override val route: String = "$baseRoute/{title}/{categoryId}?subCategoryIds={subCategoryIds}&marketplaceOnly={marketplaceOnly}"
    override val destinationType: DestinationType get() = DefaultDestinationType

    @Composable
    override fun Content(scope: DestinationScope<SubcategoryNavArgs>) {
        val navigator = scope.buildDependencies().require(AppNavigator::class) as AppNavigator
        subcategoryNavigation(navigator)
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
     * Each of the four values throws RuntimeException when absent, the two query parameters
     * included. categoryId is read as a CategoryId and reduced to its Int value to fit
     * SubcategoryNavArgs.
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
     * The SavedStateHandle path reads the keys directly with typed get calls. It applies the same
     * throw-on-absent rule to all four values.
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
        // The title is the only free-text segment. A title equal to the literal "{title}" gets a
        // fixed marker in front of its encoded form, so the route does not carry the raw
        // placeholder text. An empty title becomes a fixed token, so the segment between the
        // slashes is not blank. Any other title goes straight through encodeForRoute.
        tmpTitle = when (tmpTitle) {
            patternFor_title -> "%02def%03" + encodeForRoute(title)
            "" -> "%02%03"
            else -> encodeForRoute(title)
        }
        val categoryIdValue: CategoryId? = CategoryId(categoryId)
        val tmpCategoryId = if (categoryIdValue == null) {
            "%02null%03"
        } else {
            // The Int is wrapped in CategoryId, turned into text by the nav type's converter and
            // then encoded. argsFrom reads it back with the same nav type.
            encodeForRoute(ModelRegistry.categoryIdNavType.converter.toRouteString(categoryIdValue))
        }
        // The list is encoded by categoryIdListNavType, the same nav type declared for the
        // subCategoryIds argument.
        val tmpSubCategoryIds = ModelRegistry.categoryIdListNavType.encodeCategoryIds(subCategoryIds)
        // Boolean.toString gives "true" or "false", which is the text NavType.BoolType parses.
        val tmpMarketplaceOnly = marketplaceOnly.toString()
        // For example, title "Shoes", categoryId 7 and marketplaceOnly true yield
        // "subcategory_screen_from_market/<encoded Shoes>/<encoded 7>?subCategoryIds=<encoded
        // list>&marketplaceOnly=true".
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
        // Named arguments map each field of SubcategoryNavArgs straight onto the matching
        // parameter.
        return invoke(title = navArgs.title,categoryId = navArgs.categoryId,subCategoryIds = navArgs.subCategoryIds,marketplaceOnly = navArgs.marketplaceOnly)
    }

    override fun toString(): String {
        return "SubcategoryScreenFromMarketDestination"
    }
}
