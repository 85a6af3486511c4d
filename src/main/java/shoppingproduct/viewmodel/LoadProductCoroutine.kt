/*
 * Runs as a resumable state machine. Label 0 opens a "load_product" span and calls
 * repository.getProduct. Label 1 resumes after that call suspended, with the product in o. The
 * product is then mapped by stateMapper, the result is handed to state.l, and a
 * ProductLoadCoroutine for the new state goes to E_2.y with s0_2.j(viewModel).
 */
package shoppingproduct.viewmodel

import A1.S_2

import H4.s_2

import Vi.E_2

import androidx.lifecycle.s0_2

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.DataState
import com.evvolio.android.ui.shoppingproduct.network.model.ShoppingProduct

import errors.ErrorNotifier

import fh.B_2
import fh.k_2

import java.util.concurrent.CancellationException

import mh.i_2

import sheetstate.ProductSheetState

import vh.m

/**
 * Loads the product inside a "load_product" span and publishes its sheet state.
 * On failure the error is shown and both parts of the sheet state become errors.
 */
class LoadProductCoroutine(
    val viewModel: ShoppingProductViewModel,
    continuation: kh.c_2?,
) : i_2(2, continuation), m {

    /**
     * current and span are set before getProduct is called, so a resume at label 1 can recover
     * both; they are read back with !! there.
     */
    var current: ShoppingProductViewModel? = null
    var span: Ha.f_2? = null
    var label: Int = 0

    override fun create(value: Any?, continuation: kh.c_2): kh.c_2 =
        LoadProductCoroutine(viewModel, continuation)

    override fun invoke(o: Any?, o1: Any?): Any? =
        (create(o as Vi.B_2, o1 as kh.c_2) as LoadProductCoroutine).invokeSuspend(B_2.a)

    override fun invokeSuspend(o: Any?): Any? {
        val coroutineSuspended = lh.a_2.COROUTINE_SUSPENDED
        val resumedLabel = label
        val viewModel = this.viewModel
        if (resumedLabel != 0 && resumedLabel != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        var result = o
        if (resumedLabel == 0) {
            s_2.i0(result)
        }
        try {
            val span: Ha.f_2
            val current: ShoppingProductViewModel
            if (resumedLabel == 1) {
                span = this.span!!
                current = this.current!!
                try {
                    s_2.i0(result)
                } catch (error: Throwable) {
                    failSpan(span, error)
                }
            } else {
                span = viewModel.tracer.H("load_product", *arrayOf<k_2>())
                // failSpan always throws, so this catch yields no value and the error leaves
                // through the outer catch.
                val loaded = try {
                    this.current = viewModel
                    this.span = span
                    label = 1
                    viewModel.repository.getProduct(viewModel.productId, this)
                } catch (error: Throwable) {
                    failSpan(span, error)
                }
                // getProduct returned COROUTINE_SUSPENDED, so this frame returns it and is later
                // re-entered with label 1.
                if (loaded === coroutineSuspended) {
                    return coroutineSuspended
                }
                result = loaded
                current = viewModel
            }
            try {
                val product = result as ShoppingProduct
                // The second mapper argument is true exactly when userState.isAnonymous is false.
                val newState = current.stateMapper.map(product, !current.userState.isAnonymous)
                current.state.l(null, newState)
                E_2.y(
                    s0_2.j(current),
                    null,
                    null,
                    ProductLoadCoroutine(newState, current, product, null),
                    3,
                )
            } catch (error: Throwable) {
                failSpan(span, error)
            }
            // span.e() runs only on the success path, because every failure above goes through
            // failSpan, which throws.
            span.e()
        } catch (error: Exception) {
            // Cancellations are rethrown so the coroutine still stops. A Throwable that is not an
            // Exception bypasses this catch and the error sheet.
            if (error is CancellationException) {
                throw error
            }
            (viewModel.errorHandler as ErrorNotifier).showError()
            val errorState = ProductSheetState(DataState.Error, DataState.Error)
            viewModel.state.l(null, errorState)
        }
        return B_2.a
    }

    /** Marks [span] as failed, or as cancelled for a cancellation, then rethrows [error]. */
    private fun failSpan(span: Ha.f_2, error: Throwable): Nothing {
        if (error !is CancellationException) {
            span.a()
            S_2.B(arrayOf<Any>())
            Ha.f_2.b(span, span.d, Ea.b_2.OperationFailure, null, 6)
            span.c(Z6.b_2.a(), error)
            // Moshi JSON encoding and data errors also get span.d(error), on top of the failure
            // that every non-cancellation error records.
            if (error is JsonEncodingException || error is JsonDataException) {
                span.d(error)
            }
            throw error
        }
        // Only a CancellationException gets here, and it is recorded with OperationCancel instead
        // of OperationFailure.
        span.a()
        S_2.G(arrayOf<Any>())
        Ha.f_2.b(span, span.d, Ea.b_2.OperationCancel, null, 6)
        throw error
    }
}
