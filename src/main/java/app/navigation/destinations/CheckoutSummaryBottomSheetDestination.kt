/*
 * Defines the checkout summary bottom sheet as a navigation destination keyed by one required
 * checkout context in the route path. route and invoke serialize the context with the payload nav
 * type. On arrival, argsFrom parses it back under the key context into CheckoutSummaryNavArgs.
 * Content shows the summary sheet, passing AppNavigator::class into the dependency lookup and null
 * as the second argument.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import app.checkout.CheckoutContext
import app.checkout.model.CheckoutSummaryNavArgs
import app.checkout.summary.CheckoutSummaryBottomSheet
import app.navigation2.AppNavigator
import app.navargs2.payloadNavType as checkoutContextNavType
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.scope.DestinationScope

object CheckoutSummaryBottomSheetDestination : BaseRoute(), TypedDestinationSpec<CheckoutSummaryNavArgs> {
    override val baseRoute: String = "checkout_summary_bottom_sheet"
    /**
     * The placeholder name must equal the key in navArgument and in both argsFrom calls. A
     * mismatch leaves the value unstored, and argsFrom then throws.
     */
    override val route: String = "$baseRoute/{context}"
    override val arguments: List<NamedNavArgument>
        get() = listOf<NamedNavArgument>(
            navArgument("context") {
                type = checkoutContextNavType
                nullable = false
            })
    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    @Composable
    override fun DestinationScope<CheckoutSummaryNavArgs>.Content() {
        CheckoutSummaryBottomSheet(
            F0().b(AppNavigator::class),
            null,
        )
    }

    // Shown as a bottom sheet
    override val style: DestinationStyle get() = a9.b_2.a

    /**
     * Absence of the restored argument means the route was reached without a context. That case is
     * reported with a RuntimeException rather than a null field, because the nav args type holds a
     * non-null context.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): CheckoutSummaryNavArgs {
        return CheckoutSummaryNavArgs(
            context = checkoutContextNavType.get(savedStateHandle, "context")
                ?: throw RuntimeException("'context' argument is mandatory, but was not present!")
        )
    }

    /**
     * A null bundle skips the lookup entirely and falls through to the same exception as a missing
     * key.
     */
    override fun argsFrom(bundle: Bundle?): CheckoutSummaryNavArgs {
        return CheckoutSummaryNavArgs(
            context = bundle?.let { checkoutContextNavType.get(it, "context") }
                ?: throw RuntimeException("'context' argument is mandatory, but was not present!")
        )
    }

    override fun invoke(navArgs: CheckoutSummaryNavArgs): Direction {
        return route(
            context = navArgs.context
        )
    }

    /**
     * Produces one path segment after the base route, for example
     * checkout_summary_bottom_sheet/<serialized context>. The pattern has no query part, so
     * nothing else is appended.
     */
    fun route(
        context: CheckoutContext,
    ): Direction {
        val contextPathParam =
            checkoutContextNavType.serializeValue(context)
        return Direction("$baseRoute/$contextPathParam")
    }

    override fun toString(): String = "CheckoutSummaryBottomSheetDestination"
}
