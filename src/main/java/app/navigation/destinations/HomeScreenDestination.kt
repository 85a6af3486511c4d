/*
 * Defines the home screen as a typed navigation destination carrying two Boolean flags. invoke and
 * buildRoute turn HomeNavArgs into a concrete route, and the two argsFrom overloads rebuild
 * HomeNavArgs from a Bundle or a SavedStateHandle. The keys scrollToReviews and
 * fromSecretPromoReminder appear in the arguments list, the route template and the literal in
 * buildRoute, so renaming one means changing all three together. Content resolves the navigator
 * and one result recipient per screen that can send a value back to home, and hands them to
 * HomeScreen.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.home4.HomeNavArgs
import app.navargs.cartResultNavType
import app.navargs.secretPromoResultNavType
import app.navargs.subscriptionResultNavType
import app.navargs.welcomeResultNavType
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navDeepLink
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.navigation.require
import app.navigation2.AppNavigator
import com.ramcosta.composedestinations.navargs.primitives.booleanNavType as DefaultResultNavType
import app.ui.util.HomeScreen
import app.ui.util.UiHelpers

/**
 * Serves as both the route template (through BaseRoute) and the typed spec that maps HomeNavArgs
 * to and from navigation arguments; its state comes only from constant strings.
 */
public data object HomeScreenDestination : BaseRoute(), TypedDestinationSpec<HomeNavArgs> {
    /**
     * buildRoute repeats "home_screen" as a literal instead of reading baseRoute, so the two must
     * be kept equal.
     */
    override val baseRoute: String = "home_screen"

    public override val style: DestinationStyle
        get() = DestinationStyle.Default

    /**
     * Both flags are BoolType and declare neither a default nor nullability here, so argsFrom
     * throws when either key is absent.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("scrollToReviews") {
                type = NavType.BoolType
            },
            navArgument("fromSecretPromoReminder") {
                type = NavType.BoolType
            },
        )

    /**
     * The deep link pattern reuses route, so an incoming URI must match the same query template
     * with both placeholders.
     */
    override val deepLinks: List<NavDeepLink>
        get() = listOf(
            navDeepLink {
                uriPattern = route
            },
        )

    /**
     * Query-parameter form, e.g. buildRoute(true, false) yields
     * "home_screen?scrollToReviews=true&fromSecretPromoReminder=false".
     */
    override val route: String =
            "$baseRoute?scrollToReviews={scrollToReviews}&fromSecretPromoReminder={fromSecretPromoReminder}"

    /**
     * Concatenates Boolean.toString values without further encoding, since "true" and "false"
     * contain no characters that need escaping in a query.
     */
    fun buildRoute(scrollToReviews: Boolean, fromSecretPromoReminder: Boolean): Direction {
        // "%02null%03" stands for a null value in the route
        val scrollToReviewsValue = scrollToReviews.toString() ?: "%02null%03"
        val fromSecretPromoReminderValue = fromSecretPromoReminder.toString() ?: "%02null%03"
        return UiHelpers.newRoute("home_screen?scrollToReviews=" + scrollToReviewsValue +
                "&fromSecretPromoReminder=" + fromSecretPromoReminderValue)
    }

    /**
     * Forwards the two fields in the same order as buildRoute's parameters.
     */
    override fun invoke(navArgs: HomeNavArgs): Direction =
            buildRoute(navArgs.scrollToReviews, navArgs.fromSecretPromoReminder)

    @Composable
    override fun DestinationScope<HomeNavArgs>.Content() {
        val dependencies = buildDependencies()
        // require expects an AppNavigator to have been provided in the dependencies container.
        val navigator = dependencies.require<AppNavigator>()
        // Each recipient is keyed by the screen type that sends the result and by the NavType that
        // decodes it; screens returning a plain Boolean use DefaultResultNavType, while welcome,
        // secret promo, cart and subscription use their own types.
        val searchResultRecipient = resultRecipient<SearchScreenDestination, _>(
                DefaultResultNavType)
        val welcomeResultRecipient = resultRecipient<WelcomeScreenDestination, _>(
                welcomeResultNavType)
        val reviewResultRecipient = resultRecipient<ReviewScreenDestination, _>(
                DefaultResultNavType)
        val secretPromoResultRecipient = resultRecipient<SecretPromoScreenDestination, _>(
                secretPromoResultNavType)
        val cartResultRecipient = resultRecipient<CartScreenDestination, _>(
                cartResultNavType)
        val shopResultRecipient = resultRecipient<ShopScreenDestination, _>(
                DefaultResultNavType)
        val settingsResultRecipient = resultRecipient<SettingsScreenDestination, _>(
                DefaultResultNavType)
        val subscriptionResultRecipient = resultRecipient<SubscriptionScreenDestination, _>(
                subscriptionResultNavType)
        val signInResultRecipient = resultRecipient<SignInScreenDestination, _>(
                DefaultResultNavType)
        // Arguments are positional, so their order must match HomeScreen's parameter list; the
        // final two are passed as null.
        HomeScreen(
            navigator,
            searchResultRecipient,
            welcomeResultRecipient,
            reviewResultRecipient,
            secretPromoResultRecipient,
            cartResultRecipient,
            shopResultRecipient,
            settingsResultRecipient,
            subscriptionResultRecipient,
            signInResultRecipient,
            null,
            null
        )
    }

    /**
     * Reads each key with a safe cast to Boolean; a null bundle, a missing key or a value of
     * another type all end in RuntimeException, e.g. scrollToReviews stored as the String "true"
     * fails the cast.
     */
    override fun argsFrom(bundle: Bundle?): HomeNavArgs {
        val scrollToReviews = (bundle?.get("scrollToReviews") as? Boolean)
                ?: throw RuntimeException("'scrollToReviews' argument is not mandatory and not nullable but was not present!")
        val fromSecretPromoReminder = (bundle?.get("fromSecretPromoReminder")
                as? Boolean) ?: throw RuntimeException("'fromSecretPromoReminder' argument is not mandatory and not nullable but was not present!")
        return HomeNavArgs(
            scrollToReviews = scrollToReviews,
            fromSecretPromoReminder = fromSecretPromoReminder
        )
    }

    /**
     * Mirrors the Bundle overload key by key, so both paths yield equal HomeNavArgs for the same
     * stored values.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): HomeNavArgs {
        val scrollToReviews = (savedStateHandle.get<Any>("scrollToReviews") as? Boolean)
                ?: throw RuntimeException("'scrollToReviews' argument is not mandatory and not nullable but was not present!")
        val fromSecretPromoReminder =
                (savedStateHandle.get<Any>("fromSecretPromoReminder") as? Boolean)
                ?: throw RuntimeException("'fromSecretPromoReminder' argument is not mandatory and not nullable but was not present!")
        return HomeNavArgs(
            scrollToReviews = scrollToReviews,
            fromSecretPromoReminder = fromSecretPromoReminder
        )
    }
}
