/*
 * Routes one-argument callbacks to view models, screens and destinations, choosing the branch by
 * the index fixed at construction. The receiver is cast to the type that branch expects, and so is
 * the argument. Most branches update a StateFlow, launch a coroutine in the receiver's
 * viewModelScope, or send to a channel, then return Unit. Several first move state to a refreshing
 * form with a compareAndSet retry loop and only then launch the work, so the state change is
 * visible before the coroutine runs. Index 1 returns a Float and indices 17 to 20 return routes
 * built by destination objects.
 */
package app.dispatch

import app.account.AccountSettingsViewModel
import addproduct.AddProductViewModel
import analytics.OperationStatus
import android.app.Activity
import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.catalog.SearchViewModel
import app.checkout2.CheckoutViewModel
import app.checkout6.CheckoutAction
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.view.PaymentAuthWebViewActivity
import com.stripe.android.view.ShippingInfoWidget
import com.evvolio.android.data.model.CategoryId
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.ProductId
import com.evvolio.android.data.model.getDataOrNull
import com.evvolio.android.data.model.withRefreshingOrNull
import crash.CrashReporter
import app.customlist.products.CustomListProductsViewModel
import customlists.CustomListChange
import app.navigation.destinations.ElriTixScreenFromHomeDestination
import app.navigation.destinations.ElriTixScreenFromProfileDestination
import app.navigation.destinations.PaymentCardFormScreenDestination
import app.navigation.destinations.ProductScreenFromHomeDestination
import app.navigation.destinations.ProductScreenFromProfileDestination
import checkout.CheckoutEvent
import failure.FailureEvent
import failure.FailureParams
import googlepay.ConfirmResult
import googlepay.GooglePayIntentInput
import input.TextInputs
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.k_2
import kotlin.math.abs
import kotlin.math.pow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.listing.ListingState
import logger.LoggerProvider
import logging.LogTree
import overscroll.OverscrollState
import paymentanalytics.PaymentAnalyticsFactory
import analyticsrequest.AnalyticsRequestSender
import app.model.CardPaymentMethod
import app.model.GooglePayPaymentMethod
import app.product3.ProductMode
import app.cart.nav.AddProductField
import app.returns.ReturnsViewModel
import valtafen.ReturnsSuccessEvent
import scan.ScanViewModel
import search.SearchParams
import app.drabenix.DrabeNixData
import app.drabenix.DrabeNixResult
import app.drabenix.SelectableCustomList
import app.home5.SelectionState
import app.home.list.DrabeNixViewModel
import com.stripe.android.core.model.CountryCode
import com.stripe.android.payments.paymentlauncher.PaymentResult
import stripeerror.StripeExceptions

