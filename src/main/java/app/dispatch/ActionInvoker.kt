/*
 * Runs one of many UI actions from a single zero-argument callback class, with caseIndex choosing
 * the branch that invoke runs against the receiver. Each branch first casts the receiver to the
 * view model or repository type it needs. Most branches update a view model's state flow, send a
 * one-shot navigation or effect through a channel, or launch a coroutine in the view model's
 * scope. Several branches use a compare-and-set loop to claim a busy or loading state before
 * launching work, so a repeated tap starts that work only once. A receiver that does not match its
 * caseIndex fails with ClassCastException at the cast.
 */
package app.dispatch

import account.AccountViewModel
import app.account.DeleteAccountCoroutine
import app.account.LoadProfileContinuation
import addproduct.AddProductViewModel
import addproduct.UploadProductJob
import address.AddressRepository
import app.analytics.AnalyticsEvent
import analytics.BaseEvent
import androidx.lifecycle.viewModelScope
import app.checkout2.BillingAddressProperty
import app.checkout2.CheckoutViewModel
import app.checkout2.DeliveryAddressProperty
import app.checkout2.SelectPaymentMethodCoroutine
import checkout.CheckoutMainData
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.FilterRequest
import com.evvolio.android.data.model.ItemsReturnRequest
import com.evvolio.android.data.model.asIntId
import com.evvolio.android.data.model.dataOrNull
import com.evvolio.android.data.model.toLoadingOrNull
import app.customlist.products.CustomListProductsViewModel
import app.nav.ApplyFiltersEvent
import app.nav.FilterItem
import app.nav.NavigateBackAction
import app.nav.SearchableChoices
import app.nav.SliderFilter
import app.filter.FilterViewModel
import app.home2.HomeViewModel
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import navargs.RouteArgs
import navigation.NavigationCommand
import app.cart.nav.AddProductField
import app.cart.nav.AddProductState
import productform.CloseAddProduct
import returnflow.ReturnsEffect
import app.valtafen.ValtaFenScreenState
import returns.ui.ReturnReasonViewModel
import returns.ui.ReturnRequestSubmitter
import app.returns.ReturnItemsCache
import app.returns.ReturnsViewModel
import app.flow3.BaseScreenState
import search.SearchCoroutine
import app.catalog.SearchViewModel
import address.AddressType
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Passes function-reference metadata (arity, receiver, owner, name, signature, flags) to the base
 * class so the object acts like a bound reference. caseIndex is fixed at construction.
 */
