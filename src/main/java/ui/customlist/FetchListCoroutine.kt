package ui.customlist

import kotlinx.coroutines.CoroutineScope
import n0.F_2

class FetchListCoroutine(
    private val pagerState: F_2,
    private val page: Int,
    continuation: kh.c_2?
) : mh.i_2(2, continuation), vh.m {

    private var label = 0

    override fun create(value: Any?, completion: kh.c_2?): kh.c_2 {
        return FetchListCoroutine(pagerState, page, completion)
    }


    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as kh.c_2) as FetchListCoroutine).invokeSuspend(Unit)
    }

    /**
     * In state 0, label is set to 1 before F_2.g is started for page, so a resume after suspension
     * only checks the result and returns Unit.
     */
    override fun invokeSuspend(result: Any?): Any? {

        val coroutineSuspended = lh.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                H4.s_2.i0(result)
                this.label = 1
                if (F_2.g(pagerState, page, null, this, 6) === coroutineSuspended) {
                    return coroutineSuspended
                }
            }

            1 -> {
                H4.s_2.i0(result)
            }

            else -> throw IllegalStateException(
                "call to 'resume' before 'invoke' with coroutine"
            )
        }
        return Unit
    }
}
