/*
 * Groups the three argument-free destinations of the profile section in one sealed class that also
 * acts as a Direction, so each object can be navigated to directly with no encoded arguments. The
 * profile screen gets the app navigator from the scope's dependencies and registers four result
 * recipients, one of them keyed by this sealed class itself, then passes them all to ProfileRoute.
 * The onboarding screen receives a Boolean result back navigator. The delete history sheet
 * receives the app navigator.
 */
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
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.bottomsheet.spec.DestinationStyleBottomSheet
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.navargs.primitives.booleanNavType
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.scope.DestinationScope

sealed class ProfileSectionDestination : BaseRoute(), TypedDestinationSpec<Unit>, Direction {
    
    object SkinProfileOnboardingScreenDestination : ProfileSectionDestination() {
        override val style: DestinationStyle get() = DestinationStyle.Default

        override val baseRoute: String
            get() = "skin_profile_onboarding_screen"

        override val route: String
            get() = "skin_profile_onboarding_screen"

        override fun toString(): String = "SkinProfileOnboardingScreenDestination"

        @Composable
        override fun DestinationScope<Unit>.Content() {
            // The back navigator uses booleanNavType, the same nav type ProfileScreenDestination
            // uses for its recipient keyed by ProfileSectionDestination.
            SkinProfileOnboardingRoute(resultBackNavigator(this, booleanNavType))
        }
    }
    
    object DeleteHistoryBottomSheetContentDestination : ProfileSectionDestination() {
        /**
         * Uses a9.b_2.a like the other sheet destinations, while both siblings use DestinationStyle.Default.
         */
        override val style: DestinationStyle get() = DestinationStyleBottomSheet

        override val baseRoute: String
            get() = "delete_history_bottom_sheet_content"

        override val route: String
            get() = "delete_history_bottom_sheet_content"

        override fun toString(): String = "DeleteHistoryBottomSheetContentDestination"

        @Composable
        override fun DestinationScope<Unit>.Content() {
            val appNavigator = buildDependencies().require<AppNavigator>()
            ReviewBackButton(appNavigator, null)
        }
    }
    
    object ProfileScreenDestination : ProfileSectionDestination() {
        override val style: DestinationStyle get() = DestinationStyle.Default

        override val baseRoute: String
            get() = "profile_screen"

        override val route: String
            get() = "profile_screen"

        override fun toString(): String = "ProfileScreenDestination"

        @Composable
        override fun DestinationScope<Unit>.Content() {
            val appNavigator = buildDependencies().require<AppNavigator>()
            // Each recipient is keyed by a destination class. Only ProfileFirstResultDestination
            // decodes with profileResultNavType; the rest use booleanNavType.
            val sectionResultRecipient = resultRecipient<ProfileSectionDestination, _>(booleanNavType)
            val relatedResultRecipient = resultRecipient<ProfileRelatedDestination, _>(booleanNavType)
            val firstResultRecipient = resultRecipient<ProfileFirstResultDestination, _>(profileResultNavType)
            val secondResultRecipient = resultRecipient<ProfileSecondResultDestination, _>(booleanNavType)
            // The arguments are positional. The four recipients must line up with ProfileRoute's
            // parameters in this order because their nav types differ, and they are followed by
            // two null arguments.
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
     * No object here declares route arguments, so each route is a bare name equal to its
     * baseRoute.
     */
    override val arguments: List<NamedNavArgument> = emptyList()

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    /**
     * Returns the object itself, since the destination and its Direction are the same value.
     */
    override fun invoke(navArgs: Unit): Direction = this

    /**
     * Both overloads ignore their input, so a null bundle or an empty saved state still yields
     * Unit.
     */
    override fun argsFrom(bundle: Bundle?) = Unit

    override fun argsFrom(savedStateHandle: SavedStateHandle) = Unit
}
