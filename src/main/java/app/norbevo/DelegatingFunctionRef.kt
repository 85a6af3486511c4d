/*
 * Routes one Function1 callback to many possible targets. The receiver and its metadata go to the
 * kotlin FunctionReference base, and caseIndex, fixed when the object is built, picks the branch
 * of invoke that runs. Each branch casts the bound receiver and the single argument to the types
 * it needs. It then launches a coroutine on a view model, updates a state flow, sends an event,
 * moves Android view focus, or builds a navigation route. Each caseIndex must be paired with a
 * receiver and an argument of the matching types.
 */
package app.norbevo

import app.product2.ProductViewModel
import app.search.ProductSearchViewModel
import app.drabenix.DrabeNixResult
import com.evvolio.android.data.model.ExcludedIngredient
import com.evvolio.android.data.model.IngredientCategoryFull
import com.evvolio.android.data.model.dataOrNull
import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.FunctionReference
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Bound function reference whose target member is chosen by [caseIndex].
 */
class DelegatingFunctionRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int,
) : FunctionReference(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    /**
     * Side-effect branches return Unit, route branches return what the destination's builder
     * returns, and focus branches return one of two X0.u_2 values. A receiver or argument of the
     * wrong type fails with ClassCastException, and any index not matched, including 29 and
     * negatives, falls to the last branch.
     */
    override fun invoke(p0: Any?): Any? = when (caseIndex) {
        0 -> {
            val p1 = p0 as ExcludedIngredient
            val receiver = this.receiver as NorbeVoViewModel
            // The work runs in a coroutine on the view model's scope and dispatcher, so invoke
            // returns before it finishes and the job ends with that scope.
            receiver.viewModelScope.launch(receiver.dispatcher) { clearIngredientAction(receiver, p1) }
            Unit
        }
        1 -> {
            val p1 = p0 as Boolean
            (this.receiver as NorbeVoViewModel).setSelectAll(p1)
            Unit
        }
        2 -> {
            val p1 = p0 as IngredientCategoryFull
            val receiver = this.receiver as NorbeVoViewModel
            receiver.viewModelScope.launch(receiver.dispatcher) { loadCategoryAction(receiver, p1) }
            Unit
        }
        3 -> {
            val p1 = p0 as ExcludedIngredient
            val receiver = this.receiver as NorbeVoViewModel
            receiver.viewModelScope.launch(receiver.dispatcher) { deselectIngredientAction(receiver, p1) }
            Unit
        }
        4 -> {
            val p1 = p0 as Boolean
            val receiver = this.receiver as ProductViewModel
            if (p1) {
                // Only a true argument changes state by setting isLoading; false leaves the flag
                // as it was rather than clearing it.
                receiver.state.update { it.copy(data = it.data.copy(isLoading = true)) }
            }
            Unit
        }
        // Branches 5 to 11 and 20 to 28 do no work of their own; each returns the route its
        // destination builds from the given ProductMode or ProductId.
        5 -> (this.receiver as app.navigation.destinations.ProductScreenFromCartDestination).buildRoute(p0 as app.product3.ProductMode)
        6 -> (this.receiver as app.navigation.destinations.ProductScreenFromHistoryDestination).createRoute(p0 as app.product3.ProductMode)
        7 -> (this.receiver as app.navigation.destinations.ProductScreenFromHomeDestination).createRoute(p0 as app.product3.ProductMode)
        8 -> (this.receiver as app.navigation.destinations.ProductScreenFromMarketDestination).buildRoute(p0 as app.product3.ProductMode)
        9 -> (this.receiver as app.navigation.destinations.ProductScreenFromProfileDestination).buildRoute(p0 as app.product3.ProductMode)
        10 -> (this.receiver as app.navigation.destinations.ProductScreenFromScanDestination).buildRoute(p0 as app.product3.ProductMode)
        11 -> (this.receiver as app.navigation.destinations.ProductScreenFromSearchDestination).buildRoute(p0 as app.product3.ProductMode)
        12 -> {
            val p1 = (p0 as X0.c_2).a
            val receiver = this.receiver as R1.i_2
            val view = R1.c_2.c(receiver)
            // If the view is focused or holds a focused descendant, nothing moves and X0.u_2.b is
            // returned; otherwise the result of q6.b_2.I chooses between X0.u_2.b and X0.u_2.c.
            if (!view.isFocused && !view.hasFocus()) {
                val focusOwner = (r1.g_2.t(receiver) as s1.w_2).focusOwner
                val hostView = r1.g_2.t(receiver) as View
                if (q6.b_2.I(view, q6.b_2.L(p1), R1.c_2.b(focusOwner, hostView, view))) X0.u_2.b else X0.u_2.c
            } else {
                X0.u_2.b
            }
        }
        13 -> {
            val p1 = (p0 as X0.c_2).a
            val receiver = this.receiver as R1.i_2
            val currentView = R1.c_2.c(receiver)
            if (!currentView.hasFocus()) {
                X0.u_2.b
            } else {
                val focusOwner = (r1.g_2.t(receiver) as s1.w_2).focusOwner
                val owner = r1.g_2.t(receiver) as View
                // A plain View has no children to search, so focus goes straight back to the host
                // view, and a refused request is raised as an error.
                if (currentView !is ViewGroup) {
                    if (!owner.requestFocus()) {
                        throw IllegalStateException("host view did not take focus")
                    }
                    X0.u_2.b
                } else {
                    val focusedRect = R1.c_2.b(focusOwner, owner, currentView)
                    // 130 is View.FOCUS_DOWN
                    val focusDirectionAndroid = q6.b_2.L(p1) ?: 130
                    val focusFinder = FocusFinder.getInstance()
                    // When receiver.y is non-null the search starts from it; otherwise it starts
                    // from the focused rectangle. Both calls cast the host view to ViewGroup and
                    // throw if it is not one.
                    val focusedChild = receiver.y
                    val nextFocusedView: View? = if (focusedChild != null) {
                        focusFinder.findNextFocus(owner as ViewGroup, focusedChild, focusDirectionAndroid)
                    } else {
                        focusFinder.findNextFocusFromRect(owner as ViewGroup, focusedRect, focusDirectionAndroid)
                    }

                    // The found view is used only when R1.c_2.a accepts it together with the
                    // current view; the same direction and rectangle are passed on with the focus
                    // request.
                    if (nextFocusedView != null && R1.c_2.a(currentView, nextFocusedView)) {
                        nextFocusedView.requestFocus(focusDirectionAndroid, focusedRect)
                        X0.u_2.c
                    } else {
                        // if the next accessible view does not belong to the compose view hierarchy or
                        // we couldn't find the next accessible view, we will always send focus to the
                        // owner of the focus hierarchy.
                        if (!owner.requestFocus()) {
                            throw IllegalStateException("host view did not take focus")
                        }
                        X0.u_2.b
                    }
                }
            }
        }
        14 -> {
            val p1 = p0 as address2.AddressFormType
            (this.receiver as app.address.AddressesViewModel).openAddressForm(p1)
            Unit
        }
        15 -> {
            val p1 = p0 as address.AddressState
            val receiver = this.receiver as app.address.AddressesViewModel
            // Because the change happens inside update, other fields changed concurrently are kept
            // and only selectedAddressId is replaced.
            receiver.state.update { it.copy(selectedAddressId = p1.id) }
            Unit
        }
        16 -> {
            val p1 = p0 as address.AddressState
            val receiver = this.receiver as app.address.AddressesViewModel
            // trySend does not suspend and its result is ignored, so an edit event that can't be
            // delivered is dropped without a retry.
            receiver.events.trySend(address.EditAddress(p1.id, p1.name))
            Unit
        }
        17 -> {
            val p1 = p0 as address.AddressState
            val receiver = this.receiver as app.address.AddressesViewModel
            receiver.state.update { state ->
                val addresses = state.addresses.dataOrNull
                // In selection mode the selected or only address can't be removed.
                val canRemove = addresses != null && addresses.size > 1 && !p1.isSelected
                // Example: in Selectable mode with two addresses and p1 not selected, canRemove is
                // true and the confirmation opens for p1.id. With one address, or with p1
                // selected, the blocked dialog is shown. Outside Selectable mode the confirmation
                // is always shown.
                state.copy(
                    removeDialog = if (receiver.args.mode is address.Selectable && !canRemove) {
                        address.RemoveAddressBlocked
                    } else {
                        address.RemoveAddressConfirmation(p1.id)
                    },
                )
            }
            Unit
        }
        18 -> {
            val p1 = p0 as address2.AddressFormType
            (this.receiver as app.address.AddressesViewModel).openAddressForm(p1)
            Unit
        }
        19 -> {
            val p1 = p0 as DrabeNixResult
            val receiver = this.receiver as ProductSearchViewModel
            // No dispatcher is passed here, so drabeNix runs in the scope's own context.
            receiver.viewModelScope.launch { receiver.drabeNix(p1) }
            Unit
        }
        // Branches 21, 23, 25, 27 and the final else build ElriTix routes from a ProductId, while
        // 20 to 28 even repeat the ProductMode routes of 5 to 9.
        20 -> (this.receiver as app.navigation.destinations.ProductScreenFromCartDestination).buildRoute(p0 as app.product3.ProductMode)
        21 -> (this.receiver as app.navigation.destinations.ElriTixScreenFromCartDestination).buildRoute(p0 as com.evvolio.android.data.model.ProductId)
        22 -> (this.receiver as app.navigation.destinations.ProductScreenFromHistoryDestination).createRoute(p0 as app.product3.ProductMode)
        23 -> (this.receiver as app.navigation.destinations.ElriTixScreenFromHistoryDestination).buildRoute(p0 as com.evvolio.android.data.model.ProductId)
        24 -> (this.receiver as app.navigation.destinations.ProductScreenFromHomeDestination).createRoute(p0 as app.product3.ProductMode)
        25 -> (this.receiver as app.navigation.destinations.ElriTixScreenFromHomeDestination).createRoute(p0 as com.evvolio.android.data.model.ProductId)
        26 -> (this.receiver as app.navigation.destinations.ProductScreenFromMarketDestination).buildRoute(p0 as app.product3.ProductMode)
        27 -> (this.receiver as app.navigation.destinations.ElriTixFromMarketDestination).buildRoute(p0 as com.evvolio.android.data.model.ProductId)
        28 -> (this.receiver as app.navigation.destinations.ProductScreenFromProfileDestination).buildRoute(p0 as app.product3.ProductMode)
        else -> (this.receiver as app.navigation.destinations.ElriTixScreenFromProfileDestination).routeFor(p0 as com.evvolio.android.data.model.ProductId)
    }
}
