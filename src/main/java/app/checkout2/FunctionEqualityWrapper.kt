package app.checkout2

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

/** Wraps a function so that two wrappers of the same function compare equal. */
class FunctionEqualityWrapper(val function: Function1<*, *>) : FunctionAdapter {
    /**
     * The delegate is the wrapped function itself, so the equality check below compares functions
     * directly.
     */
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Wrappers are equal when their delegates are equal, and hashCode follows that same rule.
     */
    override fun equals(other: Any?): Boolean =
        other is FunctionEqualityWrapper && function == (other as FunctionAdapter).getFunctionDelegate()

    override fun hashCode(): Int = function.hashCode()
}
