/*
 * Adapts a Boolean lambda to BooleanConsumer, forwarding accept to it and exposing it as the
 * delegate used by equals and hashCode.
 */
package app.checkout2

import app.ui.util2.BooleanConsumer
import kotlin.jvm.internal.FunctionAdapter

class BooleanConsumerAdapter(val function: (Boolean) -> Unit) : BooleanConsumer, FunctionAdapter {

    override fun accept(value: Boolean) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // Matches any BooleanConsumer that is also a FunctionAdapter and whose delegate equals
        // this lambda, not only instances of this class.
        if (other is BooleanConsumer && other is FunctionAdapter) {
            return function == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
