/*
 * Defines a bottom-sheet destination that takes one required checkout context, carried as a path
 * segment encoded by the payload nav type. Callers get a Direction from route or invoke, and the
 * framework matches it against the route pattern. On arrival, argsFrom rebuilds
 * CheckoutPaymentCardsNavArgs from a SavedStateHandle or Bundle, using the same nav type and key.
 * Content shows the payment cards sheet and gives it a result back navigator that carries a
 * Boolean result to the previous destination.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import app.checkout.CheckoutContext
import app.checkout.payment.CheckoutPaymentCardsBottomSheet
import app.navargs2.payloadNavType as checkoutContextNavType
import com.ramcosta.composedestinations.navargs.primitives.booleanNavType as checkoutPaymentCardsResultNavType
import checkout.paymentcards.CheckoutPaymentCardsNavArgs
import com.ramcosta.composedestinations.bottomsheet.spec.DestinationStyleBottomSheet
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.scope.DestinationScope

object CheckoutPaymentCardsBottomSheetDestination : BaseRoute(), TypedDestinationSpec<CheckoutPaymentCardsNavArgs> {
    override val baseRoute: String = "checkout_payment_cards_bottom_sheet"
    /**
     * The {context} placeholder must keep the name used by navArgument and by both argsFrom
     * lookups. If it is renamed, the value is never stored under that key and argsFrom throws.
     */
    override val route: String = "$baseRoute/{context}"
    override val arguments: List<NamedNavArgument>
        get() = listOf<NamedNavArgument>(
            navArgument("context") {
                type = checkoutContextNavType
                // With nullable false and no default value, context is required, and argsFrom
                // enforces the same rule by throwing when it is absent.
                nullable = false
            })
    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    @Composable
    override fun DestinationScope<CheckoutPaymentCardsNavArgs>.Content() {
        // The Boolean nav type given to resultBackNavigator must match the type the calling
        // screen's result recipient reads, or the result cannot be read back.
        CheckoutPaymentCardsBottomSheet(
            this.resultBackNavigator(checkoutPaymentCardsResultNavType),
            null,
        )
    }

    // Shown as a bottom sheet
    override val style: DestinationStyle get() = DestinationStyleBottomSheet

    override fun argsFrom(savedStateHandle: SavedStateHandle): CheckoutPaymentCardsNavArgs {
        return CheckoutPaymentCardsNavArgs(
            context = checkoutContextNavType.get(savedStateHandle, "context")
                ?: throw RuntimeException("'context' argument is mandatory, but was not present!")
        )
    }

    /**
     * A null bundle is treated like a missing key: the safe call yields null and the elvis throws
     * the same RuntimeException.
     */
    override fun argsFrom(bundle: Bundle?): CheckoutPaymentCardsNavArgs {
        return CheckoutPaymentCardsNavArgs(
            context = bundle?.let { checkoutContextNavType.get(it, "context") }
                ?: throw RuntimeException("'context' argument is mandatory, but was not present!")
        )
    }

    override fun invoke(navArgs: CheckoutPaymentCardsNavArgs): Direction {
        return route(
            context = navArgs.context
        )
    }

    /**
     * Serializes with the same nav type that argsFrom parses with, so the two round-trip. For
     * example, a context becomes checkout_payment_cards_bottom_sheet/<serialized context>.
     */
    fun route(
        context: CheckoutContext,
    ): Direction {
        val contextPathParam =
            checkoutContextNavType.serializeValue(context)
        return Direction("$baseRoute/$contextPathParam")
    }

    override fun toString(): String = "CheckoutPaymentCardsBottomSheetDestination"
}
