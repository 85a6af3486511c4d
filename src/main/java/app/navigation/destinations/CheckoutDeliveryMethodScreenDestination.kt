package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import app.model.Payload
import app.navargs2.NavTypes
import app.navargs2.ParamNavType
import app.navargs2.ResultNavTypes
import app.navigation2.AppNavigator
import checkout.delivery.CheckoutDeliveryMethodNavArgs
import checkout.ui.CheckoutDeliveryMethodScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

/**
 * Carries one required Payload as the "context" path segment.
 */
public object CheckoutDeliveryMethodScreenDestination : k9.a_2(), k9.l<CheckoutDeliveryMethodNavArgs> {
    override fun argsFrom(savedStateHandle: SavedStateHandle): CheckoutDeliveryMethodNavArgs {
        // A missing context throws. The key must match the "{context}" placeholder and the
        // navArgument name.
        val context = ParamNavType.getPayload(savedStateHandle, "context") ?: throw RuntimeException("'context' argument is mandatory, but was not present!")
        return CheckoutDeliveryMethodNavArgs(context)
    }

    override fun argsFrom(bundle: Bundle?): CheckoutDeliveryMethodNavArgs {
        // A null bundle and an absent key end in the same exception.
        val context = bundle?.let {
            NavTypes.payloadNavType.get(it, "context") as Payload?
        } ?: throw RuntimeException("'context' argument is mandatory, but was not present!")
        return CheckoutDeliveryMethodNavArgs(context)
    }

    override fun b(): v8.d_2 = k9.d_2.a
    override val baseRoute: String = "checkout_delivery_method_screen"
    override val route: String = "checkout_delivery_method_screen/{context}"
    override val deepLinks: List<NavDeepLink> = emptyList()
    override val arguments: List<NamedNavArgument> = listOf(
        navArgument("context") {
            type = NavTypes.payloadNavType
        },
    )

    /**
     * This destination has no buildRoute, so routes are built only through invoke, which
     * serializes the payload inline.
     */
    override fun invoke(navArgs: CheckoutDeliveryMethodNavArgs): k9.g_2 {
        val context = navArgs.context
        return Direction("checkout_delivery_method_screen/" + NavTypes.payloadNavType.serializePayload(context))
    }

    @Composable
    public override fun DestinationScope<CheckoutDeliveryMethodNavArgs>.Content() {
        val dependencies = F0()
        val navController = dependencies.b(AppNavigator::class) as AppNavigator
        // Results sent back from this screen use e9.a_2.b. Results from the payment-method screen
        // use checkoutPaymentMethodResultNavType.
        val resultBackNavigator = X2.b_2.K(this, e9.a_2.b)
        val checkoutPaymentMethodScreenDestination = G4.D_2.h0(W(), CheckoutPaymentMethodScreenDestination::class, ResultNavTypes.checkoutPaymentMethodResultNavType())
        // Arguments are positional, and the last one is always null.
        CheckoutDeliveryMethodScreen(
            navController,
            resultBackNavigator,
            checkoutPaymentMethodScreenDestination,
            null,
        )
    }

    override fun toString(): String {
        return "CheckoutDeliveryMethodScreenDestination"
    }
}
