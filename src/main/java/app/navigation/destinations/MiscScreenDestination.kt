/*
 * Declares four argument-free destinations in which each object serves as both its spec and its
 * Direction, so navigating means passing the object itself. The shared base mirrors route into
 * baseRoute, declares no arguments, ignores saved state and bundles, and returns itself from
 * invoke. Each object declares its own deep links, and only AddedProducts accepts one. Two objects
 * are bottom sheets and two are full screens. CartMoreOptions hands its screen a result navigator,
 * while the others get the AppNavigator from the dependency container.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.navDeepLink
import app.navigation2.AppNavigator
import com.ramcosta.composedestinations.bottomsheet.spec.DestinationStyleBottomSheet
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.scope.DestinationScope

sealed class MiscScreenDestination(
    override val route: String,
): BaseRoute(), TypedDestinationSpec<Unit>, Direction {

    override val baseRoute: String
        get() = route

    override val arguments
        get() = emptyList<Nothing>()

    /**
     * Nothing is read, so even a null bundle yields Unit.
     */
    override fun argsFrom(bundle: Bundle?) = Unit

    override fun argsFrom(savedStateHandle: SavedStateHandle) = Unit

    override fun invoke(navArgs: Unit): Direction = this

    data object CartMoreOptions: MiscScreenDestination(
        route = "cart_more_options_bottom_sheet",
    ) {
        override val deepLinks
            get() = emptyList<Nothing>()

        /**
         * Here, routes ending in "_bottom_sheet" return DestinationStyleBottomSheet and full screens return DestinationStyle.Default.
         */
        override val style: DestinationStyle get() = DestinationStyleBottomSheet

        @Composable
        override fun DestinationScope<Unit>.Content() {
            // The back navigator is built with cartMoreOptionsResultNavType, which fixes the type
            // of result this sheet can send back to the destination below it.
            CartMoreOptionsScreen(
                this.resultBackNavigator(cartMoreOptionsResultNavType),
            )
        }

        override fun toString(): String = "CartMoreOptionsBottomSheetDestination"
    }

    data object AddedProducts: MiscScreenDestination(
        route = "added_products_screen_from_home",
    ) {
        /**
         * A link is matched by this URI pattern, whose path equals the route. The pattern has no
         * placeholders, which fits the empty argument list.
         */
        override val deepLinks
            get() = listOf(
                navDeepLink { uriPattern = "https://app.example/added_products_screen_from_home" }
            )

        override val style: DestinationStyle get() = DestinationStyle.Default

        @Composable
        override fun DestinationScope<Unit>.Content() {
            AddedProductsScreen(
                buildDependencies().require<AppNavigator>()
            )
        }

        override fun toString(): String = "AddedProductsScreenFromHomeDestination"
    }

    data object HowScoringWorks: MiscScreenDestination(
        route = "how_scoring_works_bottom_sheet",
    ) {
        override val deepLinks
            get() = emptyList<Nothing>()

        override val style: DestinationStyle get() = DestinationStyleBottomSheet

        @Composable
        override fun DestinationScope<Unit>.Content() {
            HowScoringWorksScreen(buildDependencies().require<AppNavigator>())
        }

        override fun toString(): String = "HowScoringWorksBottomSheetDestination"
    }

    data object SignIn: MiscScreenDestination(
        route = "sign_in_screen",
    ) {
        override val deepLinks
            get() = emptyList<Nothing>()

        override val style: DestinationStyle get() = DestinationStyle.Default

        @Composable
        override fun DestinationScope<Unit>.Content() {
            // The two trailing arguments are passed as null on every entry into this destination.
            SignInScreen(buildDependencies().require<AppNavigator>(), null, null)
        }

        override fun toString(): String = "SignInScreenDestination"
    }
}