/** Bound function reference whose target function is chosen by [index]. */
class PaymentDispatchFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val index: Int
) : k_2(arity, flags, owner, receiver, name, signature), Function1<Any?, Any?> {

    /**
     * The receiver and p1 are cast to whatever the selected index expects, so a mismatched pairing
     * fails with ClassCastException at call time rather than at construction.
     */
    override fun invoke(p1: Any?): Any? {
        when (index) {
            0 -> {
                // Index 0: the barcode may be null, and update applies the copy atomically against
                // concurrent writers.
                val barcode = p1 as String?
                (this.receiver as ScanViewModel).state.update { it.copy(lastScannedBarcode = barcode) }
                return Unit
            }
            1 -> {
                // Index 1 accepts any Number for the displacement and works in Float.
                val displacement = (p1 as Number).toFloat()
                val state = this.receiver as OverscrollState
                // While isDragging is set, nothing is consumed and neither the offset nor
                // velocityAnim changes.
                if (state.isDragging) return 0f

                // The offset never goes below zero, so dragConsumed can be smaller than the
                // displacement. Example: offset 5 and displacement -8 give newOffset 0 and
                // dragConsumed -5.
                val newOffset = (state.offset.value + displacement).coerceAtLeast(0f)
                val dragConsumed = newOffset - state.offset.value
                state.offset.value = newOffset

                // Up to bounds the value follows offsetValue() directly; past it, growth is damped
                // by f - f²/4, with f capped at 2. Example: bounds 100 and offsetValue 200 give f
                // = 1 and (1 - 0.25) * 100 + 100 = 175. Any offset at or beyond three times bounds
                // gives f = 2 and saturates at 200.
                val newVel = when {
                    state.offsetValue() <= state.bounds.value -> state.offsetValue()
                    else -> {
                        val f = (abs(state.offsetValue() / state.bounds.value) - 1).coerceIn(0f, 2f)
                        (f - f.toDouble().pow(2).toFloat() / 4) * state.bounds.value + state.bounds.value
                    }
                }
                // The caller gets back only the part of the displacement that was actually applied
                // to the offset.
                state.velocityAnim.value = newVel
                return dragConsumed
            }
            2 -> {
                // Index 2: a false connectivity value is ignored, and only true triggers a
                // refresh.
                val isInternetConnected = p1 as Boolean
                if (isInternetConnected) (this.receiver as CheckoutViewModel).refreshCheckout()
                return Unit
            }
            3 -> {
                // Index 3 behaves exactly like index 2.
                val isInternetConnected = p1 as Boolean
                if (isInternetConnected) (this.receiver as CheckoutViewModel).refreshCheckout()
                return Unit
            }
            4 -> {
                // Index 4: on true, the not-available-for-delivery flag is cleared before
                // refreshCheckout, so the refresh sees the flag already cleared.
                val shouldReset = p1 as Boolean
                if (shouldReset) with(this.receiver as CheckoutViewModel) {
                    useShopActionsFacet.setNotAvailableForDelivery(false)
                    refreshCheckout()
                }
                return Unit
            }
            5 -> {
                // Index 5 handles the checkout payment-method actions.
                val action = p1 as CheckoutAction
                val vm = this.receiver as CheckoutViewModel
                when (action) {
                    // The route is offered with trySend, which does not suspend; its result is not
                    // checked.
                    CheckoutAction.AddCard -> vm.mutableStateOfActions.trySend(PaymentCardFormScreenDestination.createRoute(true, true))
                    is CheckoutAction.Select -> {
                        val method = action.cardId
                        when (method) {
                            is CardPaymentMethod -> {
                                val cardId = method.cardId
                                // Retry loop: refreshingDataOrNull derives a refreshing state from
                                // the latest value, and compareAndSet retries if another writer
                                // got in between. A null result returns Unit, so no card selection
                                // is launched.
                                while (true) {
                                    val value = vm.mutableState.value
                                    val data = CheckoutViewModel.refreshingDataOrNull(value) ?: return Unit
                                    if (vm.mutableState.compareAndSet(value, data)) break
                                }
                                // The launch comes only after the refreshing state is stored, and
                                // it does not block invoke.
                                vm.viewModelScope.launch { vm.selectCard(cardId) }
                            }
                            GooglePayPaymentMethod -> {
                                // Same refreshing retry loop as the card branch, this time before
                                // the Google Pay selection.
                                while (true) {
                                    val value = vm.mutableState.value
                                    val data = CheckoutViewModel.refreshingDataOrNull(value) ?: return Unit
                                    if (vm.mutableState.compareAndSet(value, data)) break
                                }
                                vm.viewModelScope.launch { vm.googlePaySelect() }
                            }
                        }
                    }
                }
                return Unit
            }
            6 -> {
                // Index 6: the PaymentResult goes to handle3dsOneResult in a coroutine, and invoke
                // returns before that handling finishes.
                val result = p1 as PaymentResult
                with(this.receiver as CheckoutViewModel) {
                    viewModelScope.launch { handle3dsOneResult(result) }
                }
                return Unit
            }
            7 -> {
                // Index 7 passes the authorize flag into startPaymentFlow on the view model scope.
                val authorize = p1 as Boolean
                with(this.receiver as CheckoutViewModel) {
                    viewModelScope.launch { startPaymentFlow(authorize) }
                }
                return Unit
            }
            8 -> {
                // Index 8: each outcome reads googlePayConfirmOperation and clears it, except a
                // rethrown cancellation, so a later result cannot finish the same operation again.
                val result = p1 as ConfirmResult
                val vm = this.receiver as CheckoutViewModel
                when (result) {
                    ConfirmResult.ConfirmSuccess -> {
                        // The safe call means success with no pending operation just continues to
                        // handleGooglePayConfirmIntentResult.
                        vm.googlePayConfirmOperation?.markSuccess()
                        vm.googlePayConfirmOperation = null
                        vm.viewModelScope.launch { vm.handleGooglePayConfirmIntentResult() }
                    }
                    ConfirmResult.ConfirmCancelled -> {
                        // On cancel, the operation is finished as OperationCancel, then intent
                        // creation is retried in a new coroutine.
                        val operation = vm.googlePayConfirmOperation
                        if (operation != null) {
                            operation.describe()
                            LogTree.logCancel()
                            operation.finish(operation.trace, OperationStatus.OperationCancel)
                        }
                        vm.googlePayConfirmOperation = null
                        vm.viewModelScope.launch { vm.retryGooglePayIntentCreation() }
                    }
                    is ConfirmResult.ConfirmFailure -> {
                        val operation = vm.googlePayConfirmOperation
                        if (operation != null) {
                            val exception = result.exception
                            val trace = operation.trace
                            // Rethrowing here leaves googlePayConfirmOperation set and skips
                            // PaymentFailed and handleError.
                            if (exception is CancellationException) {
                                operation.describe()
                                LogTree.logCancellation()
                                operation.finish(trace, OperationStatus.OperationCancel)
                                // Coroutine cancellation is recorded, then propagated
                                throw exception
                            } else {
                                operation.describe()
                                LogTree.logFailure()
                                // Non-cancellation errors finish the operation as OperationFailure
                                // and go to CrashReporter. Moshi encoding and data exceptions are
                                // also recorded as parsing errors.
                                operation.finish(trace, OperationStatus.OperationFailure)
                                operation.recordError(CrashReporter.getInstance(), exception)
                                if (exception is JsonEncodingException || exception is JsonDataException) {
                                    operation.recordParsingError(exception)
                                }
                            }
                        }
                        // The field is cleared even when no operation was pending. PaymentFailed
                        // is dispatched before handleError receives the exception.
                        vm.googlePayConfirmOperation = null
                        vm.dispatchAction(CheckoutEvent.PaymentFailed)
                        vm.handleError(result.exception)
                    }
                }
                return Unit
            }
            9 -> {
                val success = p1 as Boolean
                with(this.receiver as CheckoutViewModel) {
                    viewModelScope.launch { switchToNextStateAfterPayment(success) }
                }
                return Unit
            }
            10 -> {
                // Index 10 follows the same pattern as index 8 for the payment-method stage,
                // tracked in googlePayMethodOperation.
                val result = p1 as GooglePayIntentInput
                val vm = this.receiver as CheckoutViewModel
                when (result) {
                    is GooglePayIntentInput.GooglePayMethodSelected -> {
                        vm.googlePayMethodOperation?.markSuccess()
                        vm.googlePayMethodOperation = null
                        vm.viewModelScope.launch {
                            // The chosen payment method feeds straight into creating the Google
                            // Pay intent.
                            vm.createGooglePayIntent(paymentMethod = result.paymentMethod)
                        }
                    }
                    is GooglePayIntentInput.GooglePayMethodFailed -> {
                        val operation = vm.googlePayMethodOperation
                        if (operation != null) {
                            val exception = result.exception
                            val trace = operation.trace
                            if (exception is CancellationException) {
                                operation.describe()
                                LogTree.logCancellation()
                                operation.finish(trace, OperationStatus.OperationCancel)
                                // Coroutine cancellation is recorded, then propagated
                                throw exception
                            } else {
                                operation.describe()
                                LogTree.logFailure()
                                operation.finish(trace, OperationStatus.OperationFailure)
                                operation.recordError(CrashReporter.getInstance(), exception)
                                if (exception is JsonEncodingException || exception is JsonDataException) {
                                    operation.recordParsingError(exception)
                                }
                            }
                        }
                        vm.googlePayMethodOperation = null
                        vm.dispatchAction(CheckoutEvent.PaymentFailed)
                        vm.handleError(result.exception)
                    }
                    GooglePayIntentInput.GooglePayMethodCancelled -> 
                    {
                        // Unlike the failure branch, cancellation dispatches no PaymentFailed and
                        // calls handleError with null.
                        val operation = vm.googlePayMethodOperation
                        if (operation != null) {
                            operation.describe()
                            LogTree.logCancel()
                            operation.finish(operation.trace, OperationStatus.OperationCancel)
                        }
                        vm.googlePayMethodOperation = null
                        vm.handleError(null)
                    }
                }
                return Unit
            }
            11 -> {
                // Index 11 forwards the Intent, possibly null, to startActivity on the web-view
                // activity.
                val intent = p1 as Intent?
                (this.receiver as PaymentAuthWebViewActivity).startActivity(intent)
                return Unit
            }
            12 -> {
                // Index 12: a null throwable means the authentication page completed, and a
                // non-null one means it failed.
                val throwable = p1 as Throwable?
                val activity = this.receiver as PaymentAuthWebViewActivity
                if (throwable != null) {
                    val applicationContext = activity.applicationContext
                    val appContext = applicationContext.applicationContext
                    // The error is reported twice: once as an AUTH_WEB_VIEW_FAILURE error request,
                    // with params from the Stripe exception or an empty map when create returns
                    // null, and once as Auth3ds1ChallengeError through the object returned by i().
                    val requestSender = AnalyticsRequestSender(LoggerProvider.instance, Dispatchers.IO)
                    val requestFactory = PaymentAnalyticsFactory(appContext, ContextFunction(appContext, 7), emptySet())
                    val stripeException = StripeExceptions.create(throwable)
                    val additionalNonPiiParams = emptyMap<String, Any>()
                    requestSender.send(
                        requestFactory.createErrorRequest(
                            FailureEvent.AUTH_WEB_VIEW_FAILURE,
                            (if (stripeException != null) FailureParams.from(stripeException) else emptyMap()) + additionalNonPiiParams
                        )
                    )
                    val viewModel = activity.i()
                    viewModel.analyticsSender.send(
                        viewModel.analyticsFactory.createPaymentRequest(PaymentAnalyticsEvent.Auth3ds1ChallengeError)
                    )
                    // The failure is carried in the result extras (outcome 2, the exception,
                    // cancelable true) while the result code is still RESULT_OK.
                    val result = activity.i().resultBase().copy(
                        outcome = 2,
                        exception = StripeExceptions.create(throwable),
                        cancelable = true
                    )
                    val intent = Intent().putExtras(result.toBundle())
                    activity.setResult(Activity.RESULT_OK, intent)
                } else {
                    val viewModel = activity.i()
                    viewModel.analyticsSender.send(
                        viewModel.analyticsFactory.createPaymentRequest(PaymentAnalyticsEvent.Auth3ds1ChallengeComplete)
                    )
                }
                // finish runs on both paths after any setResult, so the caller receives the stored
                // result.
                activity.finish()
                return Unit
            }
            13 -> {
                // Index 13 passes the selected country code to the widget's c method.
                val countryCode = p1 as CountryCode
                (this.receiver as ShippingInfoWidget).c(countryCode)
                return Unit
            }
            14 -> {
                // Index 14: the loop makes logout run once. If logoutInProgress is already true it
                // returns; otherwise it sets the flag atomically before launching. Two rapid true
                // calls launch only one logout.
                val logout = p1 as Boolean
                val vm = this.receiver as AccountSettingsViewModel
                if (logout) {
                    while (true) {
                        val value = vm.state.value
                        if (value.logoutInProgress) return Unit
                        if (vm.state.compareAndSet(value, value.copy(logoutInProgress = true))) break
                    }
                    vm.viewModelScope.launch { vm.logout() }
                }
                return Unit
            }
            15 -> {
                // Index 15: products are marked refreshing first; if withRefreshingOrNull gives
                // null, nothing is added to the cart.
                val item = p1 as ListingState
                with(this.receiver as CustomListProductsViewModel) {
                    while (true) {
                        val value = uiState.value
                        val products = value.products.withRefreshingOrNull() ?: return Unit
                        if (uiState.compareAndSet(value, value.copy(products = products))) break
                    }
                    viewModelScope.launch { repository.addToCart(item) }
                }
                return Unit
            }
            16 -> {
                // Index 16 forwards the selection result to the repository to update the custom
                // list in a coroutine.
                val action = p1 as DrabeNixResult
                with(this.receiver as CustomListProductsViewModel) {
                    viewModelScope.launch { repository.updateCustomListAfterSelect(action) }
                }
                return Unit
            }
            17 -> {
                // Indices 17 to 20 return the route string built by each destination rather than
                // Unit.
                val mode = p1 as ProductMode
                return (this.receiver as ProductScreenFromHomeDestination).createRoute(mode)
            }
            18 -> {
                val productId = p1 as ProductId
                return (this.receiver as ElriTixScreenFromHomeDestination).createRoute(productId)
            }
            19 -> {
                val mode = p1 as ProductMode
                return (this.receiver as ProductScreenFromProfileDestination).createRoute(mode)
            }
            20 -> {
                val productId = p1 as ProductId
                // Index 20 builds its route through routeFor instead of createRoute.
                return (this.receiver as ElriTixScreenFromProfileDestination).routeFor(productId)
            }
            21 -> {
                // Index 21: an empty query drops selectedReceipt, and any other query keeps it.
                // Example: clearing the search text also clears the chosen receipt.
                val search = p1 as SearchParams
                with(this.receiver as SearchViewModel) {
                    state.update {
                        state.value.copy(
                            data = state.value.data.copy(
                                selectedReceipt = if (search.query.text.isEmpty()) null else state.value.data.selectedReceipt,
                                search = search
                            )
                        )
                    }
                }
                return Unit
            }
            22 -> {
                // Index 22: the product with this id has isSelected toggled, then areAllSelected
                // becomes true when at least one requested product is selected. When data is null
                // it stays null.
                val id = p1 as ProductId
                with(this.receiver as ReturnsViewModel) {
                    updateProduct({ it.copy(isSelected = !it.isSelected) }, id)
                    state.update { current ->
                        val data = current.data
                        current.copy(
                            data = data?.copy(
                                areAllSelected = data.requestedProducts.any { it.isSelected }
                            )
                        )
                    }
                }
                return Unit
            }
            23 -> {
                // Index 23: nothing is sent when data is null or no requested product matches the
                // id. Otherwise the event carries both quantity and selectedQuantity without
                // suspending.
                val productId = p1 as ProductId
                with(this.receiver as ReturnsViewModel) {
                    val data = state.value.data
                    if (data != null) {
                        val product = data.requestedProducts.firstOrNull { it.productId == productId } ?: return Unit
                        eventChannel.trySend(ReturnsSuccessEvent(productId, product.quantity, product.selectedQuantity))
                    }
                }
                return Unit
            }
            24 -> {
                // Index 24: the integer indexes AddProductField.entries, so an out-of-range value
                // throws IndexOutOfBoundsException.
                val value = (p1 as Number).toInt()
                val viewModel = this.receiver as AddProductViewModel
                val field = AddProductField.entries[value]
                viewModel.state.update {
                    // Picking the current stage returns the same state object, so changeStage runs
                    // only on a real stage change.
                    if (it.stage != field) AddProductViewModel.changeStage(it, field) else it
                }
                return Unit
            }
            25 -> {
                // Indices 25 and 26 wrap the raw text with TextInputs.create and revalidate the
                // whole state, so validity reflects every field after each keystroke.
                val name = p1 as String
                with(this.receiver as AddProductViewModel) {
                    state.update {
                        AddProductViewModel.withValidation(it.copy(name = TextInputs.create(name)))
                    }
                }
                return Unit
            }
            26 -> {
                val price = p1 as String
                with(this.receiver as AddProductViewModel) {
                    state.update {
                        AddProductViewModel.withValidation(it.copy(price = TextInputs.create(price)))
                    }
                }
                return Unit
            }
            27 -> {
                // Example: with category A set, passing A stores null and passing B stores B;
                // validation reruns either way.
                val cat = p1 as CategoryId
                val state = (this.receiver as AddProductViewModel).state
                state.update {
                    // Selecting the current category again clears it
                    AddProductViewModel.withValidation(
                        it.copy(categoryId = if (it.categoryId == cat) null else cat)
                    )
                }
                return Unit
            }
            28 -> {
                // Index 28: the change value is only type-checked, and any change triggers a
                // reload. It returns early when lists cannot be marked refreshing.
                p1 as CustomListChange
                with(this.receiver as DrabeNixViewModel) {
                    while (true) {
                        val value = state.value
                        val lists = value.lists.withRefreshingOrNull() ?: return Unit
                        if (state.compareAndSet(value, value.copy(lists = lists))) break
                    }
                    viewModelScope.launch { loadLists() }
                }
                return Unit
            }
            else -> {
                // Every index outside 0 to 28 lands here and expects a SelectableCustomList.
                val listToSelect = p1 as SelectableCustomList
                with(this.receiver as DrabeNixViewModel) {
                    state.update { current ->
                        val listId = listToSelect.list.listId
                        // Only lists already in the Data state are changed: applyChange with the
                        // tapped list id runs on the favorite list and on each custom list. Error
                        // and Loading pass through unchanged.
                        val lists = when (val currentLists = current.lists) {
                            is DataState.Data -> {
                                val listsData = currentLists.data
                                currentLists.copy(
                                    data = DrabeNixData(
                                        favoriteList = listsData.favoriteList.applyChange(listId),
                                        customLists = listsData.customLists.map { it.applyChange(listId) }
                                    )
                                )
                            }
                            DataState.Error, DataState.Loading -> currentLists
                        }
                        // The result lists ids in the Selected state, favorite first, then custom
                        // lists in order. Example: favorite Selected, A not, B Selected gives the
                        // favorite id and then B. Without data, the previous result is kept.
                        val result = lists.getDataOrNull()?.let { listsData ->
                            DrabeNixResult(
                                arguments.itemId,
                                (listOf(listsData.favoriteList) + listsData.customLists).filter {
                                    it.state == SelectionState.Selected
                                }.map { it.list.listId }
                            )
                        } ?: current.result
                        // Lists and result are written in the same update, so they always change
                        // together.
                        current.copy(lists = lists, result = result)
                    }
                }
                return Unit
            }
        }
    }
}
