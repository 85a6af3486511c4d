/*
 * Defines the payment card form destination. Its route carries hasAnyOtherCard as a path segment
 * and isFromCheckout as a query parameter, and both are declared with NavType.BoolType. invoke
 * writes the two flags as text into a matching Direction. The argsFrom overloads read them back
 * from a Bundle or a SavedStateHandle and throw RuntimeException when either one is absent or is
 * not a Boolean. The composable content shows PaymentCardFormRoute with a result back navigator
 * typed by booleanNavType.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.payment.PaymentCardFormNavArgs
import app.payment.PaymentCardFormRoute
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.navargs.primitives.booleanNavType
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.scope.DestinationScope

object PaymentCardFormScreenDestination : BaseRoute(), TypedDestinationSpec<PaymentCardFormNavArgs> {
    /**
     * The path slot is filled first, then the query slot. For example, invoke(true, false) gives
     * payment_card_form_screen/true?isFromCheckout=false.
     */
    override val route: String = "payment_card_form_screen" + "/{hasAnyOtherCard}?isFromCheckout={isFromCheckout}"

    override val baseRoute: String
        get() = "payment_card_form_screen"

    override val style: DestinationStyle get() = DestinationStyle.Default

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("hasAnyOtherCard") { type = NavType.BoolType },
            navArgument("isFromCheckout") { type = NavType.BoolType }
        )

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    /**
     * Each flag is written with toString, so the text is true or false, which BoolType parses back
     * into the Boolean.
     */
    operator fun invoke(hasAnyOtherCard: Boolean, isFromCheckout: Boolean): Direction {
        return Direction(
                "payment_card_form_screen/" +
                        ((hasAnyOtherCard as Boolean?)?.toString() ?: "%02null%03") +
                        "?isFromCheckout=" +
                        ((isFromCheckout as Boolean?)?.toString() ?: "%02null%03")
        )
    }

    override fun invoke(navArgs: PaymentCardFormNavArgs): Direction =
            invoke(navArgs.hasAnyOtherCard, navArgs.isFromCheckout)

    override fun toString(): String = "PaymentCardFormScreenDestination"

    @Composable
    override fun DestinationScope<PaymentCardFormNavArgs>.Content() {
        // Navigation arguments are not handed to the route here; it only gets a result navigator
        // built with booleanNavType.
        PaymentCardFormRoute(resultBackNavigator(this, booleanNavType), null)
    }

    /**
     * get returns whatever is stored under the key. as? Boolean turns both a missing key and a
     * value of another type into null, and the elvis then throws. A null bundle takes the same
     * path and fails on hasAnyOtherCard first.
     */
    override fun argsFrom(bundle: Bundle?): PaymentCardFormNavArgs {
        return PaymentCardFormNavArgs(
                hasAnyOtherCard =
                        bundle?.get("hasAnyOtherCard") as? Boolean
                                ?: throw RuntimeException("'hasAnyOtherCard' argument is mandatory, but was not present!"),
                isFromCheckout =
                        bundle?.get("isFromCheckout") as? Boolean
                                ?: throw RuntimeException("'isFromCheckout' argument is not mandatory and not nullable but was not present!"))
    }

    /**
     * Runs the same checks as the Bundle overload. Reading with get<Any> and then as? means a
     * wrongly typed entry is reported as absent instead of failing on a cast.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): PaymentCardFormNavArgs {
        return PaymentCardFormNavArgs(
                hasAnyOtherCard =
                        savedStateHandle.get<Any>("hasAnyOtherCard") as? Boolean
                                ?: throw RuntimeException("'hasAnyOtherCard' argument is mandatory, but was not present!"),
                isFromCheckout =
                        savedStateHandle.get<Any>("isFromCheckout") as? Boolean
                                ?: throw RuntimeException("'isFromCheckout' argument is not mandatory and not nullable but was not present!"))
    }
}
