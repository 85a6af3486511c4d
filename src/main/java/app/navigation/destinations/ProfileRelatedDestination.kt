/*
 * Groups three argument-free destinations reached from the profile area under one sealed class
 * that is both a destination spec and its own Direction. invoke returns the object itself and both
 * argsFrom overloads return Unit, so navigating to any of them needs no argument encoding, and
 * each route equals its baseRoute. The subclasses differ only in style, route string and the
 * composable they show. The hype-up screen gets a Boolean result back navigator, the custom lists
 * screen listens for three kinds of results, and the personalization sheet is driven by the app
 * navigator.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.material3.SnackbarHostState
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

sealed class ProfileRelatedDestination : BaseRoute(), TypedDestinationSpec<Unit>, Direction {
    
    object SkinProfileHypeUpScreenDestination : ProfileRelatedDestination() {
        override val style: DestinationStyle get() = DestinationStyle.Default

        override val baseRoute: String
            get() = "skin_profile_hype_up_screen"

        override val route: String
            get() = "skin_profile_hype_up_screen"

        override fun toString(): String = "SkinProfileHypeUpScreenDestination"

        @Composable
        override fun DestinationScope<Unit>.Content() {
            // The back navigator uses booleanNavType. ProfileScreenDestination registers its
            // recipient keyed by ProfileRelatedDestination with that same nav type.
            SkinProfileHypeUpRoute(resultBackNavigator(this, booleanNavType))
        }
    }
    
    object CustomListsScreenFromProfileDestination : ProfileRelatedDestination() {
        override val style: DestinationStyle get() = DestinationStyle.Default

        override val baseRoute: String
            get() = "custom_lists_screen_from_profile"

        override val route: String
            get() = "custom_lists_screen_from_profile"

        override fun toString(): String = "CustomListsScreenFromProfileDestination"

        @Composable
        override fun DestinationScope<Unit>.Content() {
            // Dependencies are built once and reused for both require calls: the navigator and the
            // SnackbarHostState.
            val dependencies = buildDependencies()
            val appNavigator = dependencies.require<AppNavigator>()
            // Each of the three recipients is keyed by its own destination class and decoded with
            // its own nav type. They are passed to CustomListsRouteFromProfile positionally in
            // first, second, third order, so swapping them would pair a recipient with the wrong
            // result type.
            val firstResultRecipient = resultRecipient<CustomListsFirstResultDestination, _>(
                    customListsFirstResultNavType)
            val secondResultRecipient = resultRecipient<CustomListsSecondResultDestination, _>(
                    customListsSecondResultNavType)
            val thirdResultRecipient = resultRecipient<CustomListsThirdResultDestination, _>(
                    customListsThirdResultNavType)
            CustomListsRouteFromProfile(
                    appNavigator,
                    firstResultRecipient,
                    secondResultRecipient,
                    thirdResultRecipient,
                    dependencies.require<SnackbarHostState>(),
            )
        }
    }
    
    object PersonalizationBottomSheetDestination : ProfileRelatedDestination() {
        /**
         * This sheet uses a9.b_2.a, like the other sheet destinations in this package, while its
         * siblings use DestinationStyle.Default.
         */
        override val style: DestinationStyle get() = DestinationStyleBottomSheet

        override val baseRoute: String
            get() = "personalization_bottom_sheet"

        override val route: String
            get() = "personalization_bottom_sheet"

        override fun toString(): String = "PersonalizationBottomSheetDestination"

        @Composable
        override fun DestinationScope<Unit>.Content() {
            val appNavigator = buildDependencies().require<AppNavigator>()
            PersonalizationBottomSheetRoute(appNavigator)
        }
    }

    /**
     * Shared by all three objects. None of them declares route arguments, so their route strings
     * contain no placeholders.
     */
    override val arguments: List<NamedNavArgument> = emptyList()

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    /**
     * Each object is its own Direction, so navigation uses the object directly and the Unit
     * argument carries nothing.
     */
    override fun invoke(navArgs: Unit): Direction = this

    /**
     * There is nothing to read, so both overloads return Unit whatever the input, including a null
     * bundle.
     */
    override fun argsFrom(bundle: Bundle?) = Unit

    override fun argsFrom(savedStateHandle: SavedStateHandle) = Unit
}
