/*
 * Backs the addresses screen. It builds the first AddressesScreenState from the navigation
 * arguments, then loads stored addresses into a MutableStateFlow that it exposes read-only as
 * state. Each stored address is mapped to a display AddressState using the formatter and the
 * country resolver. The first load starts in init, and openAddressForm marks the list refreshing
 * before launching formResultAction. onCleared drops this screen type's cached addresses and stops
 * the monitor.
 */
package app.address

import address.AddressAction as AddressNavigationEvent
import address.AddressState
import address.AddressType
import address.AddressesScreenNavArgs
import address.AddressesScreenState
import address.Selectable
import address2.AddressFormType
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics2.MonitorBuilder
import app.home2.GlobalErrorPresenter
import app.common.ViewModelOperations as ComponentMonitor
import com.evvolio.android.data.model.UserAddressType
import com.evvolio.android.data.model.withRefreshingOrNull
import com.evvolio.android.data.model.wrapAsData
import com.evvolio.android.data.network.api.EvvolioApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.navigation.navArgs

class AddressesViewModel(
    handle: SavedStateHandle,
    internal val api: EvvolioApi,
    internal val repository: AddressRepository,
    private val addressStateMapper: AddressFormatter,
    internal val globalErrorPresenter: GlobalErrorPresenter,
    monitorBuilder: MonitorBuilder,
) : ViewModel() {

    /** Navigation arguments of the addresses screen. */
    internal val navigationState: AddressesScreenNavArgs =
        navArgs(AddressesScreenNavArgs::class.java, handle)
    /**
     * Single source of screen state; state below is this same instance typed read-only, so all
     * writes go through mutableState.
     */
    internal val mutableState: MutableStateFlow<AddressesScreenState>
    val state: StateFlow<AddressesScreenState>
    /**
     * Conflated, so an event not yet received is replaced by a newer one, and receiveAsFlow hands
     * each event to only one collector.
     */
    internal val events: Channel<AddressNavigationEvent>
    val eventFlow: Flow<AddressNavigationEvent>
    internal val addressMonitor: ComponentMonitor

    init {
        val addressType = navigationState.addressType
        val selectable = navigationState.selection is Selectable
        // Only a Selectable selection yields a preselected id and makes the list selectable; any
        // other selection leaves the id null and selectable false.
        val preselectedId = (navigationState.selection as? Selectable)?.preselectedId
        mutableState = MutableStateFlow(AddressesScreenState(addressType, preselectedId, selectable))
        state = mutableState
        events = Channel(Channel.CONFLATED)
        eventFlow = events.receiveAsFlow()
        addressMonitor = monitorBuilder.createTracker("addresses")
        // The state flow is assigned above this launch, so the initial load always has a state to
        // update.
        viewModelScope.launch {
            loadAddresses(navigationState.addressType, isRefresh = false)
        }
    }

    /** Loads the addresses of [addressType] and publishes them to [state]. */
    suspend fun loadAddresses(
        addressType: AddressType,
        isRefresh: Boolean,
    ) {
        // A missing repository entry for the type and a null result from get both give an empty
        // list rather than an error.
        val dataItems: List<AddressState> =
            repository.addressesByCountry[addressType]
                ?.get()
                ?.map { userAddress ->
                    AddressState(
                        addressId = userAddress.addressId,
                        addressType =
                            when (userAddress.addressType) {
                                // Both is shown as a Delivery address, so only Billing records map
                                // to Billing.
                                UserAddressType.Billing -> AddressType.Billing
                                UserAddressType.Delivery,
                                UserAddressType.Both,
                                -> AddressType.Delivery
                            },
                        fullName = addressStateMapper.formatName(userAddress),
                        fullAddress = addressStateMapper.formatAddress(userAddress),
                        country = addressStateMapper.getCountryFromUserAddressUseCase.resolveCountry(userAddress),
                        isDefault = userAddress.isDefault,
                    )
                }
                ?: emptyList()

        mutableState.update {
            // selectable stays true only if it already was and this is not a refresh; once a
            // refresh clears it, later loads cannot turn it back on.
            it.copy(
                addresses = dataItems.wrapAsData(),
                selectable = it.selectable && !isRefresh,
            )
        }
    }

    /**
     * Marks the address list as refreshing and opens the address form.
     * Does nothing while the addresses are not in a state that can be refreshed.
     */
    fun openAddressForm(addressFormType: AddressFormType) {
        // update is inline, so this return exits openAddressForm itself and no form result is
        // awaited when withRefreshingOrNull gives null; the lambda may run again if another writer
        // changes the state concurrently.
        mutableState.update { current ->
            val refreshing = current.addresses.withRefreshingOrNull() ?: return
            current.copy(addresses = refreshing)
        }
        // The reload starts after the state is marked as refreshing.
        viewModelScope.launch {
            formResultAction(addressFormType)
        }
    }

    /** Clears the dialog after the user dismisses it */
    fun clearError() {
        mutableState.update { it.copy(dialog = null) }
    }

    /** Runs [block] in the view model's scope on the default dispatcher. */
    internal fun launchDefault(block: suspend () -> Unit) {
        // The block runs off the main thread and is cancelled with viewModelScope when the view
        // model is cleared.
        viewModelScope.launch(Dispatchers.Default) { block() }
    }

    /** Drops the cached addresses of this screen's type and stops the monitor. */
    override fun onCleared() {
        repository.clearCache(navigationState.addressType)
        addressMonitor.stop()
        super.onCleared()
    }
}
