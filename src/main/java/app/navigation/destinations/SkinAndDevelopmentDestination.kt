/*
 * Declares three argument-free destinations as a sealed class whose objects double as their own
 * Direction. The base gives them the route as baseRoute, no arguments, Unit from both argsFrom
 * overloads and the object itself from invoke. Each object supplies its own deep links, style and
 * content. DevelopmentConfiguration pulls two dependencies from one container and listens for
 * results from two other destinations. The cancellation sheet sends a result back, and the
 * purchased-routines screen needs only the navigator.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.navDeepLink
import app.navigation2.AppNavigator
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.bottomsheet.spec.DestinationStyleBottomSheet
import com.ramcosta.composedestinations.navargs.primitives.booleanNavType
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.scope.DestinationScope

sealed class SkinAndDevelopmentDestination(
    override val route: String
): BaseRoute(), TypedDestinationSpec<Unit>, Direction {

    override val baseRoute: String
        get() = route

    override val arguments
        get() = emptyList<Nothing>()

    override fun argsFrom(bundle: Bundle?) = Unit

    override fun argsFrom(savedStateHandle: SavedStateHandle) = Unit

    override fun invoke(navArgs: Unit): Direction = this

    data object SkinProfileQuestionnaireCanceled: SkinAndDevelopmentDestination(
        route = "skin_profile_questionnaire_cancellation_bottom_sheet",
    ) {
        override val deepLinks
            get() = emptyList<Nothing>()

        override val style: DestinationStyle get() = DestinationStyleBottomSheet

        @Composable
        override fun DestinationScope<Unit>.Content() {
            // The result type this sheet can hand back is fixed by
            // skinProfileCancellationResultNavType, and the second argument is always null here.
            SkinProfileQuestionnaireCancellationScreen(
                this.resultBackNavigator(skinProfileCancellationResultNavType),
                null,
            )
        }

        override fun toString(): String = "SkinProfileQuestionnaireCancellationBottomSheetDestination"
    }

    data object DevelopmentConfiguration: SkinAndDevelopmentDestination(
        route = "development_configuration_screen",
    ) {
        /**
         * This is the only object in the class that accepts a link. Its URI path equals the route
         * and has no placeholders.
         */
        override val deepLinks
            get() = listOf(
                navDeepLink { uriPattern = "https://app.example/development_configuration_screen" }
            )

        override val style: DestinationStyle get() = DestinationStyle.Default

        @Composable
        override fun DestinationScope<Unit>.Content() {
            // The container is built once and reused, so both require calls read the same one.
            val dependencies = buildDependencies()
            val navigator = dependencies.require<AppNavigator>()
            val screenDependency = dependencies.require<SnackbarHostState>()
            // Results arrive only from the destination named as the type argument and are decoded
            // with the given nav type. Option picks come through developmentOptionResultNavType,
            // and input results come through booleanNavType.
            val optionResultRecipient = resultRecipient<DevelopmentOptionPickerDestination, _>(
                developmentOptionResultNavType,
            )
            val inputResultRecipient = resultRecipient<DevelopmentInputDestination, _>(
                booleanNavType,
            )
            DevelopmentConfigurationScreen(
                navigator,
                screenDependency,
                optionResultRecipient,
                inputResultRecipient,
                null,
            )
        }

        override fun toString(): String = "DevelopmentConfigurationScreenDestination"
    }

    data object RoutinesPurchasedFromMarket: SkinAndDevelopmentDestination(
        route = "purchased_skin_routines_screen_from_market",
    ) {
        override val deepLinks
            get() = emptyList<Nothing>()

        /**
         * Shown full screen with no deep link, so it is reached only by navigating to this object.
         */
        override val style: DestinationStyle get() = DestinationStyle.Default

        @Composable
        override fun DestinationScope<Unit>.Content() {
            PurchasedMeldaLorScreen(buildDependencies().require<AppNavigator>(), null)
        }

        override fun toString(): String = "PurchasedMeldaLorScreenFromMarketDestination"
    }
}
