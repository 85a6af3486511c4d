/*
 * Defines a destination for a web page screen: title and url are path segments and a JavaScript
 * flag is a query parameter. invoke builds the route with the string nav type's serializeValue,
 * both argsFrom overloads read all three values back and throw on any missing one, and Content
 * hands them with the navigator to AppUtils2.WebRoute. StringNavType and BoolNavType here are
 * import aliases for the library's primitive string and boolean nav types.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.navigation2.AppNavigator
import app.support.AppUtils2
import com.ramcosta.composedestinations.navargs.primitives.booleanNavType as BoolNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType as StringNavType
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.spec.Direction

/**
 * Singleton spec; every member is a val or a computed getter.
 */
public data object WebScreenDestination : BaseRoute(), TypedDestinationSpec<WebScreenDestinationNavArgs> {
    override val baseRoute: String = "web_screen"

    /**
     * A null bundle, a missing title or url, or a flag that is not a Boolean throws
     * RuntimeException; empty strings still count as present.
     */
    override fun argsFrom(bundle: Bundle?): WebScreenDestinationNavArgs {
        return WebScreenDestinationNavArgs(
            title =
                (bundle?.let { NavType.StringType.get(bundle, "title") })
                    ?: throw RuntimeException(
                        "'title' argument is mandatory, but was not present!"
                    ),
            url =
                (bundle?.let { NavType.StringType.get(bundle, "url") })
                    ?: throw RuntimeException(
                        "'url' argument is mandatory, but was not present!"
                    ),
            javaScriptEnabled =
                (bundle?.get("javaScriptEnabled") as? Boolean)
                    ?: throw RuntimeException(
                        "'javaScriptEnabled' argument is not mandatory and not nullable but was not present!"
                    ),
        )
    }

    /**
     * Reads the same three keys from the handle, expecting already decoded values.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): WebScreenDestinationNavArgs {
        return WebScreenDestinationNavArgs(
            title =
                savedStateHandle.get<String>("title")
                    ?: throw RuntimeException(
                        "'title' argument is mandatory, but was not present!"
                    ),
            url =
                savedStateHandle.get<String>("url")
                    ?: throw RuntimeException(
                        "'url' argument is mandatory, but was not present!"
                    ),
            javaScriptEnabled =
                (savedStateHandle.get<Any>("javaScriptEnabled") as? Boolean)
                    ?: throw RuntimeException(
                        "'javaScriptEnabled' argument is not mandatory and not nullable but was not present!"
                    ),
        )
    }

    /**
     * Both strings are serialized by the same StringNavType that arguments declares for parsing
     * them, and the flag is plain true or false; for example javaScriptEnabled = false ends the
     * route with ?javaScriptEnabled=false.
     */
    operator fun invoke(title: String, url: String, javaScriptEnabled: Boolean): Direction {
        return Direction(
            "$baseRoute/${
                            StringNavType.serializeValue("title", title)
                        }/${
                            StringNavType.serializeValue("url", url)
                        }?javaScriptEnabled=${
                            javaScriptEnabled.let(Boolean::toString)
                        }"
        )
    }

    /**
     * Field-for-field mapping, so an args object round-trips through the route and argsFrom.
     */
    override fun invoke(navArgs: WebScreenDestinationNavArgs): Direction =
        invoke(navArgs.title, navArgs.url, navArgs.javaScriptEnabled)

    /**
     * title comes before url in the path; swapping the placeholders without swapping invoke would
     * exchange the two values.
     */
    override val route: String = "$baseRoute/{title}/{url}?javaScriptEnabled={javaScriptEnabled}"

    /**
     * The getter builds a new list on every access.
     */
    override val arguments: List<NamedNavArgument>
        get() =
            listOf(
                navArgument("title") {
                    this.nullable = false
                    this.type = StringNavType
                },
                navArgument("url") {
                    this.nullable = false
                    this.type = StringNavType
                },
                navArgument("javaScriptEnabled") {
                    // The flag has no defaultValue, so the route must always carry it.
                    this.nullable = false
                    this.type = BoolNavType
                },
            )

    @Composable
    override fun DestinationScope<WebScreenDestinationNavArgs>.Content() {
        val resolver = buildDependencies()
        // The local val shadows the scope's navArgs inside this function; the cast matches the
        // args type this spec is declared with.
        val navArgs = navArgs as WebScreenDestinationNavArgs
        // javaScriptEnabled reaches the screen as its enabled parameter.
        AppUtils2.WebRoute(
            navigator = resolver.require<AppNavigator>(),
            title = navArgs.title,
            url = navArgs.url,
            enabled = navArgs.javaScriptEnabled,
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
