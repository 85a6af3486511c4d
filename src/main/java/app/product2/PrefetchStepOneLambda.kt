/*
 * Scrolls the given list state with animation to item index 3 at zero offset, as a coroutine body
 * that takes a scope. create binds a fresh copy to a completion, and invoke builds that copy and
 * starts it with a successful Unit result. invokeSuspend then runs a two-step state machine: it
 * starts the scroll and returns COROUTINE_SUSPENDED if the scroll suspends, and finishes when it
 * is resumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.product2

import androidx.compose.foundation.lazy.LazyListState as ScrollListState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

internal class PrefetchStepOneLambda(
    private val repository: ScrollListState,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * 0 before the scroll has started and 1 once it is running or resumed; any other value is
     * rejected as a resume without an invoke.
     */
    private var state = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return PrefetchStepOneLambda(repository, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as PrefetchStepOneLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED

        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException(
                    "call to 'resume' before 'invoke' with coroutine"
                )
            }
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            state = 1
            // Passing this as the completion makes the finished scroll resume this object, so
            // invokeSuspend runs again with state 1 and returns Unit.
            if (suspend { repository.animateScrollToItem(3, 0) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