class ActionInvoker(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any {
    /**
     * Binds the receiver to the HomeViewModel dialog-close action: arity 0 and caseIndex 1, so
     * invoke clears showDialog.
     */
    constructor(receiver: Any?) : this(0, receiver, HomeViewModel::class.java, "onDialogClose", "onDialogClose()V", 0, 1)

    /**
     * Always returns Unit, including on the early returns inside the compare-and-set loops. Any
     * caseIndex outside 0 to 28 falls into the else branch and treats the receiver as
     * ReturnReasonViewModel.
     */
    override fun invoke(): Any {
        when (caseIndex) {
            0 -> (receiver as AddressRepository).refresh()
            1 -> (receiver as HomeViewModel).uiState.update { it.copy(showDialog = null) }

            2 -> {
                val checkout = receiver as CheckoutViewModel
                // The shipping-info event is logged before the delivery address opens; the billing
                // branch below logs nothing.
                CheckoutViewModel.logEvent(checkout, AnalyticsEvent.AddShippingInfo)
                checkout.openAddress(DeliveryAddressProperty, AddressType.Delivery)
            }

            3 -> {
                val checkout = receiver as CheckoutViewModel
                checkout.openAddress(BillingAddressProperty, AddressType.Billing)
            }

            4 -> {
                val checkout = receiver as CheckoutViewModel
                // trySend does not suspend; if the channel cannot take the command, the command is
                // dropped and the result is ignored.
                checkout.navigationEvents.trySend(
                    NavigationCommand.navigate("checkout_delivery_method_screen/" + RouteArgs.codec.encode(checkout.args.checkoutData))
                )
            }

            5 -> {
                val checkout = receiver as CheckoutViewModel
                val state = checkout.checkoutState
                // Retries until the state is swapped for its processing form. If processingStateOf
                // yields null, the action exits without launching, so only the caller that wins
                // the compare-and-set starts the payment coroutine.
                do {
                    val current = state.value
                    val processing = CheckoutViewModel.processingStateOf(current) ?: return Unit
                } while (!state.compareAndSet(current, processing))
                checkout.viewModelScope.launch(block = SelectPaymentMethodCoroutine(checkout, null))
            }

            6 -> {
                val checkout = receiver as CheckoutViewModel
                checkout.navigationEvents.trySend(
                    NavigationCommand.navigate("checkout_summary_bottom_sheet/" + RouteArgs.codec.encode(checkout.args.checkoutData))
                )
            }

            7 -> (receiver as CheckoutViewModel).reload()
            // Only a Data state changes, by clearing homeState inside CheckoutMainData; null,
            // Error and Loading are returned unchanged.
            8 -> (receiver as CheckoutViewModel).checkoutState.update { state ->
                when (state) {
                    null -> null
                    is DataState.Data -> state.copy(data = (state.data as CheckoutMainData).copy(homeState = null))
                    DataState.Error, DataState.Loading -> state
                }
            }

            9 -> (receiver as AddressRepository).refresh()
            10 -> {
                val account = receiver as AccountViewModel
                val state = account.uiState
                // The confirmation request is cleared unconditionally before the guard, so it is
                // reset even when a deletion is already running.
                state.update { it.copy(deletionRequested = false) }
                // Claims deletionInProgress atomically. A later call that sees it already true
                // returns, so each successful claim launches DeleteAccountCoroutine once.
                do {
                    val current = state.value
                    if (current.deletionInProgress) return Unit
                } while (!state.compareAndSet(current, current.copy(deletionInProgress = true)))
                account.viewModelScope.launch(block = DeleteAccountCoroutine(account, null))
            }

            11 -> (receiver as AccountViewModel).uiState.update { it.copy(deletionRequested = false) }
            12 -> {
                val account = receiver as AccountViewModel
                val state = account.uiState
                do {
                    val current = state.value
                    // toLoadingOrNull yields null when userData cannot move to loading, which ends
                    // the action without a reload. Otherwise the loading value is stored before
                    // LoadProfileContinuation is launched.
                    val loading = current.userData.toLoadingOrNull() ?: return Unit
                } while (!state.compareAndSet(current, current.copy(userData = loading)))
                account.viewModelScope.launch(block = LoadProfileContinuation(account, null))
            }

            13 -> {
                val customList = receiver as CustomListProductsViewModel
                val state = customList.uiState
                do {
                    val current = state.value
                    // Same guard as the profile reload, applied to message; loadProducts runs only
                    // after the loading value has been stored.
                    val loading = current.message.toLoadingOrNull() ?: return Unit
                } while (!state.compareAndSet(current, current.copy(message = loading)))
                customList.loadProducts()
            }

            14 -> {
                val search = receiver as SearchViewModel
                // The analytics event is logged on every call, including calls that start no new
                // search.
                BaseEvent.logEventWithNoParams(search.analytics, AnalyticsEvent.SearchInitiated)
                val job = search.searchJob
                // Start a new search only when none is running
                if (job == null || job.isCancelled) {
                    search.searchJob = search.viewModelScope.launch(search.dispatcher, block = SearchCoroutine(search, null))
                }
            }

            15 -> {
                val returns = receiver as ReturnsViewModel
                // The screen data is cast to the returns flow state. Null data or a null
                // withdrawalUrl sends no effect.
                val flowState = (returns.screenState.value as BaseScreenState<*>).data as ValtaFenScreenState?
                if (flowState != null) {
                    val withdrawalUrl = flowState.withdrawalUrl
                    if (withdrawalUrl != null) {
                        returns.actionChannel.trySend(ReturnsEffect.ShowOtherOptions(withdrawalUrl))
                    }
                }
            }

            16 -> {
                val returns = receiver as ReturnsViewModel
                val flowState = (returns.screenState.value as BaseScreenState<*>).data as ValtaFenScreenState?
                if (flowState != null) {
                    val initArgs = returns.initArgs
                    val orderId = initArgs.orderId

                    // Only products the user selected become return items
                    val returnPayload = flowState.availableProducts.mapNotNull { product ->
                        if (product.isSelected) {
                            ItemsReturnRequest.ReturnItem(product.productId.asIntId, product.selectedQuantity)
                        } else {
                            null
                        }
                    }

                    val partnerId = flowState.partnerId
                    // The pending cache is written before FailureEvent is sent, so it is already
                    // set when the effect is emitted.
                    returns.returnStore.pending = ReturnItemsCache(returnPayload, orderId, partnerId)
                    returns.actionChannel.trySend(ReturnsEffect.FailureEvent(initArgs.orderId, partnerId))
                }
            }

            17 -> {
                val product = receiver as AddProductViewModel
                // Back action. While uploading, it closes the form. Otherwise it steps to the
                // previous AddProductField; from the first stage, getOrNull(-1) is null, so it
                // closes as well.
                val current = product.uiState.value as AddProductState
                val events = product.events
                if (current.uploading) {
                    events.trySend(CloseAddProduct)
                } else {
                    val previous = AddProductField.entries.getOrNull(current.stage.ordinal - 1)
                    if (previous == null) {
                        events.trySend(CloseAddProduct)
                    } else {
                        // A single compare-and-set with no retry: if the state changed since it
                        // was read, the step back is skipped.
                        product.mutableUiState.compareAndSet(current, AddProductViewModel.withStage(current, previous))
                    }
                }
            }

            // Toggles hintVisible; calling it twice restores the original value.
            18 -> (receiver as AddProductViewModel).mutableUiState.update { it.copy(hintVisible = !it.hintVisible) }

            19 -> {
                val product = receiver as AddProductViewModel
                val state = product.mutableUiState
                var updated: AddProductState
                // Forward action, retried until the compare-and-set succeeds. It exits while
                // uploading, or when the stage cannot continue or is invalid and is not skippable.
                // On Images it marks uploading instead of advancing. On the last stage, where
                // there is no next entry, it exits.
                do {
                    val current = state.value
                    if (current.uploading) return Unit
                    val stage = current.stage
                    if ((!current.canContinue || !AddProductViewModel.isStageValid(current)) && !stage.isSkippable()) return Unit
                    updated = if (stage == AddProductField.Images) {
                        current.copy(canContinue = false, uploading = true)
                    } else {
                        val next = AddProductField.entries.getOrNull(stage.ordinal + 1) ?: return Unit
                        AddProductViewModel.withStage(current, next)
                    }
                } while (!state.compareAndSet(current, updated))
                // Only the Images path sets uploading, so UploadProductJob receives exactly the
                // state that was stored.
                if (updated.uploading) {
                    product.viewModelScope.launch(block = UploadProductJob(product, updated, null))
                }
            }

            20 -> (receiver as AddressRepository).refresh()
            21 -> (receiver as AddressRepository).refresh()
            22 -> (receiver as FilterViewModel).effects.trySend(NavigateBackAction)
            23 -> {
                val filter = receiver as FilterViewModel
                BaseEvent.logEventWithNoParams(filter.analytics, AnalyticsEvent.ResetFiltersClicked)
                // A null filterListener throws IllegalArgumentException after the reset event has
                // already been logged.
                val listener = filter.filterListener ?: throw IllegalArgumentException("Required value was null.")
                listener.applyFilters(listOf(FilterRequest(filter.filterId, "reset_request")), false)
                filter.effects.trySend(ApplyFiltersEvent)
            }

            24 -> {
                val filter = receiver as FilterViewModel
                BaseEvent.logEventWithNoParams(filter.analytics, AnalyticsEvent.SaveFiltersClicked)
                // Save checks searchable content. If the selected choice exists but has no
                // results, the state gets shouldShowError and the method returns before
                // closeSheet. Other content, no selection or an unmatched id reaches
                // closeSheet(false).
                val item = (filter.uiState.value as DataState<*>).dataOrNull as FilterItem?
                val searchable = item?.content as? SearchableChoices
                if (searchable != null) {
                    val selectedId = searchable.selectedId
                    if (selectedId != null) {
                        val selection = searchable.items.firstOrNull { it.id == selectedId }
                        if (selection != null && !selection.hasResults) {
                            filter.mutableUiState.update { current ->
                                when (current) {
                                    null -> null
                                    is DataState.Data -> current.copy(data = (current.data as FilterItem).copy(shouldShowError = true))
                                    DataState.Error, DataState.Loading -> current
                                }
                            }
                            return Unit
                        }
                    }
                }
                filter.closeSheet(false)
            }

            25 -> {
                val filter = receiver as FilterViewModel
                BaseEvent.logEventWithNoParams(filter.analytics, AnalyticsEvent.QueryBrandChanged)
                // Logs the brand query event, then passes an empty string to onQueryChanged.
                filter.onQueryChanged("")
            }

            26 -> {
                val filter = receiver as FilterViewModel
                filter.mutableUiState.update { current ->
                    when (current) {
                        null -> null
                        is DataState.Data -> {
                            var data = current.data as FilterItem
                            // Only slider content gets new labels, rounded from the selected
                            // range: 12.4..87.6 gives labels 12 and 88. Other content is copied
                            // back unchanged, and refreshResults runs in every case.
                            val slider = data.content as? SliderFilter
                            if (slider != null) {
                                val range = slider.selectedRange
                                data = data.copy(
                                    content = slider.copy(
                                        minValueLabel = range.start.roundToInt().toString(),
                                        maxValueLabel = range.endInclusive.roundToInt().toString(),
                                    )
                                )
                            }
                            current.copy(data = data)
                        }
                        DataState.Error, DataState.Loading -> current
                    }
                }
                filter.refreshResults()
            }

            27 -> {
                val filter = receiver as FilterViewModel
                // Clears the error before calling closeSheet(true), whereas the save path calls
                // closeSheet(false).
                filter.mutableUiState.update { current ->
                    when (current) {
                        null -> null
                        is DataState.Data -> current.copy(data = (current.data as FilterItem).copy(shouldShowError = false))
                        DataState.Error, DataState.Loading -> current
                    }
                }
                filter.closeSheet(true)
            }

            // Clears shouldShowError only, without closing or refreshing anything.
            28 -> (receiver as FilterViewModel).mutableUiState.update { current ->
                when (current) {
                    null -> null
                    is DataState.Data -> current.copy(data = (current.data as FilterItem).copy(shouldShowError = false))
                    DataState.Error, DataState.Loading -> current
                }
            }

            else -> {
                // Launches ReturnRequestSubmitter in the view model's scope.
                val returnReason = receiver as ReturnReasonViewModel
                returnReason.viewModelScope.launch(block = ReturnRequestSubmitter(returnReason, null))
            }
        }
        return Unit
    }
}
