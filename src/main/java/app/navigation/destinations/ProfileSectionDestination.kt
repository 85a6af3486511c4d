package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import app.navargs.profileResultNavType
import app.navigation2.AppNavigator
import app.profile.ProfileRoute
import app.profile.ReviewBackButton
import app.ui.util.SkinProfileOnboardingRoute
import app.ui.util2.rememberResultNavigator
import com.ramcosta.composedestinations.scope.DestinationScope

/**
 * Destinations in the profile section that take no arguments. Each object is its own route target,
 * so invoke(Unit) returns it unchanged.
 */
sealed class ProfileSectionDestination : k9.a_2(), k9.l<Unit>, k9.g_2 {
    
    object SkinProfileOnboardingScreenDestination : ProfileSectionDestination() {
        override fun b(): v8.d_2 = k9.d_2.a

        override val baseRoute: String
            get() = "skin_profile_onboarding_screen"

        override val route: String
            get() = "skin_profile_onboarding_screen"

        override fun toString(): String = "SkinProfileOnboardingScreenDestination"

        @Composable
        override fun DestinationScope<Unit>.Content() {
            SkinProfileOnboardingRoute(rememberResultNavigator(this, e9.a_2.b))
        }
    }
    
    object DeleteHistoryBottomSheetContentDestination : ProfileSectionDestination() {
        /**
         * Uses a9.b_2.a like the other sheet destinations, while both siblings use k9.d_2.a.
         */
        override fun b(): v8.d_2 = a9.b_2.a

        override val baseRoute: String
            get() = "delete_history_bottom_sheet_content"

        override val route: String
            get() = "delete_history_bottom_sheet_content"

        override fun toString(): String = "DeleteHistoryBottomSheetContentDestination"

        @Composable
        override fun DestinationScope<Unit>.Content() {
            val appNavigator = F0().b(AppNavigator::class) as AppNavigator
            // ReviewBackButton serves as this sheet's content and receives only the navigator.
            ReviewBackButton(appNavigator, null)
        }
    }
    
    object ProfileScreenDestination : ProfileSectionDestination() {
        override fun b(): v8.d_2 = k9.d_2.a

        override val baseRoute: String
            get() = "profile_screen"

        override val route: String
            get() = "profile_screen"

        override fun toString(): String = "ProfileScreenDestination"

        @Composable
        override fun DestinationScope<Unit>.Content() {
            val appNavigator = F0().b(AppNavigator::class) as AppNavigator
            // Each recipient is keyed by a destination class. Only ProfileFirstResultDestination
            // decodes with profileResultNavType; the rest use e9.a_2.b.
            val sectionResultRecipient = G4.D_2.h0(W(), ProfileSectionDestination::class, e9.a_2.b)
            val relatedResultRecipient = G4.D_2.h0(W(), ProfileRelatedDestination::class, e9.a_2.b)
            val firstResultRecipient = G4.D_2.h0(W(), ProfileFirstResultDestination::class, profileResultNavType)
            val secondResultRecipient = G4.D_2.h0(W(), ProfileSecondResultDestination::class, e9.a_2.b)
            // Argument order must match the parameters of ProfileRoute. The two trailing nulls
            // fill its remaining parameters.
            ProfileRoute(
                    appNavigator,
                    sectionResultRecipient,
                    relatedResultRecipient,
                    firstResultRecipient,
                    secondResultRecipient,
                    null,
                    null,
            )
        }
    }

    /**
     * With no arguments, route equals baseRoute and both argsFrom overloads return Unit whatever
     * they are given.
     */
    override val arguments: List<NamedNavArgument> = emptyList()

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override fun invoke(navArgs: Unit): k9.g_2 = this

    override fun argsFrom(bundle: Bundle?) = Unit

    override fun argsFrom(savedStateHandle: SavedStateHandle) = Unit
}
