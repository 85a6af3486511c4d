/*
 * Sequences two suspending view model calls after a product load. loadRecommendations runs first,
 * and only while the recommendations are Loading; onProductLoaded then runs with the product.
 * label records which call a resume belongs to: 1 after loadRecommendations, 2 after
 * onProductLoaded.
 */
package shoppingproduct.viewmodel

import H4.s_2

import com.evvolio.android.data.model.DataState
import com.evvolio.android.ui.shoppingproduct.network.model.ShoppingProduct

import fh.B_2

import mh.i_2

import sheetstate.ProductSheetState

import vh.m

/**
 * Runs after a product is loaded: waits for recommendations while they are still loading,
 * then hands the product back to the view model.
 */
class ProductLoadCoroutine(
    val state: ProductSheetState,
    val viewModel: ShoppingProductViewModel,
    val product: ShoppingProduct,
    continuation: kh.c_2?,
) : i_2(2, continuation), m {

    var label: Int = 0

    override fun create(value: Any?, continuation: kh.c_2): kh.c_2 =
        ProductLoadCoroutine(state, viewModel, product, continuation)

    override fun invoke(o: Any?, o1: Any?): Any? =
        (create(o as Vi.B_2, o1 as kh.c_2) as ProductLoadCoroutine).invokeSuspend(B_2.a)

    override fun invokeSuspend(o: Any?): Any? {
        val coroutineSuspended = lh.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                s_2.i0(o)
                // When recommendations are already Data or Error, label jumps straight from 0 to 2
                // and loadRecommendations is never called.
                if (state.recommendations is DataState.Loading) {
                    label = 1
                    if (ShoppingProductViewModel.loadRecommendations(viewModel, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                label = 2
                if (ShoppingProductViewModel.onProductLoaded(viewModel, product, this) === coroutineSuspended) {
                    return coroutineSuspended
                }
            }

            // This resumes after loadRecommendations, and onProductLoaded still has to run, so the
            // label-2 step of branch 0 is repeated here.
            1 -> {
                s_2.i0(o)
                label = 2
                if (ShoppingProductViewModel.onProductLoaded(viewModel, product, this) === coroutineSuspended) {
                    return coroutineSuspended
                }
            }

            // Both calls are done, so only Unit remains to be returned.
            2 -> s_2.i0(o)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return B_2.a
    }
}
