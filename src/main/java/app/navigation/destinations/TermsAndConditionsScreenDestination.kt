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
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import screens.TermsAndConditionsScreen

/**
 * Both arguments are required path segments. The route order is country, then passBackData, and
 * buildRoute must emit them in that same order.
 */
public object TermsAndConditionsScreenDestination : k9.a_2(), k9.l<TermsAndConditionsScreenDestinationNavArgs> {
    override fun argsFrom(savedStateHandle: SavedStateHandle): TermsAndConditionsScreenDestinationNavArgs {
        // Values are read straight from the handle by key. Either key missing aborts with an
        // exception naming it.
        val country: MarketplaceCountry = savedStateHandle["country"] ?: throw RuntimeException("'country' argument is mandatory, but was not present!")
        val passBackData: Parcelable = savedStateHandle["passBackData"] ?: throw RuntimeException("'passBackData' argument is mandatory, but was not present!")
        return TermsAndConditionsScreenDestinationNavArgs(country, passBackData)
    }

    override fun argsFrom(bundle: Bundle?): TermsAndConditionsScreenDestinationNavArgs {
        // Country is checked first, so when both values are absent the message names country only.
        val country = NavTypes.marketplaceCountryNavType.getFromBundle(bundle, "country") as MarketplaceCountry? ?: throw RuntimeException("'country' argument is mandatory, but was not present!")
        val passBackData = NavTypes.passBackDataNavType.getFromBundle(bundle, "passBackData") as Parcelable? ?: throw RuntimeException("'passBackData' argument is mandatory, but was not present!")
        return TermsAndConditionsScreenDestinationNavArgs(country, passBackData)
    }

    override fun b(): v8.d_2 = k9.d_2.a
    override val baseRoute: String = "terms_and_conditions_screen"
    /**
     * Each placeholder name must equal its navArgument name and the keys read in argsFrom.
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

    public fun buildRoute(country: MarketplaceCountry, passBackData: Parcelable): k9.h_2 {
        // Each value is serialized and passed through g9.a_2.b on its own. The literal "/" is
        // added between them afterwards, so each part fills one placeholder.
        return Direction(
            "terms_and_conditions_screen/" +
                g9.a_2.b(NavTypes.marketplaceCountryNavType.serializer.toRouteString(country)) +
                "/" +
                g9.a_2.b(NavTypes.passBackDataNavType.serializer.toRouteString(passBackData))
        )
    }

    override fun invoke(navArgs: TermsAndConditionsScreenDestinationNavArgs): k9.g_2 {
        return buildRoute(navArgs.country, navArgs.passBackData)
    }

    @Composable
    public override fun DestinationScope<TermsAndConditionsScreenDestinationNavArgs>.Content() {
        val dependencies = F0()
        // Args come from a_4 rather than argsFrom. Destructuring follows the data class order:
        // country, then passBackData.
        val (country, passBackData) = (a_4 as fh.h_2).value as TermsAndConditionsScreenDestinationNavArgs
        // The last three positional parameters are always passed as null.
        TermsAndConditionsScreen(
            navController = dependencies.b(AppNavigator::class) as AppNavigator,
            analyticsDataLayer = X2.b_2.K(this, ResultNavTypes.termsAndConditionsResultNavType()),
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
