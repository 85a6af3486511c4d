/*
 * Declares the terms-and-conditions screen as a destination with two required path arguments: a
 * MarketplaceCountry and a Parcelable handed back to the caller. Arguments are rebuilt from a
 * SavedStateHandle by key or from a Bundle through the two custom nav types, and any missing value
 * throws. buildRoute writes both values into consecutive path segments, and invoke forwards to it.
 * Content destructures the arguments and renders TermsAndConditionsScreen with the app navigator
 * and a back navigator whose result is typed by termsAndConditionsResultNavType.
 */
package app.navigation.destinations

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import app.navargs2.NavTypes
import app.navargs2.ResultNavTypes
import app.navigation2.AppNavigator
import com.evvolio.android.country.model.MarketplaceCountry
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.scope.DestinationScope
import screens.TermsAndConditionsScreen

public object TermsAndConditionsScreenDestination : BaseRoute(), TypedDestinationSpec<TermsAndConditionsScreenDestinationNavArgs> {
    override fun argsFrom(savedStateHandle: SavedStateHandle): TermsAndConditionsScreenDestinationNavArgs {
        // Country is checked before passBackData, so when both are missing the exception names
        // country.
        val country: MarketplaceCountry = savedStateHandle["country"] ?: throw RuntimeException("'country' argument is mandatory, but was not present!")
        val passBackData: Parcelable = savedStateHandle["passBackData"] ?: throw RuntimeException("'passBackData' argument is mandatory, but was not present!")
        return TermsAndConditionsScreenDestinationNavArgs(country, passBackData)
    }

    override fun argsFrom(bundle: Bundle?): TermsAndConditionsScreenDestinationNavArgs {
        // Each value is decoded by the nav type registered for it in arguments, and a null from
        // either decode ends in the mandatory-argument exception.
        val country = NavTypes.marketplaceCountryNavType.getFromBundle(bundle, "country") as MarketplaceCountry? ?: throw RuntimeException("'country' argument is mandatory, but was not present!")
        val passBackData = NavTypes.passBackDataNavType.getFromBundle(bundle, "passBackData") as Parcelable? ?: throw RuntimeException("'passBackData' argument is mandatory, but was not present!")
        return TermsAndConditionsScreenDestinationNavArgs(country, passBackData)
    }

    override val style: DestinationStyle get() = DestinationStyle.Default
    override val baseRoute: String = "terms_and_conditions_screen"
    /**
     * The placeholder order, country then passBackData, must match buildRoute, which writes
     * country first.
     */
    override val route: String = "terms_and_conditions_screen/{country}/{passBackData}"
    override val deepLinks: List<NavDeepLink> = emptyList()
    override val arguments: List<NamedNavArgument> = listOf(
        navArgument("country") {
            type = NavTypes.marketplaceCountryNavType
        },
        navArgument("passBackData") {
            type = NavTypes.passBackDataNavType
        },
    )

    public fun buildRoute(country: MarketplaceCountry, passBackData: Parcelable): Direction {
        // Each value is serialized and passed through encodeForRoute on its own. The literal "/" is
        // added between them afterwards, so each part fills one placeholder.
        return Direction(
            "terms_and_conditions_screen/" +
                encodeForRoute(NavTypes.marketplaceCountryNavType.serializer.toRouteString(country)) +
                "/" +
                encodeForRoute(NavTypes.passBackDataNavType.serializer.toRouteString(passBackData))
        )
    }

    /**
     * Both fields are forwarded unchanged, so invoke and buildRoute produce the same route for the
     * same arguments.
     */
    override fun invoke(navArgs: TermsAndConditionsScreenDestinationNavArgs): Direction {
        return buildRoute(navArgs.country, navArgs.passBackData)
    }

    @Composable
    public override fun DestinationScope<TermsAndConditionsScreenDestinationNavArgs>.Content() {
        val dependencies = F0()
        // Destructuring works by position through the data class's component1 and component2, so
        // reordering the NavArgs properties would swap these two values.
        val (country, passBackData) = (a_4 as Lazy<*>).value as TermsAndConditionsScreenDestinationNavArgs
        // The result back navigator fills the analyticsDataLayer parameter, and the last three
        // parameters receive null.
        TermsAndConditionsScreen(
            navController = dependencies.b(AppNavigator::class) as AppNavigator,
            analyticsDataLayer = this.resultBackNavigator(ResultNavTypes.termsAndConditionsResultNavType()),
            country = country,
            passBackData = passBackData,
            null,
            null,
            null,
        )
    }

    override fun toString(): String {
        return "TermsAndConditionsScreenDestination"
    }
}
