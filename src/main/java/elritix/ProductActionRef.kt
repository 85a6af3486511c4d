/*
 * A single callable that takes no argument and dispatches on caseIndex to actions on product,
 * review, ingredients, cart and navigation receivers, snackbar continuations and toggle holders.
 * Several cases update a MutableStateFlow in a compareAndSet loop, so each change is computed from
 * the latest value and retried when another writer gets in first. Follow-up work such as a retry,
 * submission or cart load is launched in the view model scope only after its state swap succeeds,
 * and it is skipped when the state is not eligible. All cases return Unit except case 15, which
 * returns a Boolean.
 */
package elritix

import D0.U4_2
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarResult
import app.analysis.NavigateToCustomLists
import app.analysis.NavigateToIngredients
import app.analysis.NavigateToProductDetail
import androidx.lifecycle.viewModelScope
import cart.CartViewModel
import cart2.CartBadgeRow
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.dataOrNull
import com.evvolio.android.data.model.toLoadingOrNull
import e7.c_2
import e7.d_2
import app.flow4.IngredientsViewModel
import app.ingredients.IngredientsEventEmpty
import kotlin.coroutines.resume
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import navigation.NavigationEvents
import app.review.ReviewFormViewModel
import toggle.ToggleHolder
import app.analytics.AnalyticsEvent

/**
 * No-argument function reference; [caseIndex] selects which bound target is invoked.
 */
class ProductActionRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val caseIndex: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    /**
     * Binds d_2.d with case index 15; invoke reads only the current thread's name for that case
     * and never touches the receiver.
     */
    constructor() : this(0, d_2.d, c_2::class.java, "isBlockingThread", "isBlockingThread()Z", 0, 15)

    /**
     * The owner is recorded as SnackbarData, and caseIndex 11 chooses the dismiss name and
     * signature while every other index chooses performAction.
     */
    constructor(snackbarData: U4_2, caseIndex: Int) : this(
        0,
        snackbarData,
        SnackbarData::class.java,
        if (caseIndex == 11) "dismiss" else "performAction",
        if (caseIndex == 11) "dismiss()V" else "performAction()V",
        0,
        caseIndex,
    )

    override operator fun invoke(): Any? {
        return when (caseIndex) {
            // Runs only when a product is loaded: it logs the wishlist event, sends the
            // custom-lists navigation event, and then launches the favourite-click log with true,
            // which runs after invoke returns.
            0 -> {
                val owner = receiver as ElriTixViewModel
                owner.product?.let { p ->
                    owner.analytics.logEvent(AnalyticsEvent.AddToWishlist, ProductLogLambda(p, 0))
                    owner.refreshEvents.send(NavigateToCustomLists(p.productId))
                    owner.viewModelScope.launch {
                        owner.catalogV3Repository.logFavoriteClick(p.productId, true)
                    }
                }
                Unit
            }

            1 -> {
                val owner = receiver as ElriTixViewModel
                // Sends the ingredients navigation event together with the view model's
                // personalization, and does nothing when no product is loaded.
                owner.product?.let { p ->
                    owner.refreshEvents.send(NavigateToIngredients(p.productId, owner.personalization))
                }
                Unit
            }

            // Sets the alternatives to loading and starts one retry per successful swap.
            2 -> {
                val owner = receiver as ElriTixViewModel
                val flow = owner.mutableUiState
                while (true) {
                    val current = flow.value
                    val updated = when (current) {
                        is DataState.Data -> {
                            val products = current.data
                            // Nothing to retry when the alternatives cannot switch to loading.
                            val pending = products.alternatives.toLoadingOrNull() ?: break
                            current.copy(data = products.copy(alternatives = pending))
                        }

                        // Error, Loading and null are written back unchanged; that swap succeeds
                        // against the same value, so the retry is still launched for those states.
                        DataState.Error, DataState.Loading -> current
                        null -> null
                    }
                    // A failed swap means another writer changed the state after it was read, so
                    // the loop reads it again rather than overwriting that change.
                    if (flow.compareAndSet(current, updated)) {
                        owner.viewModelScope.launch {
                            owner.retryRecommendedProductsInternal()
                        }
                        break
                    }
                }
                Unit
            }

            3 -> {
                val owner = receiver as ElriTixViewModel
                // Navigates only when the UI state holds data whose top pick also holds data with
                // a non-null product.
                val recs = owner.uiState.value.dataOrNull
                recs?.topPick?.dataOrNull?.product?.let { suggested ->
                    owner.refreshEvents.send(NavigateToProductDetail(suggested))
                }
                Unit
            }

            4 -> {
                // Cases 4, 5, 7, 16 to 19, 27, 28 and any unmatched index all navigate back.
                val owner = receiver as NavigationEvents
                owner.navigateBack()
                Unit
            }

            5 -> {
                val owner = receiver as NavigationEvents
                owner.navigateBack()
                Unit
            }

            6 -> {
                val owner = receiver as IngredientsViewModel
                // Case 6 sends IngredientsEventEmpty.
                owner.events.send(IngredientsEventEmpty)
                Unit
            }

            7 -> {
                val owner = receiver as NavigationEvents
                owner.navigateBack()
                Unit
            }

            // Acts as a submission guard: if the form is already submitting the loop breaks, so a
            // second tap starts no second submission.
            8 -> {
                val owner = receiver as ReviewFormViewModel
                val flow = owner.dataState
                while (true) {
                    val current = flow.value
                    val updated = when (current) {
                        is DataState.Data -> {
                            val formData = current.data
                            if (formData.isSubmitting) break
                            current.copy(data = formData.copy(isSubmitting = true))
                        }

                        DataState.Error, DataState.Loading -> current
                    }
                    // After a lost race the loop re-reads the state, so the isSubmitting check is
                    // made again against the newer value.
                    if (!flow.compareAndSet(current, updated)) continue
                    // Error and Loading swap back unchanged and have no data, so nothing is
                    // submitted; otherwise the submit gets the snapshot already flagged as
                    // submitting.
                    updated.dataOrNull?.let { formData ->
                        owner.viewModelScope.launch {
                            owner.submitReviewInternal(formData)
                        }
                    }
                    break
                }
                Unit
            }

            9 -> {
                val owner = receiver as ReviewFormViewModel
                val flow = owner.dataState
                while (true) {
                    val current = flow.value
                    // If the state has no loading form, nothing changes and no question load
                    // starts.
                    val loading = current.toLoadingOrNull() ?: break
                    if (flow.compareAndSet(current, loading)) {
                        owner.viewModelScope.launch {
                            owner.loadQuestionsInternal()
                        }
                        break
                    }
                }
                Unit
            }

            10 -> {
                // Resume the waiting caller only while it is still active.
                val continuation = (receiver as U4_2).b
                if (continuation.v()) {
                    // The waiting caller receives ActionPerformed as its result.
                    continuation.resume(SnackbarResult.ActionPerformed)
                }
                Unit
            }

            11 -> {
                (receiver as U4_2).a()
                Unit
            }

            // Case 12 sets the holder's visibility to true, and cases 13 and 14 set it to false.
            12 -> {
                (receiver as ToggleHolder).visibility.set(true)
                Unit
            }

            13 -> {
                (receiver as ToggleHolder).visibility.set(false)
                Unit
            }

            14 -> {
                (receiver as ToggleHolder).visibility.set(false)
                Unit
            }

            15 -> {
                // The check is case-sensitive because ignoreCase is false, and this Boolean is the
                // only result that is not Unit.
                Thread.currentThread().name.startsWith("Firebase Blocking Thread #", false)
            }

            16 -> {
                val owner = receiver as NavigationEvents
                owner.navigateBack()
                Unit
            }

            17 -> {
                val owner = receiver as NavigationEvents
                owner.navigateBack()
                Unit
            }

            18 -> {
                val owner = receiver as NavigationEvents
                owner.navigateBack()
                Unit
            }

            19 -> {
                val owner = receiver as NavigationEvents
                owner.navigateBack()
                Unit
            }

            // Starts a cart load only when the state holds a cart that is not already loading,
            // marking it loading first; a missing cart or one already loading breaks out without
            // launching.
            20 -> {
                val owner = receiver as CartViewModel
                val flow = owner.cartState
                while (true) {
                    val current = flow.value
                    val cart = current?.dataOrNull
                    if (cart != null && !cart.isLoading) {
                        val updated = when (current) {
                            is DataState.Data -> current.copy(data = current.data.copy(isLoading = true))
                            DataState.Error, DataState.Loading -> current
                            null -> null
                        }
                        // A lost swap re-reads the state and re-checks isLoading, so two calls
                        // that race start only one load.
                        if (!flow.compareAndSet(current, updated)) continue
                        owner.viewModelScope.launch {
                            owner.loadCart(updated)
                        }
                    }
                    break
                }
                Unit
            }

            // Case 21 follows the same guard as case 20 but launches refreshCart.
            21 -> {
                val owner = receiver as CartViewModel
                val flow = owner.cartState
                while (true) {
                    val current = flow.value
                    val cart = current?.dataOrNull
                    if (cart != null && !cart.isLoading) {
                        val updated = when (current) {
                            is DataState.Data -> current.copy(data = current.data.copy(isLoading = true))
                            DataState.Error, DataState.Loading -> current
                            null -> null
                        }
                        if (!flow.compareAndSet(current, updated)) continue
                        owner.viewModelScope.launch {
                            owner.refreshCart()
                        }
                    }
                    break
                }
                Unit
            }

            22 -> {
                val owner = receiver as CartViewModel
                // Cases 22 and 23 both call retry.
                owner.retry()
                Unit
            }

            23 -> {
                val owner = receiver as CartViewModel
                owner.retry()
                Unit
            }

            24 -> {
                val flow = (receiver as CartViewModel).cartState
                // The loop repeats until the swap succeeds; here it clears isCartEmpty, and any
                // state without data is written back unchanged.
                do {
                    val current = flow.value
                    val updated = when (current) {
                        is DataState.Data -> current.copy(data = current.data.copy(isCartEmpty = false))
                        DataState.Error, DataState.Loading -> current
                        null -> null
                    }
                } while (!flow.compareAndSet(current, updated))
                Unit
            }

            25 -> {
                val flow = (receiver as CartViewModel).cartState
                // Clears only showEmptyCartHint, with the same retry loop as case 24.
                do {
                    val current = flow.value
                    val updated = when (current) {
                        is DataState.Data -> current.copy(data = current.data.copy(showEmptyCartHint = false))
                        DataState.Error, DataState.Loading -> current
                        null -> null
                    }
                } while (!flow.compareAndSet(current, updated))
                Unit
            }

            26 -> {
                val owner = receiver as CartViewModel
                // The dismissed flag is set before the state loop runs, so it is set even when the
                // state holds no data.
                owner.badgeSettings.dismissed = true
                do {
                    val flow = owner.cartState
                    val current = flow.value
                    val updated = when (current) {
                        is DataState.Data -> {
                            val cart = current.data
                            // Drops every CartBadgeRow and keeps the other badges in order; for
                            // example, badges [CartBadgeRow, X] become [X].
                            val filtered = cart.cartBadges.filterNot { it is CartBadgeRow }
                            current.copy(data = cart.copy(cartBadges = filtered))
                        }

                        DataState.Error, DataState.Loading -> current
                        null -> null
                    }
                } while (!flow.compareAndSet(current, updated))
                Unit
            }

            27 -> {
                val owner = receiver as NavigationEvents
                owner.navigateBack()
                Unit
            }

            28 -> {
                val owner = receiver as NavigationEvents
                owner.navigateBack()
                Unit
            }

            else -> {
                val owner = receiver as NavigationEvents
                owner.navigateBack()
                Unit
            }
        }
    }
}
