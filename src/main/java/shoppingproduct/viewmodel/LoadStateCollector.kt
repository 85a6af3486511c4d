package shoppingproduct.viewmodel

import com.ramcosta.composedestinations.result.ResultBackNavigator
import events.EventCollector

import kotlin.coroutines.Continuation

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope



import kotlin.coroutines.jvm.internal.SuspendLambda

/** Collects the view model's events and forwards them to [collector]. */
class LoadStateCollector(
    val viewModel: ShoppingProductViewModel,
    val collector: ResultBackNavigator,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    var label: Int = 0

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> =
        LoadStateCollector(viewModel, collector, continuation)

    override fun invoke(o: Any?, o1: Any?): Any? =
        (create(o as CoroutineScope, o1 as Continuation<*>) as LoadStateCollector).invokeSuspend(Unit)

    /**
     * Label 0 starts collecting and may suspend. Resuming with label 1 only checks the result. Any
     * other label throws.
     */
    override fun invokeSuspend(o: Any?): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                o.throwOnFailure()
                val viewModel = this.viewModel
                val eventCollector = EventCollector(collector, 3)
                // The label is set before collect, so a resume after suspension lands in branch 1
                // and does not collect twice.
                label = 1
                if (viewModel.events.collect(eventCollector, this) === coroutineSuspended) {
                    return coroutineSuspended
                }
            }

            1 -> o.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
