package shoppingproduct.viewmodel

import com.evvolio.android.data.model.DataState
import com.evvolio.android.ui.shoppingproduct.network.model.ShoppingProduct

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

import sheetstate.ProductSheetState

/**
 * Runs after a product is loaded: waits for recommendations while they are still loading,
 * then hands the product back to the view model.
 */
class ProductLoadCoroutine(
    val state: ProductSheetState,
    val viewModel: ShoppingProductViewModel,
    val product: ShoppingProduct,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    var label: Int = 0

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> =
        ProductLoadCoroutine(state, viewModel, product, continuation)

    override fun invoke(o: Any?, o1: Any?): Any? =
        (create(o as CoroutineScope, o1 as Continuation<*>) as ProductLoadCoroutine).invokeSuspend(Unit)

    /**
     * Recommendations are awaited only while they are Loading. onProductLoaded always runs after
     * that. Label 1 resumes after loadRecommendations, label 2 after onProductLoaded.
     */
    override fun invokeSuspend(o: Any?): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                o.throwOnFailure()
                if (state.recommendations is DataState.Loading) {
                    label = 1
                    if (ShoppingProductViewModel.loadRecommendations(viewModel, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                // Setting label 2 before the call ensures a resume after suspension only checks
                // the result and never reloads.
                label = 2
                if (ShoppingProductViewModel.onProductLoaded(viewModel, product, this) === coroutineSuspended) {
                    return coroutineSuspended
                }
            }

            1 -> {
                o.throwOnFailure()
                label = 2
                if (ShoppingProductViewModel.onProductLoaded(viewModel, product, this) === coroutineSuspended) {
                    return coroutineSuspended
                }
            }

            2 -> o.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
