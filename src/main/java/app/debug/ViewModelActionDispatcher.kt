/*
 * Implements a single no-argument Unit function whose behavior is chosen by an integer case index
 * and applied to a receiver cast to the type that case expects. Most cases change a state flow on
 * the receiver atomically. Often that change is a guard that stops when work is already running;
 * if it passes, the case launches a suspend call in the receiver's viewModelScope using the state
 * just written. Index and receiver must match, or the cast throws ClassCastException. Any index
 * above 28 falls through to the addresses case.
 */
package app.debug

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.getDataOrNull
import com.evvolio.android.data.model.toLoadingOrNull
import com.evvolio.android.data.model.withRefreshingOrNull
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

// Inline helper to launch a coroutine in the ViewModel's scope.
private inline fun ViewModel.launch(
    crossinline block: suspend CoroutineScope.() -> Unit
) {
    // Work launched here runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
    viewModelScope.launch { block() }
}

// One concrete Kotlin function reference class covering many ViewModel no-arg action references.
class ViewModelActionDispatcher(
    private val caseIndex: Int,
    private val receiver: Any
) : kotlin.jvm.functions.Function0<Unit> {
    /**
     * update and updateAndGet are inline, so a bare return inside their lambdas exits invoke
     * itself; that skips both the state write and any launch that would follow.
     */
    @Suppress("ComplexMethod", "LongMethod", "UNCHECKED_CAST")
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                val vm = receiver as DevelopmentConfigViewModel
                // Case 0 works as follows. Data already restarting: the state is left untouched
                // and no second restart starts. Data not restarting: restarting is set to true,
                // which also disables the debug screen rows. Loading or Error: the state is kept
                // as is, and softRestart still runs with it.
                val newState = vm.mutableState.updateAndGet { current ->
                    when (current) {
                        is DataState.Data -> if (current.data.restarting) {
                            return
                        } else {
                            current.copy(data = current.data.copy(restarting = true))
                        }
                        DataState.Error, DataState.Loading -> current
                    }
                }
                vm.launch { vm.softRestart(newState) }
            }
            // Indexes 1, 7, 16, 18, 24 and 25 all perform this same repository refresh.
            1 -> (receiver as AddressRepository).refresh()
            // Cases 2 and 3 each toggle one boolean on the form data; update retries the lambda if
            // another write happens first, so each call still flips the flag once.
            2 -> (receiver as PaymentCardFormViewModel).state.update {
                it.copy(data = it.data.copy(isDefault = !it.data.isDefault))
            }
            3 -> (receiver as PaymentCardFormViewModel).state.update {
                it.copy(data = it.data.copy(isTemporary = !it.data.isTemporary))
            }
            4 -> {
                val vm = receiver as PaymentCardFormViewModel
                // Case 4 continues only when the form is not loading and can submit. For example,
                // loading=false and canSubmit=true sets loading to true and passes the form data
                // to saveCard; a repeat tap then returns early.
                val newState = vm.state.updateAndGet { current ->
                    if (current.loading || !current.data.formState.canSubmit) return
                    current.copy(loading = true)
                }
                val currentState = newState.data
                vm.launch { vm.saveCard(currentState) }
            }
            5 -> {
                val vm = receiver as SubCategoryViewModel
                vm.mutableState.update { state ->
                    val value = state.subCategories.toLoadingOrNull() ?: return
                    SubcategoryState.create(value)
                }
                vm.launch { vm.loadSubCategories() }
            }
            6 -> (receiver as AddProductViewModel).startLoading()
            7 -> (receiver as AddressRepository).refresh()
            8 -> (receiver as PaymentCardsViewModel).run {
                // Nothing is sent while the state holds no data; otherwise the first flag passed
                // to create says whether any items exist.
                val data = state.value.data ?: return
                eventFlow.trySend(NavigateToSearch.create(data.items.isNotEmpty(), false))
            }
            9 -> (receiver as PaymentCardsViewModel).showError(null)
            10 -> (receiver as SearchViewModel).run {
                onQueryChanged("")
                // Clears the query and also resets the tab to Overview.
                tabState.value = SearchTab.Overview
            }
            11 -> (receiver as SearchViewModel).run {
                val query = queryFlow.value
                // Builds the route from the query held in queryFlow at the moment of the call.
                events.trySend(SearchNavigation(SearchDestination.createRoute(Query(query), false)))
            }
            12 -> {
                val vm = receiver as SearchViewModel
                // Cases 12 and 13 follow the same pattern as case 5: the load starts only when the
                // state could move to loading.
                vm.dataState.update { state -> state.toLoadingOrNull() ?: return }
                vm.launch { vm.search() }
            }
            13 -> {
                val vm = receiver as SearchViewModel
                vm.popularState.update { state -> state.toLoadingOrNull() ?: return }
                vm.launch { vm.loadPopular() }
            }
            14 -> {
                val vm = receiver as SearchViewModel
                vm.launch { vm.startListening() }
            }
            15 -> (receiver as SearchViewModel).onQueryChanged("")
            16 -> (receiver as AddressRepository).refresh()
            17 -> {
                val vm = receiver as GalvaNixViewModel
                // Case 17 moves the state to refreshing and, if it holds data, flips enabled; a
                // null from withRefreshingOrNull aborts the case. The overrides are then read from
                // the state just written.
                val newState = vm.uiState.updateAndGet { current ->
                    current
                        .withRefreshingOrNull()
                        ?.let { state ->
                            if (state is DataState.Data) {
                                state.copy(data = state.data.copy(enabled = !state.data.enabled))
                            } else {
                                state
                            }
                        } ?: return
                }
                val overrides = newState.getDataOrNull()!!
                vm.launch { vm.submitOverridesUpdate(overrides) }
            }
            18 -> (receiver as AddressRepository).refresh()
            19 -> {
                val vm = receiver as ResetPasswordViewModel
                // Case 19 does nothing while submitting is true; otherwise it sets submitting to
                // true before launching the request.
                vm.formState.update { current ->
                    if (current.submitting) {
                        return
                    } else {
                        current.copy(submitting = true)
                    }
                }
                vm.launch { vm.submitRequest() }
            }
            20 -> (receiver as PartialProductViewModel).also {
                it.uiState.update { s -> s.copy(notifyUser = !s.notifyUser) }
            }
            21 -> (receiver as PartialProductViewModel).run {
                // Case 21 requires not submitting, canSubmit and a valid product. Clearing
                // canSubmit and setting submitting happen in one write, before launching with that
                // state.
                val newState = uiState.updateAndGet { current ->
                    if (current.submitting || !current.canSubmit || !current.product.isValid) {
                        return
                    } else {
                        current.copy(canSubmit = false, submitting = true)
                    }
                }
                launch { submitRequest(newState) }
            }
            // Case 22 keeps only the entries whose isSelected is true.
            22 -> (receiver as NorbeVoViewModel).state.update {
                it.copy(
                    data = it.data.copy(
                        myNorbeVo = it.data.myNorbeVo.filter { cat -> cat.isSelected }
                    )
                )
            }
            23 -> {
                val vm = receiver as NorbeVoViewModel
                vm.launch { vm.reloadState() }
            }
            24 -> (receiver as AddressRepository).refresh()
            25 -> (receiver as AddressRepository).refresh()
            // Case 26 flips password visibility.
            26 -> (receiver as EmailSignInViewModel).state.update {
                it.copy(passwordRevealed = !it.passwordRevealed)
            }
            27 -> {
                val vm = receiver as EmailSignInViewModel
                // Case 27 does nothing when sign-in is already running or the form is invalid;
                // otherwise it launches with the state that has signingIn set.
                val newState = vm.state.updateAndGet { current ->
                    if (current.signingIn || !current.formState.isValid) {
                        return
                    } else {
                        current.copy(signingIn = true)
                    }
                }
                vm.launch { vm.signInWithEmail(newState) }
            }
            28 -> {
                val m = receiver as ProductViewModel
                // Case 28 only clears the first-launch flag; nothing is launched.
                m.productState.update {
                    it.copy(data = it.data.copy(isFirstLaunch = false))
                }
            }
            else -> (receiver as AddressesViewModel).run {
                // trySend does not suspend, and its result is ignored. Copying from a previous
                // address is offered only when address data exists and is non-empty; missing data
                // gives false.
                eventFlow.trySend(
                    AddressesScreenEvent.AddAddress(
                        addressType = repository.addressType,
                        canCopyAddressFromPrevious = state.value.addresses.getDataOrNull()
                            ?.isNotEmpty() ?: false
                    )
                )
            }
        }
    }
}
