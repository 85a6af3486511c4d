/*
 * Turns one bound function reference into a no-argument action. invoke switches on index, casts
 * the bound receiver to the view model or controller that index expects, and runs one step: a
 * reload, a submit, a quantity change, an analytics log with an event post, or a navigation event.
 * Several branches guard a launch with a read, compareAndSet and retry loop on a state holder. The
 * new state is written before the coroutine job starts, so a second tap sees it. Indexes 5, 6, 22
 * and 23 share one branch, and 7, 8 and 10 share another; both only delegate to a controller.
 */
package app.address

import action.ActionController
import address.form.AddressFormViewModel
import address.form.FormStateUpdater
import address.form.LoadAddressAction
import address.form.SaveAddressCoroutine
import address.model.AddressForm
import androidx.lifecycle.viewModelScope
import app.analysis.NavigateToReviewFlow
import app.analysis.NavigateToReviews
import elritix.ElriTixViewModel
import app.analytics.AnalyticsEvent
import app.belromex.BrandProducts
import app.belromex.Favorite
import app.tallelia.AddToWishlistJob
import app.tallelia.ProductEventParams
import app.tallelia.QuantityChange
import app.tallelia.ShoppingProductViewModel
import app.home3.HomeViewModel
import app.home3.LoadType as RetryAction
import app.search.ProductSearchViewModel
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.dataOrNull
import com.evvolio.android.data.model.toLoadingOrNull
import forms.FormUpdate
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import profile.ProfileViewModel
import screen.ScreenController

// Bound function reference shared by several screens; index selects the referenced member.
class ActionDispatcher(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val index: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), () -> Unit {

