package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import app.navargs.customListsFirstResultNavType
import app.navargs.customListsSecondResultNavType
import app.navargs.customListsThirdResultNavType
import app.navigation2.AppNavigator
import app.ui.util.CustomListsRouteFromProfile
import app.ui.util.SkinProfileHypeUpRoute
import app.ui.util2.PersonalizationBottomSheetRoute
import app.ui.util2.rememberResultNavigator
import com.ramcosta.composedestinations.scope.DestinationScope

/**
 * Groups destinations that take no arguments. Each object is itself the route target, so
 * invoke(Unit) returns the object.
 */
sealed class ProfileRelatedDestination : k9.a_2(), k9.l<Unit>, k9.g_2 {
    
    object SkinProfileHypeUpScreenDestination : ProfileRelatedDestination() {
        override fun b(): v8.d_2 = k9.d_2.a

        override val baseRoute: String
            get() = "skin_profile_hype_up_screen"

        override val route: String
            get() = "skin_profile_hype_up_screen"

        override fun toString(): String = "SkinProfileHypeUpScreenDestination"

        @Composable
        override fun DestinationScope<Unit>.Content() {
            SkinProfileHypeUpRoute(rememberResultNavigator(this, e9.a_2.b))
        }
    }
    
    object CustomListsScreenFromProfileDestination : ProfileRelatedDestination() {
        override fun b(): v8.d_2 = k9.d_2.a

        override val baseRoute: String
            get() = "custom_lists_screen_from_profile"

        override val route: String
            get() = "custom_lists_screen_from_profile"

        override fun toString(): String = "CustomListsScreenFromProfileDestination"

        @Composable
        override fun DestinationScope<Unit>.Content() {
            // Dependencies are looked up by class and cast. A binding of another type fails the
            // cast during composition.
            val dependencies = F0()
            val appNavigator = dependencies.b(AppNavigator::class) as AppNavigator
            // One recipient per result destination class, each decoding with its own nav type. The
            // order must match the parameters of CustomListsRouteFromProfile.
            val firstResultRecipient = G4.D_2.h0(
                    W(), CustomListsFirstResultDestination::class, customListsFirstResultNavType)
            val secondResultRecipient = G4.D_2.h0(
                    W(), CustomListsSecondResultDestination::class, customListsSecondResultNavType)
            val thirdResultRecipient = G4.D_2.h0(
                    W(), CustomListsThirdResultDestination::class, customListsThirdResultNavType)
            CustomListsRouteFromProfile(
                    appNavigator,
                    firstResultRecipient,
                    secondResultRecipient,
                    thirdResultRecipient,
                    dependencies.b(D0.X4_2::class) as D0.X4_2,
            )
        }
    }
    
    object PersonalizationBottomSheetDestination : ProfileRelatedDestination() {
        /**
         * This sheet uses a9.b_2.a, like the other sheet destinations in this package, while its
         * siblings use k9.d_2.a.
         */
        override fun b(): v8.d_2 = a9.b_2.a

        override val baseRoute: String
            get() = "personalization_bottom_sheet"

        override val route: String
            get() = "personalization_bottom_sheet"

        override fun toString(): String = "PersonalizationBottomSheetDestination"

        @Composable
        override fun DestinationScope<Unit>.Content() {
            val appNavigator = F0().b(AppNavigator::class) as AppNavigator
            PersonalizationBottomSheetRoute(appNavigator)
        }
    }

    /**
     * With no arguments, route equals baseRoute and argsFrom returns Unit for any input, including
     * a null Bundle.
     */
    override val arguments: List<NamedNavArgument> = emptyList()

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override fun invoke(navArgs: Unit): k9.g_2 = this

    override fun argsFrom(bundle: Bundle?) = Unit

    override fun argsFrom(savedStateHandle: SavedStateHandle) = Unit
}
