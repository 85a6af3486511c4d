/*
 * Registers a timeout clause with a selection. invoke treats its first argument as a TimeoutClause
 * and its second as the selection. It then either completes the selection at once or schedules a
 * DefaultConfigSource callback through the selection context's delay. One shared instance,
 * REGISTER, is built in the companion with arity 3 and handed out as a ComposableAction.
 */
package app.coroutines.select

import callbacks.ComposableAction
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.delay

internal class SelectRegisterFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), ComposableAction {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        // The third argument is never read, and arguments of other types fail these casts with
        // ClassCastException.
        val clause = p1 as TimeoutClause
        val instance = p2 as ReturnRequestContinuation
        // A non-positive timeout is selected right away
        if (clause.timeMillis <= 0L) {
            (instance as CheckoutSelectionRepository).result = Unit
            return Unit
        } else {
            // For a positive timeout, the value returned by context.delay.invokeOnTimeout is stored as
            // registrationHandle, replacing any earlier handle.
            val onTimeout =
                DefaultConfigSource(
                    0,
                    instance,
                    clause,
                )
            // The same object is cast again, so it must be both a ReturnRequestContinuation and a
            // CheckoutSelectionRepository.
            val selection = instance as CheckoutSelectionRepository
            val context = selection.context
            selection.registrationHandle = context.delay.invokeOnTimeout(clause.timeMillis, onTimeout, context)
            return Unit
        }
    }

    companion object {
        @JvmField
        val REGISTER: SelectRegisterFunction

        init {
            REGISTER =
                SelectRegisterFunction(
                    3,
                    TimeoutClause::class.java,
                    "register",
                    "register(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V",
                    0,
                )
        }
    }
}
