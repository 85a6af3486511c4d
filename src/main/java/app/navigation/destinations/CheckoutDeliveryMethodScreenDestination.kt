/*
 * Declares the checkout delivery-method screen as a destination that requires one Payload argument
 * named context, carried as a path segment. Both argsFrom overloads decode that payload and throw
 * a RuntimeException when it is absent, while invoke serializes it back into the path. Content
 * gets the app navigator and a back navigator for a Boolean result. It also gets a recipient for
 * payment-method results, then renders CheckoutDeliveryMethodScreen with them.
 */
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
import com.ramcosta.composedestinations.navargs.primitives.booleanNavType
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.result.resultRecipient
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.scope.DestinationScope

public object CheckoutDeliveryMethodScreenDestination : BaseRoute(), TypedDestinationSpec<CheckoutDeliveryMethodNavArgs> {
    override fun argsFrom(savedStateHandle: SavedStateHandle): CheckoutDeliveryMethodNavArgs {
        // A null result from ParamNavType.getPayload becomes a RuntimeException, so
        // CheckoutDeliveryMethodNavArgs is never built without a context.
        val context = ParamNavType.getPayload(savedStateHandle, "context") ?: throw RuntimeException("'context' argument is mandatory, but was not present!")
        return CheckoutDeliveryMethodNavArgs(context)
    }

    override fun argsFrom(bundle: Bundle?): CheckoutDeliveryMethodNavArgs {
        // A null bundle and a null decoded value both fall through the elvis to the same
        // exception.
        val context = bundle?.let {
            NavTypes.payloadNavType.get(it, "context") as Payload?
        } ?: throw RuntimeException("'context' argument is mandatory, but was not present!")
        return CheckoutDeliveryMethodNavArgs(context)
    }

    override val style: DestinationStyle get() = DestinationStyle.Default
    override val baseRoute: String = "checkout_delivery_method_screen"
    /**
     * The argument is a required path segment, so a route without it does not match this
     * destination.
     */
    override val route: String = "checkout_delivery_method_screen/{context}"
    override val deepLinks: List<NavDeepLink> = emptyList()
    override val arguments: List<NamedNavArgument> = listOf(
        navArgument("context") {
            type = NavTypes.payloadNavType
        },
    )

    override fun invoke(navArgs: CheckoutDeliveryMethodNavArgs): Direction {
        val context = navArgs.context
        // There is no separate buildRoute here, so the route is checkout_delivery_method_screen/
        // followed directly by the serialized payload.
        return Direction("checkout_delivery_method_screen/" + NavTypes.payloadNavType.serializePayload(context))
    }

    @Composable
    public override fun DestinationScope<CheckoutDeliveryMethodNavArgs>.Content() {
        val dependencies = F0()
        // The looked-up object is cast to AppNavigator, and any other type fails with
        // ClassCastException during composition.
        val navController = dependencies.b(AppNavigator::class) as AppNavigator
        // Results sent back from this screen use booleanNavType. Results from the payment-method screen
        // use checkoutPaymentMethodResultNavType.
        val resultBackNavigator = this.resultBackNavigator(booleanNavType)
        val checkoutPaymentMethodScreenDestination = resultRecipient(W(), CheckoutPaymentMethodScreenDestination::class, ResultNavTypes.checkoutPaymentMethodResultNavType())
        // The last parameter is passed null.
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
