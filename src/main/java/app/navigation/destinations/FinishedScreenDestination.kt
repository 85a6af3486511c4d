/*
 * Groups three argument-free destinations as one sealed class whose objects are at once the
 * destination spec and the Direction used to reach them. The base class fixes the shared parts:
 * baseRoute mirrors route, there are no arguments or deep links, both argsFrom overloads yield
 * Unit, and invoke hands back the object itself. Each object then picks its own style and screen;
 * one is full screen with the default style and two are bottom sheets.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import app.navigation2.AppNavigator
import com.ramcosta.composedestinations.bottomsheet.spec.DestinationStyleBottomSheet
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.navargs.primitives.booleanNavType
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.scope.DestinationScope

/**
 * route is set once per object in its constructor call and also serves as baseRoute, because no
 * argument placeholders follow it.
 */
sealed class FinishedScreenDestination(
    override val route: String
): BaseRoute(), TypedDestinationSpec<Unit>, Direction {

    override val baseRoute: String
        get() = route

    override val arguments
        get() = emptyList<Nothing>()

    override val deepLinks
        get() = emptyList<Nothing>()

    /**
     * With Unit arguments nothing is read, so a null or empty bundle is accepted without error.
     */
    override fun argsFrom(bundle: Bundle?) = Unit

    override fun argsFrom(savedStateHandle: SavedStateHandle) = Unit

    /**
     * Navigating to any object therefore uses its plain route; for example, SkinProfileFinished
     * leads to "skin_profile_questionnaire_finished_screen".
     */
    override fun invoke(navArgs: Unit): Direction = this

    data object SkinProfileFinished: FinishedScreenDestination(
        route = "skin_profile_questionnaire_finished_screen",
    ) {
        override val style: DestinationStyle get() = DestinationStyle.Default

        @Composable
        override fun DestinationScope<Unit>.Content() {
            // In this class, only this destination passes a result wrapper, built with booleanNavType.
            // The other two take only the navigator.
            MiscChecksScreen(this.resultBackNavigator(booleanNavType))
        }

        override fun toString(): String = "SkinProfileQuestionnaireFinishedScreenDestination"
    }

    data object EducationalPurposes: FinishedScreenDestination(
        route = "educational_purposes_bottom_sheet",
    ) {
        /**
         * Routes ending in "_bottom_sheet" return a9.b_2.a, and the full screen above returns
         * DestinationStyle.Default.
         */
        override val style: DestinationStyle get() = DestinationStyleBottomSheet

        @Composable
        override fun DestinationScope<Unit>.Content() {
            MiscOptionsScreen(buildDependencies().require<AppNavigator>())
        }

        override fun toString(): String = "EducationalPurposesBottomSheetDestination"
    }

    data object ReturnRequestReceived: FinishedScreenDestination(
        route = "return_request_received_bottom_sheet",
    ) {
        override val style: DestinationStyle get() = DestinationStyleBottomSheet

        @Composable
        override fun DestinationScope<Unit>.Content() {
            UiCommonScreen(
                buildDependencies().require<AppNavigator>()
            )
        }

        override fun toString(): String = "ReturnRequestReceivedBottomSheetDestination"
    }
}
