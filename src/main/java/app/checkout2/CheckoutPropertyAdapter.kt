/*
 * Implements a bound, mutable property reference whose reads and writes are dispatched by an
 * integer case index rather than by the name and signature given to the superclass. Callers build
 * it over a view model or state holder, read the current value with get, and clear it with set,
 * which stores null whatever its argument. The secondary constructors fix the superclass metadata
 * for particular receiver types, while the first takes every field explicitly.
 */
package app.checkout2

import actions.SignInViewModel
import androidx.compose.runtime.MutableState
import app.form.FormState
import app.form.ObservableState
import app.home3.CountryViewModel
import app.layout2.CheckoutStateHolder
import cart.CartViewModel
import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * Bound mutable property reference; [caseIndex] selects which property of the
 * receiver is read by [get] and cleared by [set].
 */
class CheckoutPropertyAdapter : MutablePropertyReference0Impl {
    /**
     * Selects the branch in get and set. Several indices share a property, such as 1, 2 and 3 for
     * payByCardOperation, and any value outside 0 to 28, negative ones included, falls back to
     * ObservableState.value.
     */
    val caseIndex: Int

    /**
     * The receiver must match the type that the chosen caseIndex casts to, or get and set throw
     * ClassCastException; for example, CardPaymentFinalizer passes a CheckoutViewModel with index
     * 1, 2 or 3.
     */
    constructor(
        flags: Int,
        caseIndex: Int,
        owner: Class<*>,
        receiver: Any?,
        name: String,
        signature: String,
    ) : super(receiver, owner, name, signature, flags) {
        this.caseIndex = caseIndex
    }

    /**
     * The metadata names confirmOperation, but the caller's caseIndex still decides which property
     * get and set reach; only 0 and 10 reach confirmOperation.
     */
    constructor(viewModel: CheckoutViewModel, caseIndex: Int) : super(
        viewModel,
        CheckoutViewModel::class.java,
        "confirmOperation",
        "getConfirmOperation()Lcom/evvolio/android/analytics/monitor/MonitorOperation;",
        0,
    ) {
        this.caseIndex = caseIndex
    }

    /**
     * Index 14 reads and clears loadOperation, matching the metadata; index 13 reaches the same
     * property.
     */
    constructor(state: CountryViewModel) : super(
        state,
        CountryViewModel::class.java,
        "loadOperation",
        "getLoadOperation()Lcom/evvolio/android/analytics/monitor/MonitorOperation;",
        0,
    ) {
        this.caseIndex = 14
    }

    /**
     * Only indices 22 and 23 reach promoCountDownJob; any other value casts the receiver to a
     * different type.
     */
    constructor(state: CartViewModel, caseIndex: Int) : super(
        state,
        CartViewModel::class.java,
        "promoCountDownJob",
        "getPromoCountDownJob()Lkotlinx/coroutines/Job;",
        0,
    ) {
        this.caseIndex = caseIndex
    }

    /**
     * The receiver is untyped here, yet index 12 casts it to SignInViewModel, so a wrong receiver
     * fails only when get or set is called.
     */
    constructor(receiver: Any?) : super(
        receiver,
        SignInViewModel::class.java,
        "selectGoogleOperation",
        "getSelectGoogleOperation()Lcom/evvolio/android/analytics/monitor/MonitorOperation;",
        0,
    ) {
        this.caseIndex = 12
    }

    override fun get(): Any? {
        return when (caseIndex) {
            0 -> (receiver as CheckoutViewModel).confirmOperation
            1, 2, 3 -> (receiver as CheckoutViewModel).payByCardOperation
            4, 5, 6 -> (receiver as CheckoutViewModel).orderOperation
            7, 8, 9 -> (receiver as CheckoutViewModel).googlePayOperation
            10 -> (receiver as CheckoutViewModel).confirmOperation
            // Index 11 treats the receiver as a Compose MutableState and reads its value directly.
            11 -> (receiver as MutableState<Any?>).value
            12 -> (receiver as SignInViewModel).selectGoogleOperation
            13, 14 -> (receiver as CountryViewModel).loadOperation
            // Indices 15 to 21 return the value held inside one of CheckoutStateHolder's state
            // fields, not the field itself.
            15 -> (receiver as CheckoutStateHolder).onBuyClick.value
            16 -> (receiver as CheckoutStateHolder).onResultAction.value
            17 -> (receiver as CheckoutStateHolder).checkoutState.value
            18 -> (receiver as CheckoutStateHolder).onCheckoutAction.value
            19 -> (receiver as CheckoutStateHolder).onPaymentAction.value
            20 -> (receiver as CheckoutStateHolder).onDismiss.value
            21 -> (receiver as CheckoutStateHolder).onConfirm.value
            22, 23 -> (receiver as CartViewModel).promoCountDownJob
            24 -> (receiver as ObservableState).paymentError
            25 -> (receiver as ObservableState).errorMessage
            26 -> (receiver as FormState).selectedCountryCode
            27 -> (receiver as FormState).postalCode
            28 -> (receiver as FormState).state
            else -> (receiver as ObservableState).value
        }
    }

    /**
     * Mirrors get case by case, but the value argument is never stored, so each call only clears
     * the selected property.
     */
    override fun set(value: Any?) {
        when (caseIndex) {
            0 -> (receiver as CheckoutViewModel).confirmOperation = null
            1, 2, 3 -> (receiver as CheckoutViewModel).payByCardOperation = null
            4, 5, 6 -> (receiver as CheckoutViewModel).orderOperation = null
            7, 8, 9 -> (receiver as CheckoutViewModel).googlePayOperation = null
            10 -> (receiver as CheckoutViewModel).confirmOperation = null
            11 -> (receiver as MutableState<Any?>).value = null
            12 -> (receiver as SignInViewModel).selectGoogleOperation = null
            13, 14 -> (receiver as CountryViewModel).loadOperation = null
            15 -> (receiver as CheckoutStateHolder).onBuyClick.value = null
            16 -> (receiver as CheckoutStateHolder).onResultAction.value = null
            17 -> (receiver as CheckoutStateHolder).checkoutState.value = null
            18 -> (receiver as CheckoutStateHolder).onCheckoutAction.value = null
            19 -> (receiver as CheckoutStateHolder).onPaymentAction.value = null
            20 -> (receiver as CheckoutStateHolder).onDismiss.value = null
            21 -> (receiver as CheckoutStateHolder).onConfirm.value = null
            22, 23 -> (receiver as CartViewModel).promoCountDownJob = null
            24 -> (receiver as ObservableState).paymentError = null
            25 -> (receiver as ObservableState).errorMessage = null
            26 -> (receiver as FormState).selectedCountryCode = null
            27 -> (receiver as FormState).postalCode = null
            28 -> (receiver as FormState).state = null
            else -> (receiver as ObservableState).value = null
        }
    }
}
