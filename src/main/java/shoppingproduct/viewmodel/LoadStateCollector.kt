/*
 * Suspends while viewModel.events is collected into an EventCollector built from collector and 3.
 * The call resumes at label 1 once collection returns, and labels above 1 throw.
 */
package shoppingproduct.viewmodel

import H4.s_2

import events.EventCollector

import fh.B_2

import mh.i_2

import vh.m

/** Collects the view model's events and forwards them to [collector]. */
class LoadStateCollector(
    val viewModel: ShoppingProductViewModel,
    val collector: i9.e_2,
    continuation: kh.c_2?,
) : i_2(2, continuation), m {

    var label: Int = 0

    override fun create(value: Any?, continuation: kh.c_2): kh.c_2 =
        LoadStateCollector(viewModel, collector, continuation)

    override fun invoke(o: Any?, o1: Any?): Any? =
        (create(o as Vi.B_2, o1 as kh.c_2) as LoadStateCollector).invokeSuspend(B_2.a)

    override fun invokeSuspend(o: Any?): Any? {
        val coroutineSuspended = lh.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                s_2.i0(o)
                val viewModel = this.viewModel
                val eventCollector = EventCollector(collector, 3)
                // label is set before collect. If collect suspends, the resumed call goes to
                // branch 1 and ends with Unit instead of starting a second collection.
                label = 1
                if (viewModel.events.collect(eventCollector, this) === coroutineSuspended) {
                    return coroutineSuspended
                }
            }

            1 -> s_2.i0(o)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return B_2.a
    }
}
