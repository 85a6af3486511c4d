package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.navargs.paymentCardOptionsResultNavType
import app.navargs.paymentMethodIdNavType
import app.payment.PaymentCardOptionsRoute
import app.ui.util2.rememberResultNavigator
import com.evvolio.android.data.model.PaymentMethodId
import com.ramcosta.composedestinations.scope.DestinationScope

/**
 * Bottom sheet for one saved card. Both path arguments are mandatory.
 */
object PaymentCardOptionsBottomSheetDestination : k9.a_2(), k9.l<PaymentCardOptionsNavArgs> {
    override val route: String = "payment_card_options_bottom_sheet" + "/{paymentMethodId}/{isDefault}"
    
    val style: v8.d_2 = a9.b_2.a

    override val baseRoute: String
        get() = "payment_card_options_bottom_sheet"

    /**
     * Returns the style property, so callers and b() share one value.
     */
    override fun b(): v8.d_2 = style

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("paymentMethodId") { type = paymentMethodIdNavType },
            navArgument("isDefault") { type = NavType.BoolType }
        )

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    /**
     * paymentMethodId goes through its nav type's serializer and g9.a_2.b. isDefault is written as
     * "true" or "false", giving for example ".../<id>/true".
     */
    operator fun invoke(paymentMethodId: PaymentMethodId, isDefault: Boolean): k9.h_2 {
        return k9.h_2(
                "payment_card_options_bottom_sheet/" +
                        g9.a_2.b(paymentMethodIdNavType.serializer.H(paymentMethodId)) +
                        "/" +
                        ((isDefault as Boolean?)?.toString() ?: "%02null%03")
        )
    }

    override fun invoke(navArgs: PaymentCardOptionsNavArgs): k9.g_2 =
            invoke(navArgs.paymentMethodId, navArgs.isDefault)

    override fun toString(): String = "PaymentCardOptionsBottomSheetDestination"

    @Composable
    override fun DestinationScope<PaymentCardOptionsNavArgs>.Content() {
        // Arguments are read from a_4.value rather than argsFrom. The cast throws if it holds
        // another type.
        val args = a_4.value as PaymentCardOptionsNavArgs
        PaymentCardOptionsRoute(
                rememberResultNavigator(this, paymentCardOptionsResultNavType),
                args.paymentMethodId,
                args.isDefault
        )
    }

    /**
     * A null bundle, a missing key or a value of the wrong type throws RuntimeException.
     */
    override fun argsFrom(bundle: Bundle?): PaymentCardOptionsNavArgs {
        return PaymentCardOptionsNavArgs(
                paymentMethodId =
                        bundle?.let { paymentMethodIdNavType[it, "paymentMethodId"] }
                                ?: throw RuntimeException("'paymentMethodId' argument is mandatory, but was not present!"),
                isDefault =
                        bundle?.get("isDefault") as? Boolean
                                ?: throw RuntimeException("'isDefault' argument is mandatory, but was not present!"))
    }

    /**
     * Same rules for restored state. paymentMethodId must already be stored as a PaymentMethodId.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): PaymentCardOptionsNavArgs {
        return PaymentCardOptionsNavArgs(
                paymentMethodId =
                        savedStateHandle.get<PaymentMethodId>("paymentMethodId")
                                ?: throw RuntimeException("'paymentMethodId' argument is mandatory, but was not present!"),
                isDefault =
                        savedStateHandle.get<Any>("isDefault") as? Boolean
                                ?: throw RuntimeException("'isDefault' argument is mandatory, but was not present!"))
    }
}
