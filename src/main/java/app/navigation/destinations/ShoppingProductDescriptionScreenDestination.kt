/*
 * Defines the destination that carries a product description as a free-form string in a single
 * route segment. buildRoute encodes the text, and it adds marker forms for the empty string and
 * for text equal to the route's own placeholder. argsFrom reads the description back from a
 * SavedStateHandle or a Bundle under the key description. Content shows the description screen
 * with an AppNavigator taken from the dependencies.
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
import app.screens.ShoppingProductDescriptionScreen
import app.shopping.ShoppingProductDescriptionNavArgs
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType

object ShoppingProductDescriptionScreenDestination :
    BaseRoute(), TypedDestinationSpec<ShoppingProductDescriptionNavArgs> {
    override val baseRoute: String = "shopping_product_description_screen"
    override val route: String = "$baseRoute/{description}"
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("description") { type = DestinationsStringNavType },
        )
    override val deepLinks: List<NavDeepLink>
        get() = emptyList()
    override val style: DestinationStyle
        get() = DestinationStyle.Default

    @Composable
    override fun DestinationScope<ShoppingProductDescriptionNavArgs>.Content() {
        ShoppingProductDescriptionScreen(
            buildDependencies().require<AppNavigator>(),
            null,
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): ShoppingProductDescriptionNavArgs {
        // An empty string passes this check; only a missing or null value throws.
        val description = savedStateHandle.get<String>("description")
            ?: throw RuntimeException("'description' argument is mandatory, but was not present!")
        return ShoppingProductDescriptionNavArgs(description)
    }

    override fun argsFrom(bundle: Bundle?): ShoppingProductDescriptionNavArgs {
        // Reads through NavType.StringType; a null bundle or an absent key throws.
        val description = bundle?.let { NavType.StringType.get(it, "description") }
            ?: throw RuntimeException("'description' argument is mandatory, but was not present!")
        return ShoppingProductDescriptionNavArgs(description)
    }

    override fun invoke(navArgs: ShoppingProductDescriptionNavArgs): Direction {
        return buildRoute(navArgs.description)
    }

    fun buildRoute(description: String): Direction {
        // The literal placeholder and the empty string get markers so they stay distinguishable in the route.
        return Direction(
            "shopping_product_description_screen/" + if ("{description}" == description) {
                "%02def%03" + description.encodeForRoute()
            } else if (description.isEmpty()) {
                "%02%03"
            } else {
                // Every other value, for example a plain sentence, is only passed through
                // encodeForRoute and gets no marker.
                description.encodeForRoute()
            },
        )
    }

    override fun toString(): String = "ShoppingProductDescriptionScreenDestination"
}
