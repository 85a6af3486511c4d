/*
 * Adapts a Boolean lambda to BooleanCallback, forwarding onResult to it and exposing it as the
 * delegate used by equals and hashCode.
 */
package app.checkout2

import app.ui.util2.BooleanCallback
import kotlin.jvm.internal.FunctionAdapter

class BooleanCallbackAdapter(val function: (Boolean) -> Unit) : BooleanCallback, FunctionAdapter {

    override fun onResult(value: Boolean) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // Matches any BooleanCallback that is also a FunctionAdapter and whose delegate equals
        // this lambda, not only instances of this class.
        if (other is BooleanCallback && other is FunctionAdapter) {
            return function == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
