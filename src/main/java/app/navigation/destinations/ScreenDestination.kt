/*
 * Maps a numeric kind to a route, a style, a debug name and content through parallel when
 * expressions, so a new kind has to be added to each of them consistently. With no arguments, the
 * object acts as its own Direction: invoke returns this, and route is just baseRoute. The
 * companion holds the four instances, kinds 0 to 3. Depending on kind, Content sends a String back
 * to the opener, listens for results from other destinations, or only passes an AppNavigator on.
 */
package app.navigation.destinations

import android.os.Bundle
import android.support.v4.media.session.EnterBarcodeBottomSheet
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import app.navargs.TypedArgType
import app.navargs2.ResultNavTypes
import app.navargs2.RoutineResultNavTypes
import app.navigation2.AppNavigator
import app.routines.ui.showRoutinesScreen
import app.ui.marketplace.MarketplaceUnavailableBottomSheet
import app.ui.orderdetail.CountrySelectionScreen
import com.ramcosta.composedestinations.bottomsheet.spec.DestinationStyleBottomSheet
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec

// One destination type for the four screens without arguments, told apart by kind.
class ScreenDestination(val kind: Int) : TypedDestinationSpec<Unit>, Direction {

    /**
     * Kinds 0 and 2 are bottom sheets, while 1, 3 and any other value get the default screen
     * style.
     */
    override val style: DestinationStyle
        get() = when (kind) {
            0 -> DestinationStyleBottomSheet
            2 -> DestinationStyleBottomSheet
            else -> DestinationStyle.Default
        }

    /**
     * Any kind outside 0 to 2, not just 3, maps to the skin routines route, so an unknown kind
     * would alias that screen.
     */
    override val baseRoute: String
        get() = when (kind) {
            0 -> "enter_barcode_bottom_sheet"
            1 -> "country_selection_screen"
            2 -> "marketplace_unavailable_bottom_sheet"
            else -> "skin_routines_screen_from_market"
        }

    override val route: String
        get() = baseRoute

    override val arguments: List<NamedNavArgument>
        get() = emptyList()

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override fun invoke(navArgs: Unit): Direction = this

    /**
     * There is nothing to read, so both overloads return Unit whatever the bundle or handle holds,
     * including null.
     */
    override fun argsFrom(bundle: Bundle?): Unit = Unit

    override fun argsFrom(savedStateHandle: SavedStateHandle): Unit = Unit

    override fun toString(): String = when (kind) {
        0 -> "EnterBarcodeBottomSheetDestination"
        1 -> "CountrySelectionScreenDestination"
        2 -> "MarketplaceUnavailableBottomSheetDestination"
        else -> "MeldaLorScreenFromMarketDestination"
    }

    @Composable
    override fun DestinationScope<Unit>.Content() {
        when (kind) {
            1 -> {
                val nav = buildDependencies().require<AppNavigator>()
                // The screen receives a recipient for results sent back by
                // CountryResultDestination, typed by countryResultType.
                CountrySelectionScreen(
                    nav,
                    resultRecipient<CountryResultDestination, _>(ResultNavTypes.countryResultType())
                )
            }
            2 -> {
                MarketplaceUnavailableBottomSheet(buildDependencies().require<AppNavigator>())
            }
            0 -> {
                // Kind 0 reports a String back to the opener.
                val resultNav = resultBackNavigator(TypedArgType.stringType)
                EnterBarcodeBottomSheet(resultNav)
            }
            else -> {
                val nav = buildDependencies().require<AppNavigator>()
                // The routines screen takes seven result recipients, one per follow-up
                // destination. Each recipient's type must match what that destination sends back:
                // Boolean for five of them, and their own types for the product and schedule
                // results.
                showRoutinesScreen(
                    nav,
                    resultRecipient<RoutineOptionsDestination, _>(TypedArgType.booleanType),
                    resultRecipient<RoutineDeleteDestination, _>(TypedArgType.booleanType),
                    resultRecipient<RoutineProductDestination, _>(RoutineResultNavTypes.productType),
                    resultRecipient<RoutineRenameDestination, _>(TypedArgType.booleanType),
                    resultRecipient<RoutineScheduleDestination, _>(ResultNavTypes.routineScheduleType()),
                    resultRecipient<RoutineReminderDestination, _>(TypedArgType.booleanType),
                    resultRecipient<RoutineStepDestination, _>(TypedArgType.booleanType)
                )
            }
        }
    }

    companion object {
        /**
         * Declaration order differs from kind order, and the number passed here decides which
         * branch of every when above applies.
         */
        val enterBarcodeBottomSheet = ScreenDestination(0)
        val marketplaceUnavailableBottomSheet = ScreenDestination(2)
        val countrySelectionScreen = ScreenDestination(1)
        val meldaLorScreenFromMarket = ScreenDestination(3)
    }
}
