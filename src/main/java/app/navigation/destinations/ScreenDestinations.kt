package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import G4.h0
import X2.K
import com.ramcosta.composedestinations.scope.DestinationScope
import navtypes.accountResultNavType
import navtypes.searchPickerNavType
import navtypes.searchSelectionNavType
import screens.LogOutBottomSheet
import screens.ThemeBottomSheetContent
import search.NewSearchScreen
import signup.CreateAccountScreen

/**
 * Destinations with no arguments. Every member has Unit args, no argument list and no deep links,
 * and its route equals its baseRoute.
 */
public sealed class ScreenDestinations : k9.a_2(), k9.l<Unit>, k9.g_2 {
    override val route: String
        get() = baseRoute

    override val arguments: List<c4.e_2>
        get() = emptyList()

    override val deepLinks: List<Nothing>
        get() = emptyList()

    /**
     * Nothing is read from the bundle or the saved state. Both overloads ignore their input,
     * including a null bundle.
     */
    override fun argsFrom(bundle: Bundle?): Unit = Unit

    override fun argsFrom(savedStateHandle: SavedStateHandle): Unit = Unit

    /**
     * A destination without arguments is its own direction, so invoke returns the object
     * unchanged.
     */
    override fun invoke(navArgs: Unit): k9.g_2 = this

    public object LOG_OUT : ScreenDestinations() {
        override val baseRoute: String
            get() = "log_out_bottom_sheet"

        /**
         * LOG_OUT and THEME_SHEET return a9.b_2.a here, while CREATE_ACCOUNT and NEW_SEARCH return
         * k9.d_2.a.
         */
        override fun b(): v8.d_2 = a9.b_2.a

        @Composable
        override fun DestinationScope<Unit>.Content() {
            LogOutBottomSheet(K(e9.a_2.b))
        }

        override fun toString(): String = "LogOutBottomSheetDestination"
    }

    public object CREATE_ACCOUNT : ScreenDestinations() {
        override val baseRoute: String
            get() = "create_account_screen"

        override fun b(): v8.d_2 = k9.d_2.a

        @Composable
        override fun DestinationScope<Unit>.Content() {
            val dependencies = F0()
            // The cast throws ClassCastException if the dependency resolved for tb.m is of another
            // type.
            val navigator = dependencies.b(tb.m::class) as tb.m
            val accountResultRecipient = h0(W(), AccountResultDestination::class, accountResultNavType)
            CreateAccountScreen(navigator, accountResultRecipient, null)
        }

        override fun toString(): String = "CreateAccountScreenDestination"
    }

    public object NEW_SEARCH : ScreenDestinations() {
        override val baseRoute: String
            get() = "new_search_screen"

        override fun b(): v8.d_2 = k9.d_2.a

        @Composable
        override fun DestinationScope<Unit>.Content() {
            val dependencies = F0()
            val navigator = dependencies.b(tb.m::class) as tb.m
            // Recipients are passed to NewSearchScreen by position, so this order must match its
            // parameter order.
            val sheetRecipient = h0(W(), SearchSheetDestination::class, e9.a_2.b)
            val optionsRecipient = h0(W(), SearchOptionsDestination::class, e9.a_2.b)
            val selectionRecipient = h0(W(), SearchSelectionDestination::class, searchSelectionNavType)
            val confirmationRecipient = h0(W(), SearchConfirmationDestination::class, e9.a_2.b)
            val pickerNavType = searchPickerNavType()
            val pickerRecipient = h0(W(), SearchPickerDestination::class, pickerNavType)
            val detailsRecipient = h0(W(), SearchDetailsDestination::class, e9.a_2.b)
            val infoRecipient = h0(W(), SearchInfoDestination::class, e9.a_2.b)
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

        override fun b(): v8.d_2 = a9.b_2.a

        @Composable
        override fun DestinationScope<Unit>.Content() {
            ThemeBottomSheetContent(F0().b(tb.m::class) as tb.m, null)
        }

        override fun toString(): String = "ThemeBottomSheetContentDestination"
    }
}
