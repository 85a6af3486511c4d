/*
 * Wraps the checkout main screen as a navigation destination with one required path argument,
 * "context", that holds a Payload. ModelRegistry.payloadNavType writes the Payload into the route
 * in buildRoute and reads it back in both argsFrom overloads. Content gathers the navigator, a
 * result back-navigator and the result recipients, then passes them to CheckoutMainScreen.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import checkout.CheckoutMainNavArgs
import app.checkout3.CheckoutMainScreen
import app.model.Payload
import app.navargs2.ModelRegistry
import app.navargs2.ParamNavType
import app.navargs2.TypeRegistry
import app.navigation2.AppNavigator
import com.ramcosta.composedestinations.navargs.primitives.booleanNavType as DestinationsBooleanNavType
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec

object CheckoutMainScreenDestination :
    BaseRoute(),
    TypedDestinationSpec<CheckoutMainNavArgs> {

    override val baseRoute = "checkout_main_screen"
    /**
     * This expands to "checkout_main_screen/{context}". The literal prefix in buildRoute must stay
     * equal to baseRoute, or built directions will not match this route.
     */
    override val route = "$baseRoute/{context}"
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("context") { type = ModelRegistry.payloadNavType }
        )
    /**
     * This returns the Payload stored under "context". If the key is absent it throws
     * RuntimeException, so a missing argument fails at once instead of giving a null context.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): CheckoutMainNavArgs =
        CheckoutMainNavArgs(
            context = ModelRegistry.payloadNavType.get(savedStateHandle, "context")?: throw RuntimeException("'context' argument is mandatory, but was not present!"),
        )
    override val deepLinks: List<NavDeepLink>
        get() = emptyList()
    /**
     * A null bundle makes the let block yield null, which reaches the same RuntimeException as a
     * missing key.
     */
    override fun argsFrom(bundle: Bundle?): CheckoutMainNavArgs =
        CheckoutMainNavArgs(
            context = bundle?.let { ModelRegistry.payloadNavType.get(it, "context") } as Payload? ?: throw RuntimeException("'context' argument is mandatory, but was not present!"),
        )

    fun buildRoute(context: Payload): Direction =
        Direction("checkout_main_screen/${ModelRegistry.payloadNavType.serializeValue(context)}")

    override fun invoke(navArgs: CheckoutMainNavArgs): Direction = buildRoute(navArgs.context)

    override fun toString(): String = "CheckoutMainScreenDestination"

    @Composable
    override fun DestinationScope<CheckoutMainNavArgs>.Content() {
        val dependencies = buildDependencies()
        val navigator = dependencies.require<AppNavigator>()
        // Results sent back from this screen are encoded with checkoutResultNavType, so the
        // destinations that receive them must decode with the same type.
        val resultNavigator = resultBackNavigator(TypeRegistry.checkoutResultNavType)

        // The arguments are positional, so they must keep the order CheckoutMainScreen declares.
        // Each recipient's nav type must match the result type its source destination sends.
        CheckoutMainScreen(
            navigator,
            resultNavigator,
            resultRecipient<CheckoutAddressDestination, _>(ParamNavType.addressResultNavType),
            resultRecipient<PaymentCardFormDestination, _>(DestinationsBooleanNavType),
            resultRecipient<CheckoutPaymentCardsBottomSheetDestination, _>(DestinationsBooleanNavType),
            resultRecipient<CheckoutDeliveryDestination, _>(DestinationsBooleanNavType),
            resultRecipient<CheckoutPromoCodeDestination, _>(TypeRegistry.promoCodeResultNavType),
            null,
        )
    }
}
