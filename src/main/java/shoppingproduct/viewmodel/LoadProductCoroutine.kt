package shoppingproduct.viewmodel

import A1.S_2

import androidx.lifecycle.viewModelScope


import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.DataState
import com.evvolio.android.ui.shoppingproduct.network.model.ShoppingProduct
import com.google.firebase.crashlytics.FirebaseCrashlytics

import errors.ErrorNotifier

import java.util.concurrent.CancellationException

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch


import sheetstate.ProductSheetState


/**
 * Loads the product inside a "load_product" span and publishes its sheet state.
 * On failure the error is shown and both parts of the sheet state become errors.
 */
class LoadProductCoroutine(
    val viewModel: ShoppingProductViewModel,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    var current: ShoppingProductViewModel? = null
    var span: Ha.f_2? = null
    var label: Int = 0

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> =
        LoadProductCoroutine(viewModel, continuation)

    override fun invoke(o: Any?, o1: Any?): Any? =
        (create(o as CoroutineScope, o1 as Continuation<*>) as LoadProductCoroutine).invokeSuspend(Unit)

    /**
     * Label 0 opens the span and starts the request; label 1 resumes with its result. Any other
     * label throws before any work.
     */
    override fun invokeSuspend(o: Any?): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        val resumedLabel = label
        val viewModel = this.viewModel
        if (resumedLabel != 0 && resumedLabel != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        var result = o
        if (resumedLabel == 0) {
            result.throwOnFailure()
        }
        try {
            val span: Ha.f_2
            val current: ShoppingProductViewModel
            if (resumedLabel == 1) {
                span = this.span!!
                current = this.current!!
                try {
                    result.throwOnFailure()
                } catch (error: Throwable) {
                    failSpan(span, error)
                }
            } else {
                span = viewModel.tracer.H("load_product", *arrayOf<Pair>())
                val loaded = try {
                    // current and span are stored before the call so the label 1 path can finish
                    // the same span.
                    this.current = viewModel
                    this.span = span
                    label = 1
                    viewModel.repository.getProduct(viewModel.productId, this)
                } catch (error: Throwable) {
                    // failSpan always throws, so a failed request never reaches the state update
                    // below.
                    failSpan(span, error)
                }
                if (loaded === coroutineSuspended) {
                    return coroutineSuspended
                }
                result = loaded
                current = viewModel
            }
            try {
                val product = result as ShoppingProduct
                // The mapper is passed true when the user is not anonymous.
                val newState = current.stateMapper.map(product, !current.userState.isAnonymous)
                // The new state is published before ProductLoadCoroutine starts, so the sheet
                // shows the product while recommendations are still loading.
                current.state.l(null, newState)
                current.viewModelScope.launch(
                    block = ProductLoadCoroutine(newState, current, product, null)
                )
            } catch (error: Throwable) {
                failSpan(span, error)
            }
            // Every failure goes through failSpan, which throws, so e() runs only after a
            // successful load and publish.
            span.e()
        } catch (error: Exception) {
            if (error is CancellationException) {
                throw error
            }
            (viewModel.errorHandler as ErrorNotifier).showError()
            val errorState = ProductSheetState(DataState.Error, DataState.Error)
            viewModel.state.l(null, errorState)
        }
        return Unit
    }

    /** Marks [span] as failed, or as cancelled for a cancellation, then rethrows [error]. */
    private fun failSpan(span: Ha.f_2, error: Throwable): Nothing {
        // A failure is recorded as OperationFailure with the error attached. JSON encoding and
        // data errors are also passed to d().
        if (error !is CancellationException) {
            span.a()
            S_2.B(arrayOf<Any>())
            Ha.f_2.b(span, span.d, Ea.b_2.OperationFailure, null, 6)
            span.c(FirebaseCrashlytics.getInstance(), error)
            if (error is JsonEncodingException || error is JsonDataException) {
                span.d(error)
            }
            throw error
        }
        // Cancellation is recorded as OperationCancel without attaching the error, then rethrown.
        span.a()
        S_2.G(arrayOf<Any>())
        Ha.f_2.b(span, span.d, Ea.b_2.OperationCancel, null, 6)
        throw error
    }
}
