/*
 * Acts as a flow collector that hands each emitted Direction to the navigator, and takes its
 * identity from a function reference bound to that navigator.
 */
package app.checkout2

import app.navigation2.AppNavigator
import com.ramcosta.composedestinations.spec.Direction
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector

// Collects directions by passing each one to AppNavigator.navigate without an options builder.
class NavigatorFunctionAdapter(
    val navigator: AppNavigator,
    val kind: Int
) : FlowCollector<Direction>, FunctionAdapter {

    override suspend fun emit(value: Direction) {
        navigator.navigateToDirection(value, null)
    }

    /**
     * Equality and hashCode both use a delegate built fresh on each call from the navigator and
     * fixed reference data, so kind plays no part in either.
     */
    override fun equals(other: Any?): Boolean {
        return other is FlowCollector<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> {
        return AdaptedFunctionReference(
            2,
            navigator,
            AppNavigator::class.java,
            "navigate",
            "navigate(Lcom/ramcosta/composedestinations/spec/Direction;Lkotlin/jvm/functions/Function1;)V",
            4
        )
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
