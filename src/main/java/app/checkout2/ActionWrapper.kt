/*
 * Wraps a one-argument function so that two ActionWrapper instances are equal when their wrapped
 * functions are equal; hashCode comes from that function too.
 */
package app.checkout2

import kotlin.jvm.internal.FunctionAdapter

class ActionWrapper(val function: Function1<*, *>) : FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        if (other is ActionWrapper) {
            return function == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
