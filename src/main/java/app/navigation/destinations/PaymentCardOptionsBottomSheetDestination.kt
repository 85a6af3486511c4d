/*
 * Defines the bottom sheet destination for the options of one payment method, keyed by a
 * PaymentMethodId and an isDefault flag. invoke serializes the id through paymentMethodIdNavType
 * and appends the flag to build a Direction that fits the route pattern. The argsFrom overloads
 * rebuild PaymentCardOptionsNavArgs from a Bundle or a SavedStateHandle. Content passes the id and
 * the flag to PaymentCardOptionsRoute, together with a result back navigator typed by
 * paymentCardOptionsResultNavType.
 */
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
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.evvolio.android.data.model.PaymentMethodId
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.scope.DestinationScope

object PaymentCardOptionsBottomSheetDestination : BaseRoute(), TypedDestinationSpec<PaymentCardOptionsNavArgs> {
    /**
     * invoke fills the two path slots in this order, so any reordering here has to be made in
     * invoke as well.
     */
    override val route: String = "payment_card_options_bottom_sheet" + "/{paymentMethodId}/{isDefault}"
    
    /**
     * Unlike the other properties in this object, style is a stored value assigned once when the
     * object is initialized, not a getter evaluated on each read.
     */
    override val style: DestinationStyle = a9.b_2.a

    override val baseRoute: String
        get() = "payment_card_options_bottom_sheet"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("paymentMethodId") { type = paymentMethodIdNavType },
            navArgument("isDefault") { type = NavType.BoolType }
        )

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    /**
     * paymentMethodId goes through its nav type's serializer and encodeForRoute. isDefault is written as
     * "true" or "false", giving for example ".../<id>/true".
     */
    operator fun invoke(paymentMethodId: PaymentMethodId, isDefault: Boolean): Direction {
        return Direction(
                "payment_card_options_bottom_sheet/" +
                        encodeForRoute(paymentMethodIdNavType.serializer.H(paymentMethodId)) +
                        "/" +
                        ((isDefault as Boolean?)?.toString() ?: "%02null%03")
        )
    }

    override fun invoke(navArgs: PaymentCardOptionsNavArgs): Direction =
            invoke(navArgs.paymentMethodId, navArgs.isDefault)

    override fun toString(): String = "PaymentCardOptionsBottomSheetDestination"

    @Composable
    override fun DestinationScope<PaymentCardOptionsNavArgs>.Content() {
        // The arguments are read from a_4.value with a hard cast. If it holds anything other than
        // PaymentCardOptionsNavArgs, the cast throws ClassCastException during composition.
        val args = a_4.value as PaymentCardOptionsNavArgs
        PaymentCardOptionsRoute(
                resultBackNavigator(this, paymentCardOptionsResultNavType),
                args.paymentMethodId,
                args.isDefault
        )
    }

    /**
     * The constructor arguments are positional, so they must follow the PaymentCardOptionsNavArgs
     * parameter order: id first, then the flag. A null bundle or a missing key ends in the
     * mandatory-argument exception for that key.
     */
    override fun argsFrom(bundle: Bundle?): PaymentCardOptionsNavArgs {
        return PaymentCardOptionsNavArgs(
                bundle?.let { paymentMethodIdNavType[it, "paymentMethodId"] }
                                ?: throw RuntimeException("'paymentMethodId' argument is mandatory, but was not present!"),
                bundle?.get("isDefault") as? Boolean
                                ?: throw RuntimeException("'isDefault' argument is mandatory, but was not present!"))
    }

    /**
     * The id uses a typed get, while the flag uses get<Any> plus as?. As a result, an isDefault
     * that is not a Boolean is treated as missing and throws the same exception.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): PaymentCardOptionsNavArgs {
        return PaymentCardOptionsNavArgs(
                savedStateHandle.get<PaymentMethodId>("paymentMethodId")
                                ?: throw RuntimeException("'paymentMethodId' argument is mandatory, but was not present!"),
                savedStateHandle.get<Any>("isDefault") as? Boolean
                                ?: throw RuntimeException("'isDefault' argument is mandatory, but was not present!"))
    }
}
