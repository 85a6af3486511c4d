package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import app.navigation2.AppNavigator
import D0.X4_2
import com.ramcosta.composedestinations.scope.DestinationScope

/**
 * These destinations take no arguments. Each object is its own route, so baseRoute equals route
 * and invoke returns the object itself.
 */
sealed class SkinAndDevelopmentDestination(
    override val route: String
): k9.a_2(), k9.l<Unit>, k9.g_2 {

    override val baseRoute: String
        get() = route

    override val arguments
        get() = emptyList<Nothing>()

    override fun argsFrom(bundle: Bundle?) = Unit

    override fun argsFrom(savedStateHandle: SavedStateHandle) = Unit

    override fun invoke(navArgs: Unit): k9.g_2 = this

    data object SkinProfileQuestionnaireCanceled: SkinAndDevelopmentDestination(
        route = "skin_profile_questionnaire_cancellation_bottom_sheet",
    ) {
        override val deepLinks
            get() = emptyList<Nothing>()

        override fun b(): v8.d_2 = a9.b_2.a

        @Composable
        override fun DestinationScope<Unit>.Content() {
            SkinProfileQuestionnaireCancellationScreen(
                X2.b_2.K(this, skinProfileCancellationResultNavType),
                null,
            )
        }

        /**
         * This name replaces the data object's default toString, so logs show this string rather
         * than the object name.
         */
        override fun toString(): String = "SkinProfileQuestionnaireCancellationBottomSheetDestination"
    }

    data object DevelopmentConfiguration: SkinAndDevelopmentDestination(
        route = "development_configuration_screen",
    ) {
        /**
         * Within this class, only this destination has a deep link. Its URI path repeats the
         * route, so renaming the route means changing both.
         */
        override val deepLinks
            get() = gh.r_2.R(
                xh.a_2.H { uriPattern = "https://app.example/development_configuration_screen" }
            )

        override fun b(): v8.d_2 = k9.d_2.a

        @Composable
        override fun DestinationScope<Unit>.Content() {
            val dependencies = F0()
            // These casts fail at runtime if the object found for the class is missing or of
            // another type.
            val navigator = dependencies.b(AppNavigator::class) as AppNavigator
            val screenDependency = dependencies.b(X4_2::class) as X4_2
            // Each recipient is keyed by the destination class it listens to and the nav type of
            // that result. The picker and input screens therefore need separate recipients.
            val optionResultRecipient = G4.D_2.h0(
                W(),
                DevelopmentOptionPickerDestination::class,
                developmentOptionResultNavType,
            )
            val inputResultRecipient = G4.D_2.h0(
                W(),
                DevelopmentInputDestination::class,
                e9.a_2.b,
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

        override fun b(): v8.d_2 = k9.d_2.a

        @Composable
        override fun DestinationScope<Unit>.Content() {
            PurchasedMeldaLorScreen(F0().b(AppNavigator::class) as AppNavigator, null)
        }

        override fun toString(): String = "PurchasedMeldaLorScreenFromMarketDestination"
    }
}
