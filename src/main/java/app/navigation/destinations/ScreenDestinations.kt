/*
 * Groups four destinations that take no arguments under one sealed base: each object's route is
 * just its baseRoute, both argsFrom overloads return Unit, and invoke returns the object itself,
 * which works because the base also implements Direction. Subclasses supply only baseRoute, style,
 * Content and toString. LOG_OUT and THEME_SHEET render bottom-sheet composables, while
 * CREATE_ACCOUNT and NEW_SEARCH resolve a navigator from dependencies and register result
 * recipients before showing their screens.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import com.ramcosta.composedestinations.navargs.primitives.booleanNavType
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.resultRecipient
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.scope.DestinationScope
import navtypes.accountResultNavType
import navtypes.searchPickerNavType
import navtypes.searchSelectionNavType
import screens.LogOutBottomSheet
import screens.ThemeBottomSheetContent
import search.NewSearchScreen
import signup.CreateAccountScreen

public sealed class ScreenDestinations : BaseRoute(), TypedDestinationSpec<Unit>, Direction {
    /**
     * With no placeholders in the route, the base route string alone is a complete navigation
     * target.
     */
    override val route: String
        get() = baseRoute

    /**
     * An empty argument list matches the placeholder-free route, so no values are expected for
     * these destinations.
     */
    override val arguments: List<NamedNavArgument>
        get() = emptyList()

    override val deepLinks: List<Nothing>
        get() = emptyList()

    /**
     * There are no arguments to read, so neither the Bundle nor the SavedStateHandle is inspected.
     */
    override fun argsFrom(bundle: Bundle?): Unit = Unit

    override fun argsFrom(savedStateHandle: SavedStateHandle): Unit = Unit

    /**
     * Since each object is itself a Direction with a fixed route, navigating to it needs no string
     * building.
     */
    override fun invoke(navArgs: Unit): Direction = this

    public object LOG_OUT : ScreenDestinations() {
        override val baseRoute: String
            get() = "log_out_bottom_sheet"

        /**
         * LOG_OUT and THEME_SHEET return a9.b_2.a here, while CREATE_ACCOUNT and NEW_SEARCH return
         * DestinationStyle.Default.
         */
        override val style: DestinationStyle get() = a9.b_2.a

        @Composable
        override fun DestinationScope<Unit>.Content() {
            // The sheet gets a back navigator that returns a Boolean result to whoever opened it.
            LogOutBottomSheet(resultBackNavigator(booleanNavType))
        }

        override fun toString(): String = "LogOutBottomSheetDestination"
    }

    public object CREATE_ACCOUNT : ScreenDestinations() {
        override val baseRoute: String
            get() = "create_account_screen"

        override val style: DestinationStyle get() = DestinationStyle.Default

        @Composable
        override fun DestinationScope<Unit>.Content() {
            val dependencies = F0()
            // The cast throws ClassCastException if the dependency resolved for DestinationsNavigator is of another
            // type.
            val navigator = dependencies.b(DestinationsNavigator::class) as DestinationsNavigator
            // Collects results from AccountResultDestination, decoded with accountResultNavType.
            val accountResultRecipient = resultRecipient(W(), AccountResultDestination::class, accountResultNavType)
            CreateAccountScreen(navigator, accountResultRecipient, null)
        }

        override fun toString(): String = "CreateAccountScreenDestination"
    }

    public object NEW_SEARCH : ScreenDestinations() {
        override val baseRoute: String
            get() = "new_search_screen"

        override val style: DestinationStyle get() = DestinationStyle.Default

        @Composable
        override fun DestinationScope<Unit>.Content() {
            val dependencies = F0()
            val navigator = dependencies.b(DestinationsNavigator::class) as DestinationsNavigator
            // Seven recipients, one per destination the search screen can open and hear back from:
            // five carry Boolean results, selection uses searchSelectionNavType, and the picker
            // uses the nav type created just above.
            val sheetRecipient = resultRecipient(W(), SearchSheetDestination::class, booleanNavType)
            val optionsRecipient = resultRecipient(W(), SearchOptionsDestination::class, booleanNavType)
            val selectionRecipient = resultRecipient(W(), SearchSelectionDestination::class, searchSelectionNavType)
            val confirmationRecipient = resultRecipient(W(), SearchConfirmationDestination::class, booleanNavType)
            val pickerNavType = searchPickerNavType()
            val pickerRecipient = resultRecipient(W(), SearchPickerDestination::class, pickerNavType)
            val detailsRecipient = resultRecipient(W(), SearchDetailsDestination::class, booleanNavType)
            val infoRecipient = resultRecipient(W(), SearchInfoDestination::class, booleanNavType)
            // Recipients are passed positionally, so this order must match the parameter list of
            // NewSearchScreen.
            NewSearchScreen(
                navigator,
                sheetRecipient,
                optionsRecipient,
                selectionRecipient,
                confirmationRecipient,
                pickerRecipient,
                detailsRecipient,
                infoRecipient,
                null
            )
        }

        override fun toString(): String = "NewSearchScreenDestination"
    }

    public object THEME_SHEET : ScreenDestinations() {
        override val baseRoute: String
            get() = "theme_bottom_sheet_content"

        override val style: DestinationStyle get() = a9.b_2.a

        @Composable
        override fun DestinationScope<Unit>.Content() {
            // Only a navigator is passed; the cast throws ClassCastException if the resolved
            // dependency has another type.
            ThemeBottomSheetContent(F0().b(DestinationsNavigator::class) as DestinationsNavigator, null)
        }

        override fun toString(): String = "ThemeBottomSheetContentDestination"
    }
}
