/*
 * Defines the article detail destination: a route with a title segment and an id segment, the
 * arguments it declares, and how typed arguments go out and come back. invoke turns a title and a
 * BannerDetailId into a Direction string that fits that pattern. The two argsFrom overloads read
 * the same two keys back from a Bundle or a SavedStateHandle into ArticleDetailNavArgs. The key
 * names "title" and "id" have to match across the route, the arguments and both argsFrom methods,
 * because each one looks values up by those strings.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.navargs.bannerDetailIdNavType
import app.navigation2.AppNavigator
import app.ui2.ArticleRoute
import article2.ArticleDetailNavArgs
import com.evvolio.android.data.model.BannerDetailId
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.scope.DestinationScope

object ArticleDetailScreenDestination : BaseRoute(), TypedDestinationSpec<ArticleDetailNavArgs> {
    /**
     * invoke fills the two placeholders in this order. For a title "News", the route becomes
     * article_detail_screen/News/ followed by the encoded id.
     */
    override val route: String = "article_detail_screen" + "/{title}/{id}"

    override val baseRoute: String
        get() = "article_detail_screen"

    override val style: DestinationStyle get() = DestinationStyle.Default

    /**
     * The id uses bannerDetailIdNavType, the same nav type whose serializer writes the id segment
     * in invoke and which reads it back in argsFrom(bundle). This keeps writing and parsing
     * consistent.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("title") { type = DestinationsStringNavType },
            navArgument("id") { type = bannerDetailIdNavType }
        )

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    /**
     * The id is turned into a string by its nav type's serializer, and both segments then pass
     * through encodeForRoute before being joined with "/".
     */
    operator fun invoke(title: String, id: BannerDetailId): Direction {
        return Direction(
                "article_detail_screen/" +
                        // A title equal to its placeholder gets a marker, an empty one a marker of its own
                        (if ("{title}" == title) "%02def%03" + encodeForRoute(title)
                        else if (title.isEmpty()) "%02%03"
                        else encodeForRoute(title)) +
                        "/" +
                        encodeForRoute(bannerDetailIdNavType.serializer.toRouteString(id))
        )
    }

    /**
     * Delegates to the operator, so both entry points build the same route string.
     */
    override fun invoke(navArgs: ArticleDetailNavArgs): Direction = invoke(navArgs.title, navArgs.id)

    override fun toString(): String = "ArticleDetailScreenDestination"

    @Composable
    override fun DestinationScope<ArticleDetailNavArgs>.Content() {
        val appNavigator = buildDependencies().require<AppNavigator>()
        // Navigation arguments are not passed here; ArticleRoute gets only the navigator.
        ArticleRoute(appNavigator)
    }

    /**
     * A null bundle makes each let return null, so the elvis throws the mandatory-argument
     * exception. Title is checked first, so when both are missing only the title message appears.
     */
    override fun argsFrom(bundle: Bundle?): ArticleDetailNavArgs {
        return ArticleDetailNavArgs(
                title =
                        bundle?.let { NavType.StringType[it, "title"] }
                                ?: throw RuntimeException("'title' argument is mandatory, but was not present!"),
                id =
                        bundle?.let { bannerDetailIdNavType[it, "id"] }
                                ?: throw RuntimeException("'id' argument is mandatory, but was not present!"))
    }

    /**
     * Values come straight from the saved state as already typed objects. A missing key gives null
     * and the same exception as the Bundle overload.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): ArticleDetailNavArgs {
        return ArticleDetailNavArgs(
                title =
                        savedStateHandle.get<String>("title")
                                ?: throw RuntimeException("'title' argument is mandatory, but was not present!"),
                id =
                        savedStateHandle.get<BannerDetailId>("id")
                                ?: throw RuntimeException("'id' argument is mandatory, but was not present!"))
    }
}
