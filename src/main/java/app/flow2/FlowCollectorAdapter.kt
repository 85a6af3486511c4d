/*
 * Adapts a plain Boolean callback to a FlowCollector, so each emitted value goes straight to the
 * callback. Equality and hashing both go through getFunctionDelegate. Every field of that
 * AdaptedFunctionReference except the callback is fixed, so two adapters are equal exactly when
 * they wrap equal callbacks.
 */
package app.flow2

import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.flow.FlowCollector

class FlowCollectorAdapter(
    private val callback: (Boolean) -> Unit,
) : FlowCollector<Boolean>, FunctionAdapter {
    override suspend fun emit(value: Boolean) {
        callback(value)
    }

    override fun equals(other: Any?): Boolean {
        // Any FlowCollector that is also a FunctionAdapter can match, not just another adapter of
        // this class.
        return if (other is FlowCollector<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    // Describes the callback as the suspend-converted function it stands for.
    override fun getFunctionDelegate(): Function<*> {
        return AdaptedFunctionReference(
            2,
            callback,
            Intrinsics.Kotlin::class.java,
            "suspendConversion0",
            "invokeSuspend\$suspendConversion0(Lkotlin/jvm/functions/Function1;ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;",
            0,
        )
    }
}
