/*
 * Groups four destinations without arguments as data objects of one sealed class, and each object
 * is itself the Direction used to navigate to it. Routes equal their base names and argsFrom
 * always yields Unit. style and Content pick their behaviour by matching on the object, so only
 * AddToCartSheet opens as a bottom sheet. Screens get an AppNavigator from the destination's
 * dependencies, and AccountSettings also receives Boolean results sent back from two other
 * destinations.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import app.account.AccountSettingsScreen
import app.cart.AddToCartWithoutFenmeLiaBottomSheet
import app.history.HistoryScreenStandalone
import com.ramcosta.composedestinations.navargs.primitives.booleanNavType as sharedResultNavType
import app.navigation2.AppNavigator
import app.navtype.addToCartResultNavType
import app.screens.SearchScreen
import com.ramcosta.composedestinations.bottomsheet.spec.DestinationStyleBottomSheet
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

/** Destinations without navigation arguments; each one is its own direction. */
sealed class SimpleScreenDestination private constructor(
    override val baseRoute: String,
    private val destinationName: String,
) : BaseRoute(), DirectionDestinationSpec {
    data object AddToCartSheet : SimpleScreenDestination(
        "add_to_cart_without_skin_routine_bottom_sheet",
        "AddToCartWithoutFenmeLiaBottomSheetDestination",
    )
    data object AccountSettings : SimpleScreenDestination(
        "account_settings_screen",
        "AccountSettingsScreenDestination",
    )
    data object HistoryStandalone : SimpleScreenDestination(
        "history_screen_standalone",
        "HistoryScreenStandaloneDestination",
    )
    data object Search : SimpleScreenDestination(
        "search_screen",
        "SearchScreenDestination",
    )

    /**
     * With no arguments the route has no placeholders, so it is just the base name, for example
     * search_screen.
     */
    override val route: String get() = baseRoute
    override val arguments: List<NamedNavArgument>
        get() = emptyList()
    override val deepLinks: List<NavDeepLink>
        get() = emptyList()
    override val style: DestinationStyle
        get() = when (this) {
            AddToCartSheet -> DestinationStyleBottomSheet
            else -> DestinationStyle.Default
        }

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // A plain this would be the DestinationScope receiver, so the labelled
        // this@SimpleScreenDestination is what selects the object; each of the four objects has
        // its own branch.
        when (this@SimpleScreenDestination) {
            AddToCartSheet ->
                AddToCartWithoutFenmeLiaBottomSheet(resultBackNavigator(addToCartResultNavType))

            AccountSettings -> {
                val navigator = buildDependencies().require<AppNavigator>()
                // Two Boolean result recipients are registered, one for each origin destination
                // type, so results from each arrive separately.
                AccountSettingsScreen(
                    navigator,
                    resultRecipient<AccountResultOriginDestination, Boolean>(sharedResultNavType),
                    resultRecipient<SettingsResultOriginDestination, Boolean>(sharedResultNavType),
                    null,
                    null,
                )
            }

            HistoryStandalone ->
                HistoryScreenStandalone(buildDependencies().require<AppNavigator>())

            Search ->
                SearchScreen(buildDependencies().require<AppNavigator>(), null, null)
        }
    }

    override fun argsFrom(bundle: Bundle?) = Unit

    override fun argsFrom(savedStateHandle: SavedStateHandle) = Unit

    /**
     * The object itself is the Direction, so invoke returns this without building a route.
     */
    override fun invoke(navArgs: Unit): Direction = this

    /**
     * Declared final so the data objects do not generate their own toString, and each one reports
     * its destinationName, such as SearchScreenDestination.
     */
    final override fun toString(): String = destinationName
}