    /**
     * Each index assumes a receiver of the matching type, and a mismatched pair fails the cast
     * with a ClassCastException. Any index not listed, such as 29, falls to the ElriTixViewModel
     * refresh branch.
     */
    override fun invoke() {
        when (index) {
            0 -> {
                val viewModel = receiver as AddressesViewModel
                val mutableState = viewModel.mutableState
                // Retry loop: when compareAndSet returns false, the value read above is stale, so
                // the loop reads it again and recomputes. A null from toLoadingOrNull ends the
                // action with no job launched.
                while (true) {
                    val value = mutableState.value
                    val nextValue = value.addresses.toLoadingOrNull() ?: return
                    if (!mutableState.compareAndSet(value, value.copy(addresses = nextValue))) {
                        continue
                    }
                    // The job is launched only after the new addresses value has been stored, so
                    // each successful transition starts one LoadAddressesJob.
                    viewModel.viewModelScope.launch(block = LoadAddressesJob(viewModel, null))
                    return
                }
            }
            1 -> {
                val viewModel = receiver as AddressesViewModel
                // The id is read from the public state once, before the loop. With no pending id
                // the branch does nothing.
                val pendingAddressId = viewModel.state.value.pendingAddressId
                if (pendingAddressId != null) {
                    while (true) {
                        val mutableState = viewModel.mutableState
                        val value = mutableState.value
                        // The flag is set before the launch below, so while it stays true,
                        // repeated taps return here and start no further SubmitAddressJob.
                        if (value.isSubmitting) {
                            return
                        }
                        if (mutableState.compareAndSet(value, value.copy(isSubmitting = true))) {
                            break
                        }
                    }
                    viewModel.viewModelScope.launch(block = SubmitAddressJob(viewModel, pendingAddressId, null))
                }
                return
            }
            2, 3, 4 -> {
                val viewModel = receiver as AddressesViewModel
                viewModel.retry()
                return
            }
            5, 6, 22, 23 -> {
                val controller = receiver as ScreenController
                controller.perform()
                return
            }
            7, 8, 10 -> {
                val controller = receiver as ActionController
                controller.execute()
                return
            }
            9 -> {
                val viewModel = receiver as ProductSearchViewModel
                viewModel.analytics.logEvent(AnalyticsEvent.NoResultsFoundClicked)
                // Clears the search use case with null, then invalidates the paging source
                // factory; the safe call skips invalidation when no factory exists.
                viewModel.searchProductsUseCase.update(null)
                viewModel.listingPagingSourceFactory?.invalidate()
                return
            }
            11 -> {
                val viewModel = receiver as ShoppingProductViewModel
                // Without a current product, no analytics event is logged, no event is posted and
                // no job is launched.
                val item = viewModel.currentProduct() ?: return
                val logAction = ProductEventParams(item, 0)
                viewModel.analytics.logEvent(AnalyticsEvent.AddToWishlist, logAction)
                // The Favorite event is posted before the wishlist job is launched.
                viewModel.events.post(Favorite(item.id))
                viewModel.viewModelScope.launch(block = AddToWishlistJob(viewModel, item, null))
                return
            }
            12 -> {
                val viewModel = receiver as ShoppingProductViewModel
                // Indexes 12, 13 and 16 differ only in the QuantityChange direction; all pass
                // false as the second argument.
                viewModel.changeQuantity(QuantityChange.Minus, false)
                return
            }
            13 -> {
                val viewModel = receiver as ShoppingProductViewModel
                viewModel.changeQuantity(QuantityChange.Plus, false)
                return
            }
            14 -> {
                val viewModel = receiver as ShoppingProductViewModel
                val mutableState = viewModel.productState
                while (true) {
                    val value = mutableState.value
                    // Same retry loop as index 0, but the whole productState is replaced;
                    // loadProduct is called only after the loading value is stored.
                    val nextValue = value.toLoadingOrNull() ?: return
                    if (!mutableState.compareAndSet(value, nextValue)) {
                        continue
                    }
                    viewModel.loadProduct()
                    return
                }
            }
            15 -> {
                val viewModel = receiver as ShoppingProductViewModel
                val item = viewModel.currentProduct() ?: return
                val logAction = ProductEventParams(item, 1)
                viewModel.analytics.logEvent(AnalyticsEvent.SelectContent, logAction)
                // Posts the product's brand id and name after logging; unlike index 11, no
                // coroutine is launched.
                viewModel.events.post(BrandProducts(item.brandId, item.brandName))
                return
            }
            16 -> {
                val viewModel = receiver as ShoppingProductViewModel
                viewModel.changeQuantity(QuantityChange.Add, false)
                return
            }
            17 -> {
                val viewModel = receiver as AddressFormViewModel
                val mutableState = viewModel.state
                while (true) {
                    val value = mutableState.value
                    val nextValue = value.toLoadingOrNull() ?: return
                    if (!mutableState.compareAndSet(value, nextValue)) {
                        continue
                    }
                    // Launched only after the form state has been swapped to the toLoadingOrNull
                    // value, so a null result there launches nothing.
                    viewModel.viewModelScope.launch(block = LoadAddressAction(viewModel, null))
                    return
                }
            }
            18 -> {
                val viewModel = receiver as AddressFormViewModel
                viewModel.updateFormState(FormUpdate(10))
                return
            }
            19 -> {
                val viewModel = receiver as AddressFormViewModel
                viewModel.updateFormState(FormUpdate(12))
                return
            }
            20 -> {
                val viewModel = receiver as AddressFormViewModel
                viewModel.updateFormState(FormUpdate(11))
                // Two updates in a fixed order: FormUpdate(11) first, then a FormStateUpdater
                // bound to this view model.
                viewModel.updateFormState(FormStateUpdater(viewModel, 1))
                return
            }
            21 -> {
                val viewModel = receiver as AddressFormViewModel
                val mutableState = viewModel.state
                while (true) {
                    val value = mutableState.value
                    // Only a loaded form that is not already being saved can be submitted.
                    if (value !is DataState.Data || (value.data as AddressForm).isSaving) {
                        return
                    }
                    // The copy marks the form as saving. If another writer changed the state in
                    // between, compareAndSet fails and the check above runs again on the new
                    // value.
                    val newValue = value.copy(data = (value.data as AddressForm).copy(isSaving = true))
                    if (!mutableState.compareAndSet(value, newValue)) {
                        continue
                    }
                    // The form is taken from newValue, so SaveAddressCoroutine receives it with
                    // isSaving already true.
                    val addressForm = newValue.dataOrNull as AddressForm?
                    if (addressForm != null) {
                        viewModel.viewModelScope.launch(block = SaveAddressCoroutine(viewModel, addressForm, null))
                    }
                    return
                }
            }
            24 -> {
                val viewModel = receiver as HomeViewModel
                // Indexes 24 and 25 differ only in the load mode passed to startLoading: Retry
                // here, PullToRefresh below.
                viewModel.startLoading(RetryAction.Retry)
                return
            }
            25 -> {
                val viewModel = receiver as HomeViewModel
                viewModel.startLoading(RetryAction.PullToRefresh)
                return
            }
            26 -> {
                val viewModel = receiver as ProfileViewModel
                viewModel.reloadProfile()
                return
            }
            27 -> {
                val viewModel = receiver as ElriTixViewModel
                val item = viewModel.product ?: return
                // Posts the review flow navigation for the current product; a null product posts
                // nothing.
                viewModel.navigationEvents.post(NavigateToReviewFlow(item.productId, null))
                return
            }
            28 -> {
                val viewModel = receiver as ElriTixViewModel
                val item = viewModel.product ?: return
                // Both the product and its productReview must be present before NavigateToReviews
                // is posted.
                val productReview = item.productReview ?: return
                viewModel.navigationEvents.post(NavigateToReviews(item.productId, productReview))
                return
            }
            else -> {
                val viewModel = receiver as ElriTixViewModel
                viewModel.refresh()
                return
            }
        }
    }
}
