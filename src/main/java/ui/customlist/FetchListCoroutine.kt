/*
 * A two-state suspend lambda that passes pagerState and page to F_2.g once. It returns
 * COROUTINE_SUSPENDED while that call is pending and Unit once it has finished. create gives each
 * launch a fresh instance, so label always starts at 0.
 */
package ui.customlist

import androidx.compose.foundation.pager.PagerState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import n0.F_2

class FetchListCoroutine(
    private val pagerState: PagerState,
    private val page: Int,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    private var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return FetchListCoroutine(pagerState, page, completion)
    }


    /**
     * p1 must be a CoroutineScope or the cast throws ClassCastException, even though the scope
     * itself is never kept.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as FetchListCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {

        val coroutineSuspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.throwOnFailure()
                // label is set before the call, so a resume after suspension lands in branch 1
                // instead of calling F_2.g a second time.
                this.label = 1
                if (F_2.g(pagerState, page, null, this, 6) === coroutineSuspended) {
                    return coroutineSuspended
                }
            }

            1 -> {
                result.throwOnFailure()
            }

            else -> throw IllegalStateException(
                "call to 'resume' before 'invoke' with coroutine"
            )
        }
        return Unit
    }
}
